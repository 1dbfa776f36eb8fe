/*
 * Parcelable value holding an identity number, an optional name and address, a balance and an
 * image URL, all as strings.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomInfo(
    val idPersonalNo: String,
    val name: String?,
    val address: String?,
    val balance: String,
    val imageUrl: String
) : Parcelable
