/*
 * Resolves an ImageProvider from the Koin scope of callbacks; the qualifier picks among several
 * ImageProvider definitions.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ImageProvider> {
    /**
     * Each call repeats the lookup, so a null qualifier always gets the unqualified ImageProvider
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
