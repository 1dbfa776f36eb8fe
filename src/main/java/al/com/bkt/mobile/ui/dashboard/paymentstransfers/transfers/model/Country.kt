package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can pass in a Bundle; every field may be null.
 */
@Parcelize
data class Country(
    val name: String?, val drawable: Int?, val code: String?
) : Parcelable {
    companion object {
        /** ISO code of the bank's home country, the default bank country of a beneficiary. */
        const val ALBANIA_CODE = "AL"
    }
}
