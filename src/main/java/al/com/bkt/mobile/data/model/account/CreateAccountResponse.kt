/*
 * Holds a created account's number, currency and branch, each nullable.
 */
package al.com.bkt.mobile.data.model.account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in an Intent or Bundle.
 */
@Parcelize
data class CreateAccountResponse(
    val number: String?,
    val currency: String?,
    val branch: String?
) : Parcelable
