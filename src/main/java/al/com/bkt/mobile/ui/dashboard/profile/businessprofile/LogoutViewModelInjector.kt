/*
 * Fetches LogoutViewModel from the Koin scope of callbacks as a plain dependency, not through a
 * ViewModelStore.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.auth.ui.LogoutViewModel
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LogoutViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<LogoutViewModel> {
    /**
     * Each call asks Koin again; the definition decides whether instances are shared.
     */
    override fun invoke(): LogoutViewModel {
        return callbacks.getKoinScope().get(
            LogoutViewModel::class,
            qualifier,
            parameters
        )
    }
}
