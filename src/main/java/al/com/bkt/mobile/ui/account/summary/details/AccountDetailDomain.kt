/*
 * Carries one account's details as a Parcelable value that can travel in Intent extras and
 * navigation argument bundles.
 */
package al.com.bkt.mobile.ui.account.summary.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isIconUrlValid defaults from iconUrl: empty gives false, non-empty true, unless a caller passes
 * it explicitly.
 */
@Parcelize
data class AccountDetailDomain(
    val customerNumber: String,
    val customerName: String,
    val number: String,
    val branch: String,
    val description: String,
    val currency: String,
    val openedDate: String,
    val validOverdraftLimit: Double?,
    val blockedAmount: Double?,
    val usedOverDraft: Double?,
    val accountType: String?,
    val iban: String,
    val iconUrl: String,
    val isIconUrlValid: Boolean = iconUrl.isNotEmpty()
) : Parcelable
