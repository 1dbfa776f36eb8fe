/*
 * Static helpers each take a capture callback plus capture numbers, a timestamp or a result map,
 * and ignore all of them. Every body is empty, so a call never reaches the callback and accepts
 * any argument, null included.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.impl.SessionProcessor;

import java.util.Map;

// No-op bodies for SessionProcessor.CaptureCallback
public abstract class CaptureCallbackDefaults {
    /**
     * The map is a raw type and is never read, so its contents, and whether it is null, make no
     * difference.
     */
    public static void noOpWithResultMap(SessionProcessor.CaptureCallback captureCallback, long l, int n,
                                         Map map) {
    }

    public static void noOpFirstIntVariant(SessionProcessor.CaptureCallback captureCallback, int n) {
    }

    public static void noOpSecondIntVariant(SessionProcessor.CaptureCallback captureCallback, int n) {
    }

    public static void noOpThirdIntVariant(SessionProcessor.CaptureCallback captureCallback, int n) {
    }

    public static void noOpFourthIntVariant(SessionProcessor.CaptureCallback captureCallback, int n) {
    }

    public static void noOpWithTimestamp(SessionProcessor.CaptureCallback captureCallback, int n, long l) {
    }
}
