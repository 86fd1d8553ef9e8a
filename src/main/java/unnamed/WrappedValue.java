/*
 * Holds one fixed value and returns it from getValue; release does nothing, so the value stays
 * readable after it.
 */
package unnamed;

public final class WrappedValue implements ValueHolder {
    public final Object value;

    public WrappedValue(Object obj) {
        this.value = obj;
    }

    @Override
    public void release() {
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
