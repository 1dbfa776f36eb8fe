/*
 * Reads the use-case event callback from a UseCaseEventConfig, either with a caller fallback for
 * when it is absent or with the option key alone.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.UseCase;
import androidx.camera.core.internal.UseCaseEventConfig;

public abstract class UseCaseEventConfigs {
    public static UseCase.EventCallback getUseCaseEventCallbackOrDefault(UseCaseEventConfig config, UseCase.EventCallback valueIfMissing){
        return config.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK, valueIfMissing);
    }

    public static UseCase.EventCallback getUseCaseEventCallback(UseCaseEventConfig config){
        return config.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK);
    }
}
