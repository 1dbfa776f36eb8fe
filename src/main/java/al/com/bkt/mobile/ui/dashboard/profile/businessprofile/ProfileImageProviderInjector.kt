/*
 * Resolves ProfileImageProvider from the Koin scope attached to callbacks, with the optional
 * qualifier and parameters, each time it is invoked.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.framework.util.ProfileImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileImageProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProfileImageProvider> {
    /**
     * Qualifier and parameters are passed through unchanged, so a null qualifier gets the default
     * ProfileImageProvider definition.
     */
    override fun invoke(): ProfileImageProvider {
        return callbacks.getKoinScope().get(
            ProfileImageProvider::class,
            qualifier,
            parameters
        )
    }
}
