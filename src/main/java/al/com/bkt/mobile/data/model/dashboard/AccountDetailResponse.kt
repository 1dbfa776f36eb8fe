/*
 * Holds one account's detail fields as a Parcelable, so it can be passed between Android
 * components; every field is nullable, so readers must handle missing values.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike Account, it has no lek-converted amounts and carries overdraft only as
 * validOverdraftLimit and usedOverDraft.
 */
@Deprecated("This class should be on network module")
@Parcelize
data class AccountDetailResponse(
    val customerNumber: String?,
    val customerName: String?,
    val number: String?,
    val branch: String?,
    val description: String?,
    val currency: String?,
    val openedDate: String?,
    val validOverdraftLimit: Double?,
    val blockedAmount: Double?,
    val usedOverDraft: Double?,
    val accountType: String?,
    val iban: String?,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?,
    val cardImageUrl: String?,
    val availableBalance: Double?
) : Parcelable
