/*
 * Defines the buttons a transaction view can offer, as Parcelable values. Share, Download and
 * Message are fixed singletons, and Custom lets a caller build any other button. Every variant
 * exposes the same id, icon and textResId, so code reading a button never needs to know which
 * variant it holds.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import al.com.bkt.mobile.uicomponents.R
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TransactionActionButton(
    val id: Int,
    val icon: Int,
    val textResId: Int
) : Parcelable {
    /**
     * Fixed buttons take their view id and icon from the uicomponents resources and their label
     * from the localization module.
     */
    data object Share : TransactionActionButton(
        id = R.id.btn_share,
        icon = R.drawable.ic_share_32dp,
        textResId = al.com.bkt.localization.R.string.share
    )

    data object Download : TransactionActionButton(
        id = R.id.btn_download,
        icon = R.drawable.ic_download,
        textResId = al.com.bkt.localization.R.string.download
    )

    data object Message : TransactionActionButton(
        id = R.id.btn_transaction_messages,
        icon = R.drawable.ic_box_messages,
        textResId = al.com.bkt.localization.R.string.transfer_messages
    )


    /**
     * The caller's three resource ids are passed unchanged into the base id, icon and textResId.
     */
    data class Custom(
        val buttonId: Int,
        val iconResId: Int,
        val titleResId: Int
    ) : TransactionActionButton(
        id = buttonId,
        icon = iconResId,
        textResId = titleResId
    ), Parcelable
}
