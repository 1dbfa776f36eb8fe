/*
 * Holds one deposit account's identity, currency and balance figures as an immutable value.
 */
package al.com.bkt.mobile.data.model.deposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel reading and writing code, so instances can travel inside Intents
 * and Bundles.
 */
@Parcelize
data class DepositAccount(
    val customerNumber: String,
    val type: String,
    val number: String,
    val branch: String,
    val description: String?,
    val currency: String,
    val balance: Double,
    val availableBalance: Double,
    val overdraftLimit: Double,
    val blockedAmount: Double,
    val openedDate: String,
    val iban: String?,
    val cardPrimaryAccount: Boolean?,
    val accountClass: String
) : Parcelable
