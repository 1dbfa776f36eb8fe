/*
 * Holds what the user chose for an e-money transfer, namely the source account, amount, customer
 * number, currency and IBAN, as a Parcelable so it can travel between screens.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.model

import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class EMoneyModel(
    val selectedAccount: AccountModel,
    val enteredAmount: Double,
    val customerNumber: String,
    val accountCurrency: String,
    val iban: String
) : Parcelable
