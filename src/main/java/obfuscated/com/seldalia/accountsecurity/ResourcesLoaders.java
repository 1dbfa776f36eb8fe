/*
 * Creates a fresh Android ResourcesLoader on each call, with no providers added.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaders {
   public static ResourcesLoader createResourcesLoader() {
      return new ResourcesLoader();
   }
}
