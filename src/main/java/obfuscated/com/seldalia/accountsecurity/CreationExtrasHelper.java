/*
 * Supplies view-model creation extras for an owner by returning the shared empty instance,
 * whatever the owner is.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class CreationExtrasHelper {
    public static CreationExtras getEmptyCreationExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
