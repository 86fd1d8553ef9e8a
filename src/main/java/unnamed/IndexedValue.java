/*
 * Subclass built from an int, with one shared ZERO_VALUE instance created at class load.
 */
package unnamed;

public final class IndexedValue extends IndexedValueBase {
    public static final IndexedValue ZERO_VALUE;

    public IndexedValue(int i) {
        super(i);
    }

    static {
        IndexedValue defaultEntry = new IndexedValue(0);
        ZERO_VALUE = defaultEntry;
    }
}
