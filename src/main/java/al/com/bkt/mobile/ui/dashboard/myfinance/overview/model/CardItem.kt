package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * One credit card row of the overview (5001), built from the card by mapToCardItem. Parcelable
 * because the transaction detail screen receives it in its intent.
 */
@Parcelize
data class CardItem(
    val completeName: String,
    val cardNumber: String,
    val cardHolderName: String,
    val limit: Double,
    val limitCurrency: String,
    val availableLimit: Double?,
    val cashWithdrawalLimit: Double?,
    val lastPaymentDate: String?,
    val totalDebtAmount: Double?,
    val minimumPaymentAmount: Double?,
    val remainingDebtAmount: Double?,
    val remainingMinimumPaymentAmount: Double?,
    val bonusPoints: Double,
    val mainSupplementaryType: String,
    @DrawableRes val icon: Int?,
    val cardSmallImagePath: String?,
    val cardBigImagePath: String?,
    val cardType: String
) : OverviewCreditCard(VIEW_TYPE_CREDIT_CARD), Parcelable
