/*
 * Wraps one HeldValue as a BaseHolder.
 */
package unnamed;

public final class Holder extends BaseHolder {
    public final HeldValue value;

    public Holder(HeldValue value) {
        this.value = value;
    }
}
