/*
 * Creates ProfileSettingsViewModel through Koin's resolveViewModel, taking the store from
 * ownerProducer and the scope and default extras from fragment. Each invoke asks ownerProducer
 * again, so the owner, and with it the shared instance, is decided at call time.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves ProfileSettingsViewModel through Koin in the store of the owner that ownerProducer
 * returns, so the owner decides which screens share the instance.
 */
class ProfileSettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: (Function0<CreationExtras?>)?,
    private val parameters: (Function0<ParametersHolder>)?,
) : Function0<ViewModel> {
    /**
     * The Koin scope always comes from fragment, even when the store belongs to another owner.
     */
    override fun invoke(): ViewModel {
        val storeOwner: ViewModelStoreOwner =
            ownerProducer()
        // The key is null so the store's default key is used; extras fall back to the fragment's
        // defaults when extrasProducer is missing or returns null.
        return resolveViewModel(
            ProfileSettingsViewModel::class,
            storeOwner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
