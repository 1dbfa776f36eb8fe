/*
 * Merges two CameraX configs so that options from an override config win over a base config.
 * mergeConfigs copies the base into a mutable bundle, then feeds each override option through
 * insertMergedOption, which writes it with the override's priority. The resolution selector option
 * gets special handling, so that base and override selectors are combined rather than one
 * replacing the other. A separate check reports whether two option priorities are both of the same
 * strict kind.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.ResolutionSelectorUtil;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.Iterator;
import java.util.Objects;

public abstract class OptionsBundles {
   /**
    * True only for the pairs ALWAYS_OVERRIDE/ALWAYS_OVERRIDE and REQUIRED/REQUIRED; an OPTIONAL
    * pair or any mixed pair gives false.
    */
   public static boolean isSamePriorityOverride(Config.OptionPriority first, Config.OptionPriority second) {
      if (first == Config.OptionPriority.ALWAYS_OVERRIDE && second == Config.OptionPriority.ALWAYS_OVERRIDE) {
         return true;
      } else {
         return first == Config.OptionPriority.REQUIRED && second == Config.OptionPriority.REQUIRED;
      }
   }

   public static Config mergeConfigs(Config overrideConfig, Config baseConfig) {
      // With both inputs null the result is the shared empty bundle, and nothing is allocated.
      if (overrideConfig == null && baseConfig == null) {
         return OptionsBundle.emptyBundle();
      } else {
         MutableOptionsBundle mergedBundle;
         if (baseConfig != null) {
            // Starting from a copy of the base means every base option survives unless an override
            // option with the same key replaces it.
            mergedBundle = MutableOptionsBundle.from(baseConfig);
         } else {
            mergedBundle = MutableOptionsBundle.create();
         }

         // If overrideConfig is null, the result is simply an immutable copy of the base.
         if (overrideConfig != null) {
            Iterator iterator = overrideConfig.listOptions().iterator();

            while(iterator.hasNext()) {
               insertMergedOption(mergedBundle, baseConfig, overrideConfig, (Config.Option)iterator.next());
            }
         }

         // The mutable bundle is frozen into an OptionsBundle so callers cannot change the merged
         // result.
         return OptionsBundle.from(mergedBundle);
      }
   }

   public static void insertMergedOption(MutableOptionsBundle bundle, Config baseConfig, Config overrideConfig, Config.Option option) {
      // Resolution selectors are combined through
      // ResolutionSelectorUtil.overrideResolutionSelectors and not copied whole; every other
      // option is taken verbatim from the override.
      if (Objects.equals(option, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
         // The null default means a missing selector comes back as null rather than throwing.
         ResolutionSelector overrideSelector = (ResolutionSelector)overrideConfig.retrieveOption(option, null);
         ResolutionSelector baseSelector = (ResolutionSelector)baseConfig.retrieveOption(option, null);
         bundle.insertOption(option, overrideConfig.getOptionPriority(option), ResolutionSelectorUtil.overrideResolutionSelectors(baseSelector, overrideSelector));
      } else {
         // The single-argument retrieveOption is safe here because the option was listed by
         // overrideConfig itself.
         bundle.insertOption(option, overrideConfig.getOptionPriority(option), overrideConfig.retrieveOption(option));
      }

   }
}
