/*
 * Builds a service error for a rejected placement id, carrying code 201, the invalid-placement SDK
 * error kind and a message quoting the id.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class InvalidPlacementException extends ServiceError {

	public InvalidPlacementException(String placementId) {
		super(
			Integer.valueOf(201),
			Sdk$SDKError.b.INVALID_PLACEMENT_ID,
			Messages.concat("Placement '", placementId, "' is invalid"),
			placementId,
			null,
			null,
			48,
			null
		);
	}
}
