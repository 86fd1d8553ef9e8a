/*
 * Callback hooks whose defaults do nothing, except resolve, which returns Unit.INSTANCE.
 */
package unnamed;

public interface Callback {

    default void cancel() { }

    default Object resolve(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default void complete() { }

    default void start() { }
}
