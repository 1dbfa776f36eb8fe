/*
 * Data shown by SelectedInformationView. imageDrawable, when non-null, takes precedence over url
 * for the icon.
 */
package al.com.bkt.mobile.uicomponents.selectedInformationView

import androidx.annotation.DrawableRes

data class SelectedInformationModel(
    val url: String?,
    @DrawableRes val imageDrawable: Int?,
    val title: String,
    val name: String,
    val description: String?
)
