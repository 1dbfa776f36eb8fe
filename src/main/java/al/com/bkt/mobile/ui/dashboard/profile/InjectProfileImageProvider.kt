/*
 * Supplies a ProfileImageProvider from the given component's Koin scope on each invocation, with
 * the optional qualifier and lazily built parameters passed along.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.framework.util.ProfileImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectProfileImageProvider(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProfileImageProvider {
    override fun invoke(): ProfileImageProvider {
        // The scope is taken from the component at call time, so the component must have one
        // available then.
        return context.getKoinScope().get(
            clazz = ProfileImageProvider::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
