package al.com.bkt.mobile.util

import android.app.Application

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Resolves color resources for view models, which hold no context of their own.
 *
 * @property application The application context used to access the resources.
 */
class ColorProvider(private val application: Application) {

    @ColorInt
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(application, resId)
}
