package al.com.bkt.mobile.ui.account.addaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Everything shown on the summary step; savingAccounts may be null when no savings details exist.
 */
@Parcelize
data class AccountSummary(
    val accountInformation: AccountInformation,
    val savingAccounts: SavingsAccount?,
    val type: AddAccountType  // Type of the account being added
) : Parcelable
