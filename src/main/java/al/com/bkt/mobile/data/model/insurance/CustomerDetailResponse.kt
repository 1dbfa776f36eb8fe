/*
 * Parcelable holder for a customer's personal details; every field is nullable, so readers must
 * handle absent values.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerDetailResponse(
    val name: String?,
    val surname:String?,
    val birthDate:String?,
    val gender:String?,
    val fatherName: String?,
    val missingPhoneNumber : Boolean?
):Parcelable
