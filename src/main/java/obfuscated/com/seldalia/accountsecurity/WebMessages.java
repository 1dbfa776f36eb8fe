/*
 * Builds an Android WebMessage from a string payload and an array of message ports, using its
 * public constructor.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public abstract class WebMessages {
    public static WebMessage createWebMessage(String str, WebMessagePort[] webMessagePortArr) {
        return new WebMessage(str, webMessagePortArr);
    }
}
