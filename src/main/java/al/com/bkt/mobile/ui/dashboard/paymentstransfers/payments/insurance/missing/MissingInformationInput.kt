/*
 * Parcelable so a list can travel in a fragment Bundle; value is the only mutable field and
 * defaults to empty.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MissingInformationInput(
    val code: String,
    val title: String,
    var value : String = "",
    val type: InformationInputType,
    val isOptional : Boolean = true,
): Parcelable
