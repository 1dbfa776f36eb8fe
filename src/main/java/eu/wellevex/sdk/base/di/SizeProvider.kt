/*
 * Koin definition that turns the Display definition's size into a Size in pixels.
 */
package eu.wellevex.sdk.base.di

import android.graphics.Point
import android.view.Display
import eu.wellevex.sdk.domain.model.Size
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SizeProvider : (Scope, ParametersHolder) -> Size {

    /**
     * The screen size in pixels, as the default display reports it.
     */
    fun createScreenSize(scope: Scope, params: ParametersHolder): Size {
        val display: Display = scope.get()
        val point = Point()
        // getSize leaves out system decorations such as the navigation bar, so the height can be
        // smaller than the physical screen.
        display.getSize(point)
        return Size(point.x, point.y)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Size {
        return createScreenSize(scope, params)
    }
}
