package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazily fetches EncryptionManager from the Koin scope of callbacks; qualifier and parameters may be
 * null when the definition needs neither.
 */
class EncryptionManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<EncryptionManager> {
    override fun invoke(): EncryptionManager {
        // Koin throws here if no matching definition exists, so the failure shows on first use,
        // not at construction.
        return callbacks.getKoinScope().get(
            EncryptionManager::class,
            qualifier,
            parameters
        )
    }
}
