/*
 * Returns the Lifecycle of a LifecycleRegistryOwner through a static call to its getLifecycle_2
 * method.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleOwnerUtils {
    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle_2();
    }
}
