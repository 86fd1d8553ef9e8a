/*
 * Single shared ChangePasswordUiState instance that adds no fields.
 */
package unnamed;

public final class Instance extends ChangePasswordUiState {
    public static final Instance INSTANCE;

    static {
        INSTANCE = new Instance();
    }
}
