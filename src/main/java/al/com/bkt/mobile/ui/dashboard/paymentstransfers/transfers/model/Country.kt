package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can pass in a Bundle; every field may be null.
 */
@Parcelize
data class Country(
    val name: String?, val drawable: Int?, val code: String?
) : Parcelable
