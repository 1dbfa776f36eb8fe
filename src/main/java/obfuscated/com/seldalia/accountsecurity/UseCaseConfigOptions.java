/*
 * Static readers for the standard options of a CameraX use-case config. Each one calls
 * retrieveOption on the config with a single UseCaseConfig option key. The OrDefault forms and the
 * two boolean readers also pass a caller value, which is used when the option is absent, and the
 * others pass only the key. No helper writes to the config or keeps state.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.util.Range;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class UseCaseConfigOptions {
    /**
     * defaultValue is boxed to Boolean for the lookup, and the Boolean result is unboxed on
     * return.
     */
    public static boolean isZslDisabled(UseCaseConfig<?> config, boolean defaultValue){
        return config.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, defaultValue);
    }

    public static boolean isHighResolutionDisabled(UseCaseConfig<?> config, boolean defaultValue){
        return config.retrieveOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, defaultValue);
    }

    /**
     * Without a fallback, handling of an absent unpacker is left to retrieveOption itself; use the
     * OrDefault form when the option may be missing.
     */
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpacker(UseCaseConfig<?> config){
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
    }

    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpackerOrDefault(UseCaseConfig<?> config, CaptureConfig.OptionUnpacker defaultValue){
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, defaultValue);
    }

    public static SessionConfig.OptionUnpacker getSessionConfigUnpackerOrDefault(UseCaseConfig<?> config, SessionConfig.OptionUnpacker defaultValue){
        return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, defaultValue);
    }

    public static SessionConfig.OptionUnpacker getSessionConfigUnpacker(UseCaseConfig<?> config){
        return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
    }

    public static UseCaseConfigFactory.CaptureType getCaptureType(UseCaseConfig<?> config){
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_TYPE);
    }

    /**
     * The stored Integer is unboxed to int on return, so a stored null would throw
     * NullPointerException.
     */
    public static int getSurfaceOccupancyPriority(UseCaseConfig<?> config){
        return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY);
    }

    /**
     * defaultValue is boxed for the lookup: for example, a config without this option and a
     * default of 0 returns 0.
     */
    public static int getSurfaceOccupancyPriorityOrDefault(UseCaseConfig<?> config, int defaultValue){
        return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, defaultValue);
    }

    /**
     * The camera selector and frame-rate readers below come in the same pair of forms, with and
     * without a fallback.
     */
    public static CameraSelector getCameraSelectorOrDefault(UseCaseConfig<?> config, CameraSelector defaultValue){
        return config.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR, defaultValue);
    }

    public static CameraSelector getCameraSelector(UseCaseConfig<?> config){
        return config.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR);
    }

    public static Range<Integer> getTargetFrameRateOrDefault(UseCaseConfig<?> config, Range<Integer> defaultValue){
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, defaultValue);
    }

    public static Range<Integer> getTargetFrameRate(UseCaseConfig<?> config){
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE);
    }

    /**
     * Returns the stored default SessionConfig, or defaultValue when none is set.
     */
    public static SessionConfig getDefaultSessionConfigOrDefault(UseCaseConfig<?> config, SessionConfig defaultValue){
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, defaultValue);
    }

    public static SessionConfig getDefaultSessionConfig(UseCaseConfig<?> config){
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
    }

    /**
     * Same pattern as the session reader, applied to the default CaptureConfig.
     */
    public static CaptureConfig getDefaultCaptureConfigOrDefault(UseCaseConfig<?> config, CaptureConfig defaultValue){
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, defaultValue);
    }

    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig<?> config){
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
    }
}
