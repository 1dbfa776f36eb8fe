/*
 * Builds a ProfileSettingsViewModel through Koin on each call, as a function object that can back
 * a lazy view-model delegate. The store owner and extras are read when it is invoked, not when it
 * is constructed.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivityViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val getVmStore: () -> ViewModelStoreOwner,
    private val getExtrasProducer: (() -> CreationExtras?)?,
    private val params: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Extras come from the producer when one is given and it returns non-null, otherwise from
        // the fragment's defaults. The Koin scope is always the fragment's, whichever owner
        // supplies the store.
        return resolveViewModel(
            vmClass = ProfileSettingsViewModel::class,
            viewModelStore = getVmStore().viewModelStore,
            extras = getExtrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = params
        )
    }
}
