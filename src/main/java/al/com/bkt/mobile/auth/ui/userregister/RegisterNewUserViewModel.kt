/*
 * Builds the two register-option menu entries, payment card and unique code, once when the view
 * model is created, taking their labels and icons from the injected providers; getMenuItems
 * returns a new mutable list of those same two instances, payment card first.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem
import al.com.bkt.mobile.auth.util.AuthDrawableProvider
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.Scope
import al.com.bkt.mobile.framework.BaseViewModel

class RegisterNewUserViewModel(
    private val drawableProvider: AuthDrawableProvider,
    private val stringProvider: AuthStringProvider
) : BaseViewModel() {

    /**
     * The label is fetched once at construction, not on each getMenuItems call.
     */
    private val paymentCardMenuItem =
        OptionsMenuItem(
            Scope.PAYMENT_CARD,
            stringProvider.getLocalizedTextById(R.string.your_bkt),
            drawableProvider.paymentCard
        )

    private val uniqueCodeMenuItem = OptionsMenuItem(
        Scope.UNIQUE_CODE,
        stringProvider.getLocalizedTextById(R.string.unique_code),
        drawableProvider.uniqueCode
    )

    fun getMenuItems(): List<OptionsMenuItem> {
        return arrayListOf(paymentCardMenuItem, uniqueCodeMenuItem)
    }
}
