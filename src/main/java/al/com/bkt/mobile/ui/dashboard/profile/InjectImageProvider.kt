/*
 * Fetches an ImageProvider from the Koin scope of the supplied component on every invocation,
 * forwarding the optional qualifier and the parameter factory unchanged.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectImageProvider(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ImageProvider {
    override fun invoke(): ImageProvider {
        // A null qualifier selects the unqualified definition, and a null factory means no
        // parameters.
        return context.getKoinScope().get(
            clazz = ImageProvider::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
