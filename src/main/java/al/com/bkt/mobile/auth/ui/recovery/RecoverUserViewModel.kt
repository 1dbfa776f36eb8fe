/*
 * Turns the recovery options enabled in a RecoveryMethods value into menu entries, each with a
 * scope, a localized title and an icon. Titles and icons come from the injected providers.
 */
package al.com.bkt.mobile.auth.ui.recovery

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem
import al.com.bkt.mobile.auth.util.AuthDrawableProvider
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.Scope
import al.com.bkt.mobile.framework.BaseViewModel

class RecoverUserViewModel(
    private val drawableProvider: AuthDrawableProvider,
    private val stringProvider: AuthStringProvider
) :
    BaseViewModel() {
    /**
     * Entries always come in the order card, unique code, ID document, whichever flags are set.
     * With all three flags false the list is empty. For example, card false and code and ID true
     * gives two entries: UNIQUE_CODE, then ID.
     */
    fun getMenuItems(recoveryMethods: RecoveryMethods): List<OptionsMenuItem> {
        return mutableListOf<OptionsMenuItem>().apply {
            // The title is looked up on each call, so it uses whatever text the string provider
            // returns at that time.
            if (recoveryMethods.recoverPasswordByCard) add(
                OptionsMenuItem(
                    scope = Scope.PAYMENT_CARD,
                    title = stringProvider.getLocalizedTextById(R.string.your_bkt),
                    icon = drawableProvider.paymentCard
                )
            )
            if (recoveryMethods.recoverPasswordByCode) add(
                OptionsMenuItem(
                    scope = Scope.UNIQUE_CODE,
                    title = stringProvider.getLocalizedTextById(R.string.unique_code),
                    icon = drawableProvider.uniqueCode
                )
            )
            if (recoveryMethods.recoverPasswordByID) add(
                OptionsMenuItem(
                    scope = Scope.ID,
                    title = stringProvider.getLocalizedTextById(R.string.identification_document),
                    icon = drawableProvider.recoverWithIDAndNFC
                )
            )
        }
    }

}
