/*
 * Static hook taking a load-error policy and a delay in milliseconds; its body reads neither
 * argument.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.upstream.LoadErrorHandlingPolicy;

public abstract class LoadErrorPolicies {
    public static void applyRetryDelay(LoadErrorHandlingPolicy policy, long delayMs){
        // Intentionally does nothing.
    }
}
