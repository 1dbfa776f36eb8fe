/*
 * Pairs an Option with a mutable selected flag, and @Parcelize lets it travel in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.filter

import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardlessStatusOption(
    var option: Option,
    var isSelected: Boolean
) : Parcelable
