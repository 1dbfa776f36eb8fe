/*
 * Creates a new WebSourceParams.Builder from the given registration Uri on each call.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public abstract class WebSourceBuilders {

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }
}
