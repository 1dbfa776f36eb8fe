/*
 * Supplies the two SmartPos menu entries and runs QR payment validation through
 * SmartPosRepository. Each validation response is published as an event that the fragment observes
 * to navigate.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.data.model.smartpos.QrValidationResult
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

class SmartPosMenuViewModel(
    stringProvider: StringProvider,
    private val repository: SmartPosRepository
) : MenuViewModel() {

    /**
     * The mutable source stays private and is exposed only as read-only LiveData, so this class
     * alone emits results.
     */
    private val validatedPaymentSource = SingleLiveEvent<QrValidationResult>()
    val validatedPaymentEvent: LiveData<QrValidationResult> = validatedPaymentSource

    /**
     * Titles are resolved once, at construction. The last argument of each item is the id that the
     * fragment's when branches match on.
     */
    val menuItems = listOf(
        MenuItem(
            null,
            stringProvider.getLocalizedTextById(R.string.smartpos_menu_pos),
            al.com.bkt.mobile.uicomponents.R.drawable.ic_pos,
            al.com.bkt.mobile.uicomponents.R.id.btn_pos
        ),
        MenuItem(
            null,
            stringProvider.getLocalizedTextById(R.string.smartpos_menu_scan_to_validate),
            al.com.bkt.mobile.uicomponents.R.drawable.ic_menu_scan_to_validate,
            al.com.bkt.mobile.uicomponents.R.id.btn_scan_to_validate
        )
    )

    fun validatePayment(qrData: String) {
        // The repository call runs through handleAsync, and only the success callback posts the
        // response. postValue can be called from a background thread.
        handleAsync({ repository.validatePayment(qrData) }, { response ->
            validatedPaymentSource.postValue(response)
        })
    }
}
