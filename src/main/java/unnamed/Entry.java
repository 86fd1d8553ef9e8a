/*
 * Holds the bookkeeping for one cache key: per value slot, a committed file, a temporary file for
 * writes in progress, and a recorded length, all sized by the owner's valueCount.
 */
package unnamed;

import java.io.File;

public final class Entry {

    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public boolean readable;


    public Editor currentEditor;

    public final String key;

    public final DiskLruCache owner;

    public Entry(DiskLruCache owner, String key) {
        this.owner = owner;
        this.key = key;

        int valueCount = owner.valueCount;

        lengths = new long[valueCount];
        cleanFiles = new File[valueCount];
        dirtyFiles = new File[valueCount];

        // One builder is reused for all file names.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        // For key "k" and two values this yields k.0, k.0.tmp, k.1 and k.1.tmp in the owner's
        // directory; setLength trims back to "k." before each index.
        for (int i = 0; i < valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(owner.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(owner.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Lengths of this entry's files.
     */
    public String getLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            // Each length gets a leading space, so lengths {12, 0} give " 12 0" and an empty array
            // gives "".
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
