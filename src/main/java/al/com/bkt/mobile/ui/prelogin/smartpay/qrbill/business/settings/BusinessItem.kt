/*
 * Parcelable settings row for one business, with a mutable isDeleted mark. It can be converted to
 * a StoreIban for data-layer calls.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.StoreIban
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessItem(
    val id : String?,
    var businessName: String,
    var businessCode: String,
    var iban: String,
    var uniqueCode: String?,
    val thirdPartyNotification : Boolean = false,
    var isDeleted: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Maps fields by position. The third StoreIban argument is always null, and businessName
         * and isDeleted are not carried over. Because the extension is declared inside the
         * companion, callers need the companion in scope.
         */
        fun BusinessItem.toStoreIban(): StoreIban {
            return StoreIban(
                id,
                iban,
                null,
                businessCode,
                uniqueCode,
                thirdPartyNotification
            )
        }
    }
}
