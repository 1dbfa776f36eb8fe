/*
 * Static helpers that read a camera ReadableConfig by calling getConfig() first and then asking
 * the returned Config for option values, their priorities or matching options. None of them caches
 * a result or changes the config.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public abstract class ReadableConfigs {
    public static boolean hasOption(ReadableConfig config, Config.Option<?> option){
        return config.getConfig().containsOption(option);
    }

    /**
     * The raw Option type lets a fallback of any type through, and valueIfMissing goes to the
     * Config's lookup as given.
     */
    public static Object retrieveOption(ReadableConfig config, Config.Option option, Object valueIfMissing){
        return config.getConfig().retrieveOption(option, valueIfMissing);
    }

    /**
     * This form passes no fallback, so how an absent option is treated is up to the Config.
     */
    public static Object retrieveOption(ReadableConfig config, Config.Option<?> option){
        return config.getConfig().retrieveOption(option);
    }

    /**
     * Asks the Config for the value stored at the given priority, rather than doing the plain
     * lookup.
     */
    public static Object retrieveOptionWithPriority(ReadableConfig config, Config.Option<?> option, Config.OptionPriority priority){
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }

    public static Set<Config.OptionPriority> getPriorities(ReadableConfig config, Config.Option<?> option){
        return config.getConfig().getPriorities(option);
    }

    public static Set<Config.Option<?>> listOptions(ReadableConfig config){
        return config.getConfig().listOptions();
    }

    /**
     * Nothing is returned: results reach the caller only through calls on the matcher.
     */
    public static void findOptions(ReadableConfig config, String idStarsWith, Config.OptionMatcher matcher){
        config.getConfig().findOptions(idStarsWith, matcher);
    }

    public static Config.OptionPriority getOptionPriority(ReadableConfig config, Config.Option<?> option){
        return config.getConfig().getOptionPriority(option);
    }
}
