/*
 * Koin definition that returns the default Display from the WindowManager system service of the
 * Koin Android context.
 */
package eu.wellevex.sdk.base.di

import android.content.Context
import android.view.Display
import android.view.WindowManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DisplayProvider : (Scope, ParametersHolder) -> Display {

    /**
     * The device's default display, the one the camera preview is shown on.
     */
    fun createDisplay(scope: Scope, params: ParametersHolder): Display {
        // A plain cast, so a null service would throw here. SizeProvider reads the screen size
        // from the returned display.
        val windowManager = scope.androidContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Display {
        return createDisplay(scope, params)
    }
}
