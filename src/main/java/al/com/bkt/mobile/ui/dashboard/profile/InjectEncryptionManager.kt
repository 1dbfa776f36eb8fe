/*
 * Looks up an EncryptionManager in the Koin scope of the given component each time it is invoked,
 * passing through the optional qualifier and parameter factory.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectEncryptionManager(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> EncryptionManager {
    override fun invoke(): EncryptionManager {
        // The parameter factory is handed to Koin unevaluated, so Koin decides whether to call it.
        return context.getKoinScope().get(
            clazz = EncryptionManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
