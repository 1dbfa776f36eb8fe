package al.com.bkt.mobile.ui.account.addaccount.model

import al.com.bkt.mobile.ui.account.addaccount.StatementFrequencyItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A data class to hold the information required to open a new account
 *
 * @param statementOption the option of receiving a statement
 * @param statementFrequency the frequency of receiving the statement
 * @param statementPeriodStart the start of the statement period
 * @param mailAddress the address to receive the statement
 */
@Parcelize
data class AccountInformation(
    val currency: String,
    val accountName: String,
    val statementOption: Boolean,
    val statementFrequency: StatementFrequencyItem?,
    val statementPeriodStart: String?,
    val mailAddress: String?,
    val iconUrl: String? = null
) : Parcelable
