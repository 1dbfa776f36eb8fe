/*
 * Resolves an ImageProvider from the Koin scope of callbacks; only the qualifier given here
 * separates its result from ImageProviderInjector's.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SecondImageProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ImageProvider> {
    /**
     * With the same qualifier as ImageProviderInjector, this returns the same ImageProvider
     * definition.
     */
    override fun invoke(): ImageProvider {
        return callbacks.getKoinScope().get(
            ImageProvider::class,
            qualifier,
            parameters
        )
    }
}
