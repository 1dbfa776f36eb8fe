/*
 * A Material toolbar that shows a centered image in place of a text title. It reads the logo
 * resource id from the toolbar_logo attribute. setupLogo then clears the title and adds an
 * ImageView with centered Toolbar layout params.
 */
package com.seldalia.uicomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.google.android.material.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * R here is the Material library's R, so the default style is its toolbarStyle, while this
 * module's attributes are reached by their full package name.
 */
class LogoToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttrs: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attributeSet, defStyleAttrs) {

    private val logoView = ImageView(context)
    private val param = Params()

    private inner class Params {
        @DrawableRes
        var logoDrawable: Int = 0
    }

    init {
        context.obtainStyledAttributes(attributeSet, com.seldalia.uicomponents.R.styleable.LogoToolbar).run {
            if (hasValue(com.seldalia.uicomponents.R.styleable.LogoToolbar_toolbar_logo)) {
                // If the attribute is absent, logoDrawable stays 0.
                param.logoDrawable = getResourceId(com.seldalia.uicomponents.R.styleable.LogoToolbar_toolbar_logo, 0)
            }
            recycle()
        }

        setupLogo()
    }

    private fun setupLogo() {
        // An empty title keeps built-in title text from showing beside the logo.
        title = ""
        logoView.setImageResource(param.logoDrawable)
        addView(logoView)

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        logoView.layoutParams = params
    }

    companion object
}
