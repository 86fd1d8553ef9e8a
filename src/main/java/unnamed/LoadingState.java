/*
 * Singleton loading state: every LoadingState equals any other, the hash code is a fixed constant,
 * and the text form is "Loading".
 */
package unnamed;

public final class LoadingState extends LoadState2 {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadingState) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1045019893;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
