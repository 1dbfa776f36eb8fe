package al.com.bkt.mobile.util

import al.com.bkt.mobile.auth.util.AuthDrawableProvider
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType
import al.com.bkt.mobile.extensions.bitmapFromVector
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.uicomponents.R

import android.app.Application
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Provides the app's drawable resources: the authentication module's ones (from
 * [AuthDrawableProvider]) and those of accounts, the overview, countries and the branch map.
 *
 * @property application The application context used to access the resources.
 */
class DrawableProvider(private val application: Application) : AuthDrawableProvider(application) {

    /**
     * The icon of an account in the transfer and payment screens: saving accounts ("S") have
     * their own, every other type gets the current account's.
     */
    @DrawableRes
    fun getTransferAccountIconRes(accountType: String): Int =
        if (accountType == ACCOUNT_TYPE_SAVING) R.drawable.ic_saving_red_32dp else R.drawable.ic_salary_red_32dp

    /**
     * Same choice of icon as getTransferAccountIconRes, loaded as a drawable.
     */
    fun getTransferAccountIcon(accountType: String): Drawable? = application.drawable(getTransferAccountIconRes(accountType))

    /**
     * The placeholder of the other party of a transaction: green for money coming in, red
     * otherwise.
     */
    fun getDefaultAccountProfileIcon(action: String?): Drawable? = application.drawable(
        if (action == TransactionType.IN.code) R.drawable.ic_account_image_green else R.drawable.ic_account_image_red
    )

    /**
     * The flag of a country or language code; codes without a flag get the empty one.
     */
    @DrawableRes
    fun getLanguageIcon(code: String?): Int = when (code?.uppercase()) {
        "AL", "SQ", "ALL" -> R.drawable.ic_flag_albania_32dp
        "GB", "UK", "EN", "GBP" -> R.drawable.ic_flag_united_kingdom_32dp
        "DE" -> R.drawable.ic_flag_germany_32dp
        "TR" -> R.drawable.ic_flag_turkey_32dp
        "US", "USD" -> R.drawable.ic_flag_usa_32dp
        "EU", "EUR" -> R.drawable.ic_flag_europe_32dp
        else -> R.drawable.ic_no_flag_32dp
    }

    /**
     * The map marker of a branch or an ATM.
     */
    @DrawableRes
    fun getNearestIconRes(type: String): Int = if (type == TYPE_ATM) R.drawable.ic_icon_atm else R.drawable.ic_icon_branch

    /**
     * The vector is rasterised into a bitmap because map markers take bitmaps, not vectors.
     */
    fun getBitmapFromVector(@DrawableRes resId: Int): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(bitmapFromVector(application, resId))

    val overviewLoanIcon: Drawable?
        get() = application.drawable(R.drawable.ic_loan_white_32dp)

    /**
     * Declared non-null, so this throws if the drawable cannot be loaded.
     */
    val overviewDepositIcon: Drawable
        get() = application.drawable(R.drawable.ic_deposit_white_32dp)!!

    val overviewTreasuryIcon: Drawable?
        get() = application.drawable(R.drawable.ic_treasury_white_32dp)

    val overviewBondsIcon: Drawable?
        get() = application.drawable(R.drawable.ic_bonds_white_32dp)

    /**
     * Throws, like overviewDepositIcon, if the drawable cannot be loaded.
     */
    fun getOverviewInvestmentIcon(): Drawable = application.drawable(R.drawable.ic_investment_white_32dp)!!

    /**
     * Goes through getOverviewCreditCardIconResId so the drawable and its id always agree.
     */
    fun getOverviewCardIcon(): Drawable? = application.drawable(getOverviewCreditCardIconResId())

    @DrawableRes
    fun getOverviewCreditCardIconResId(): Int = R.drawable.ic_card_white_32dp

    private companion object {
        /**
         * Any account type other than exactly "S" gets the current account icon.
         */
        const val ACCOUNT_TYPE_SAVING = "S"
        /**
         * Matching is exact and case-sensitive. Any other type, such as "atm", gets the branch
         * marker.
         */
        const val TYPE_ATM = "ATM"
    }
}
