/*
 * Resolves FingerprintAuthManager from the Koin scope tied to callbacks, passing the optional
 * qualifier and parameters through unchanged.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.auth.ui.biometrics.FingerprintAuthManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FingerprintAuthManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<FingerprintAuthManager> {
    /**
     * Every invocation repeats the lookup; Koin's definition decides whether the result is a
     * shared instance.
     */
    override fun invoke(): FingerprintAuthManager {
        return callbacks.getKoinScope().get(
            FingerprintAuthManager::class,
            qualifier,
            parameters
        )
    }
}
