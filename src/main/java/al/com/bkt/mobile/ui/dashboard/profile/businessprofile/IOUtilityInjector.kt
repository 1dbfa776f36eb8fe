/*
 * Supplies IOUtility on demand by asking the Koin scope of callbacks, with the optional qualifier
 * and parameters, for that type.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.bktutil.util.IOUtility
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IOUtilityInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<IOUtility> {
    /**
     * Each call asks Koin again; single or factory behaviour comes from the definition.
     */
    override fun invoke(): IOUtility {
        return callbacks.getKoinScope().get(
            IOUtility::class,
            qualifier,
            parameters
        )
    }
}
