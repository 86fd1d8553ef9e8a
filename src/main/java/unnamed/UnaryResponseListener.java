/*
 * Collects the reply of a single-message call: onMessage keeps the first value and throws on a
 * second, and onHeaders is ignored. onClose completes the callback with that value on an OK
 * status, or with a CloseResult error otherwise.
 */
package unnamed;

public final class UnaryResponseListener
extends CallListener {
    public final ListenerCallback callback;
    /**
     * Set by the first onMessage; lets onClose tell a missing reply apart from a null one.
     */
    public boolean received;
    public Object value;

    public UnaryResponseListener(ListenerCallback listenerCallback) {
        super(7);
        this.received = false;
        this.callback = listenerCallback;
    }

    @Override
    public final void onClose(CallStatus status, CallMetadata metadata) {
        if (status.isOk()) {
            if (!this.received) {
                status = CallStatus.INTERNAL.withDescription("No value received for unary call");
                this.callback.completeWithError(new CloseResult(status, metadata));
            }
            this.callback.complete(this.value);
            return;
        }
        this.callback.completeWithError(new CloseResult(status, metadata));
    }

    @Override
    public final void onHeaders(CallMetadata metadata) {
    }

    @Override
    public final void onMessage(Object object) {
        if (!this.received) {
            this.value = object;
            this.received = true;
            return;
        }
        throw CallStatus.INTERNAL.withDescription("More than one value received for unary call").asException();
    }
}
