package al.com.bkt.mobile.ui.account.addaccount.model

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class that represents a savings account.
 *
 * @property accountName The name of the savings account.
 * @property selectedCurrency The currency of the savings account.
 * @property selectedAccount The selected account.
 * @property email The email address associated with the savings account.
 * @property amount The amount of the savings account.
 * @property interestRate The interest rate applied to the savings account.
 * @property accountIcon The icon of the savings account.
 * @property accountClass The class of the savings account.
 */
@Parcelize
data class SavingsAccount(
    var accountName: String?,
    var selectedCurrency: Currency?,
    var selectedAccount: AccountModel?,
    var email: String?,
    var amount: Double?,
    var interestRate: String?,
    var accountIcon: Int? = R.drawable.ic_saving_red_32dp,
    var accountClass: String?
) : Parcelable
