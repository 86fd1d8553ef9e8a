/*
 * Builds, for one cache key, two clean file paths and two dirty paths from the cache's file system
 * object, and tracks the entry's lengths, editor, readable and discarded flags. snapshot reads
 * these to open a source on each clean file and bundle them into a uu0 with the key, sequence
 * number and a copy of the lengths. If a clean file is missing, the sources opened so far go to
 * vz5.b, the entry goes to cache.C, and null is returned.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TimeZone;

public final class CacheEntry {
   public final av0 cache;
   public final String key;
   public final long[] lengths;
   public final ArrayList cleanFiles;
   public final ArrayList dirtyFiles;
   public boolean readable;
   public boolean discarded;
   public pu0 currentEditor;
   public int writeCount;
   public long sequenceNumber;

   public CacheEntry(av0 cache, String key) {
      v43.A(key, "key");
      this.cache = cache;
      this.key = key;
      // Dereferences cache so that a null cache fails here, before any path is built.
      cache.getClass();
      this.lengths = new long[2];
      this.cleanFiles = new ArrayList();
      this.dirtyFiles = new ArrayList();
      // Each pass appends the index and then ".tmp", and resets to the saved length. For key "abc"
      // the prefix is "abc." (length 4), giving clean "abc.0" and dirty "abc.0.tmp", then clean
      // "abc.1" and dirty "abc.1.tmp".
      StringBuilder sb = new StringBuilder(key);
      sb.append('.');
      int length = sb.length();

      for (int i = 0; i < 2; i++) {
         sb.append(i);
         gc4 fileSystem = this.cache.b;
         String string = sb.toString();
         v43.z(string, "toString(...)");
         this.cleanFiles.add(fileSystem.e(string));
         sb.append(".tmp");
         gc4 fileSystem2 = this.cache.b;
         String string2 = sb.toString();
         v43.z(string2, "toString(...)");
         this.dirtyFiles.add(fileSystem2.e(string2));
         sb.setLength(length);
      }
   }

   public final uu0 snapshot() throws CloneNotSupportedException {
      TimeZone timeZone = ZoneUtil.UTC;
      if (!this.readable) {
         return null;
      } else if (!this.cache.m && (this.currentEditor != null || this.discarded)) {
         return null;
      } else {
         ArrayList sources = new ArrayList();
         // Cloned so later writes to this entry's lengths do not change what an issued snapshot
         // reports.
         long[] lengthsCopy = (long[])this.lengths.clone();

         try {
            // never taken; lets the compiler accept the catch clause below
            if (false) {
               throw (FileNotFoundException) null;
            }

            int i = 0;

            while (true) {
               if (i >= 2) {
                  return new uu0(this.cache, this.key, this.sequenceNumber, sources, lengthsCopy);
               }

               qb5 source = this.cache.c.x((gc4)this.cleanFiles.get(i));
               // Only when cache.m is false is each source counted in writeCount and wrapped in
               // FaultHidingSource with the cache and this entry.
               if (!this.cache.m) {
                  this.writeCount++;
                  source = new FaultHidingSource(source, this.cache, this);
               }

               sources.add(source);
               i++;
            }
         } catch (FileNotFoundException e) {
            // Sources opened before the missing file are passed to vz5.b so none is left behind.
            for (qb5 source : (ArrayList<qb5>)sources) {
               vz5.b(source);
            }

            try {
               // never taken; lets the compiler accept the catch clause below
               if (false) {
                  throw (IOException) null;
               }

               this.cache.C(this);
               return null;
            } catch (IOException e2) {
               return null;
            }
         }
      }
   }
}
