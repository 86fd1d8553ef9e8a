/*
 * Three version kinds, each holding a fixed number (0, 1 or 2) that getNumber returns.
 */
package unnamed;

public enum VersionKind implements NumberedEnum {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);
    
    public final int number;

    private VersionKind(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
