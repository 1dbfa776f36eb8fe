/*
 * Holds a payment account's balances, identifiers, currency and icon URLs as a Parcelable, and
 * converts it into the account picker's AccountModel.
 */
package al.com.bkt.mobile.cards.credit.data.model.payment

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentAccount(
	val accountClass :String,
	val availableBalance :Double,
	val balance :Double,
	val blockedAmount :Double,
	val branch :String,
	val cardPrimaryAccount :Boolean,
	val currency :String,
	val customerNumber :String,
	val description :String,
	val iban :String,
	val number :String,
	val openedDate :String,
	val overdraftLimit :Double,
	val type :String,
	val smallIconUrl :String,
	val mediumIconUrl :String,
	val bigIconUrl :String
): Parcelable

/**
 * Arguments are passed by position, so their order must follow AccountModel's constructor. The
 * icon is always the default account drawable, only the medium icon URL is passed, and the amount
 * text is built from availableBalance and currency rather than balance.
 */
fun PaymentAccount.toAccountModel(stringProvider: StringProvider) = AccountModel(
	number,
	R.drawable.ic_default_account,
	description,
	stringProvider.getAvailableAmount(availableBalance, currency),
	mediumIconUrl,
	branch,
	type)
