/*
 * Parcelable menu entry pairing its title, description and integer icon with the MenuType it
 * stands for.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem(
    val title: String,
    val description: String,
    val icon: Int,
    val type: MenuType
) : Parcelable
