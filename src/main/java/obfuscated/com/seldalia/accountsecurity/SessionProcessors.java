/*
 * Gives fixed answers to session processor queries without touching the processor, config or
 * callback. They are a null pair, an immutable empty set, and -1 from startCapture.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.util.Pair;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionProcessor;

import java.util.Collections;
import java.util.Set;

public abstract class SessionProcessors {
    public static Pair getRegisteredPair(SessionProcessor sessionProcessor) {
        // Callers get null, not a pair, so they must check for it before use.
        return null;
    }

    public static Set getRegisteredSet(SessionProcessor sessionProcessor) {
        return Collections.emptySet();
    }

    public static int startCapture(SessionProcessor sessionProcessor, Config config, SessionProcessor.CaptureCallback captureCallback) {
        return -1;
    }
}
