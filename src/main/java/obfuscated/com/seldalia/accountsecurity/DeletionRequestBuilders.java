/*
 * Returns a new, empty DeletionRequest.Builder from the Android measurement API on each call.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestBuilders {

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
