/*
 * Reads the IO executor option from an IoConfig, either with a fallback the caller supplies or
 * without one.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.internal.IoConfig;

import java.util.concurrent.Executor;

public abstract class IoConfigUtils {
    public static Executor getIoExecutorOrDefault(IoConfig ioConfig, Executor executor) {
        // Returns the given executor when the option is unset.
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, executor);
    }

    public static Executor getIoExecutor(IoConfig ioConfig) {
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
    }
}
