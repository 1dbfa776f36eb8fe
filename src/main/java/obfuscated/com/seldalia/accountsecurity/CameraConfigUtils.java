/*
 * Reads camera options out of a CameraConfig. Depending on the helper, a missing option yields a
 * fixed fallback, a fallback the caller supplies, or the plain lookup result.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class CameraConfigUtils {
    public static UseCaseConfigFactory getUseCaseConfigFactory(CameraConfig cameraConfig) {
        // When no factory option is set, the shared empty factory instance is returned.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USECASE_CONFIG_FACTORY, UseCaseConfigFactory.EMPTY_INSTANCE);
    }

    public static int getUseCaseCombinationRequiredRule(CameraConfig cameraConfig) {
        // A missing rule reads as 0, and intValue unboxes the stored Integer.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USE_CASE_COMBINATION_REQUIRED_RULE, 0).intValue();
    }

    public static SessionProcessor getSessionProcessor(CameraConfig cameraConfig) {
        // There is no fallback here, so an absent option gets whatever retrieveOption does in that
        // case.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR);
    }

    public static SessionProcessor getSessionProcessorOrDefault(CameraConfig cameraConfig, SessionProcessor sessionProcessor) {
        // Returns the caller's processor when the option is unset.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR, sessionProcessor);
    }
}
