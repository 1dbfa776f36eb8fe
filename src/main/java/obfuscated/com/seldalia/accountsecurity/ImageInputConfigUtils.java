/*
 * Reads the input dynamic range and the input format from an ImageInputConfig.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.core.util.Preconditions;

public abstract class ImageInputConfigUtils {
    public static DynamicRange getInputDynamicRange(ImageInputConfig imageInputConfig) {
        // An unset range falls back to UNSPECIFIED. checkNotNull throws NullPointerException if
        // the lookup still yields null.
        return Preconditions.checkNotNull(imageInputConfig.retrieveOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.UNSPECIFIED));
    }

    public static boolean hasInputDynamicRange(ImageInputConfig imageInputConfig) {
        // Lets a caller tell a range that was set explicitly from the UNSPECIFIED fallback that
        // the getter returns.
        return imageInputConfig.containsOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE);
    }

    public static int getInputFormat(ImageInputConfig imageInputConfig) {
        // Unboxes the stored Integer, with no fallback when the format is missing.
        return imageInputConfig.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT).intValue();
    }
}
