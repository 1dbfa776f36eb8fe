/*
 * Resolves the LogoutViewModel as a plain Koin dependency from the component's scope, not through
 * a ViewModelStore, forwarding the qualifier and parameters.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.LogoutViewModel
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectLogoutViewModel(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LogoutViewModel {
    override fun invoke(): LogoutViewModel {
        // This instance is not tied to any ViewModelStore, so store-based retention does not apply
        // here.
        return context.getKoinScope().get(
            clazz = LogoutViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
