/*
 * Fixed ServiceError for a busy server, tagged with the retry-after reason and message.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ServerBusyError
extends ServiceError {
    public ServerBusyError() {
        super((Integer)10014, Sdk$SDKError.b.AD_RESPONSE_RETRY_AFTER, "Ads retry-after: Server is busy", null, null, null, 56, null);
    }
}
