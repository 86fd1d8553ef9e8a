/*
 * Holds one ListenerDelegate, fixed at construction, as a HolderBase.
 */
package unnamed;

public final class DelegatingHolder
extends HolderBase {
    public final ListenerDelegate delegate;

    public DelegatingHolder(ListenerDelegate listenerDelegate) {
        this.delegate = listenerDelegate;
    }
}
