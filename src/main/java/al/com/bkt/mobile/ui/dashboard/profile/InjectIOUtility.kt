/*
 * Resolves an IOUtility from the component's Koin scope whenever it is invoked. The qualifier and
 * parameter factory pass straight through, in positional order.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.bktutil.util.IOUtility
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectIOUtility(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IOUtility {
    override fun invoke(): IOUtility {
        // The arguments are positional, so their order must match Koin's get signature.
        return context.getKoinScope().get(
            IOUtility::class,
            qualifier,
            parameters
        )
    }
}
