/*
 * Static readers for the target class and target name options of a TargetConfig. For each option,
 * one lookup is plain and the other takes a default value, which is returned when the option is
 * not set.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.internal.TargetConfig;

public abstract class TargetConfigs {
    public static Class getTargetClass(TargetConfig targetConfig) {
        // No fallback value is passed, so what happens for an unset option is left to
        // retrieveOption.
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    public static Class getTargetClassOrDefault(TargetConfig targetConfig, Class cls) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, cls);
    }

    public static String getTargetName(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    public static String getTargetNameOrDefault(TargetConfig targetConfig, String str) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, str);
    }
}
