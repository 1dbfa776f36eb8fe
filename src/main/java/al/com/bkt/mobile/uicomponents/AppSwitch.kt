/*
 * A SwitchMaterial whose @JvmOverloads constructors default to the appSwitchStyle theme attribute,
 * for both XML and code creation.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes

import com.google.android.material.switchmaterial.SwitchMaterial

import kotlin.jvm.JvmOverloads

class AppSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.appSwitchStyle
) : SwitchMaterial(context, attrs, defStyleAttr)
