/*
 * Single that already holds its value: each subscriber gets onSubscribe and then onSuccess
 * synchronously, and call() exposes the value directly.
 */
package unnamed;

public final class ImmediateSingle extends Single implements ScalarCallable {
    public final Object value;


    public ImmediateSingle(Object obj) {
        super();
        this.value = obj;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }

    @Override
    public Object call() {
        return this.value;
    }
}
