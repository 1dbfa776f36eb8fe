/*
 * Reads the background executor option from a CameraX thread configuration, either strictly or
 * with a fallback executor supplied by the caller.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public abstract class BackgroundExecutors {
    public static Executor getBackgroundExecutor(ThreadConfig threadConfig) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    /**
     * Returns the given executor when the config holds no background executor option.
     */
    public static Executor getBackgroundExecutorOrDefault(ThreadConfig threadConfig, Executor executor) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, executor);
    }
}
