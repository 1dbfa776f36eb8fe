/*
 * Gets a JWTUtil from the component's Koin scope each time it is called. The qualifier and
 * parameter factory are passed through as given.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.authentication.JWTUtil
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectJwtUtil(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> JWTUtil {
    override fun invoke(): JWTUtil {
        // The arguments are positional, in the same order as the named calls in the sibling
        // injectors.
        return context.getKoinScope().get(
            JWTUtil::class,
            qualifier,
            parameters
        )
    }
}
