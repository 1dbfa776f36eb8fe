/*
 * Defines the two one-off events the card-entry screen reacts to: showing an error or opening the
 * ThreeD dialog.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo

import al.com.bkt.threedpay.domain.model.ErrorModel

sealed class EnterCardInfoUiEvent {
    data class ShowError(val error: ErrorModel) : EnterCardInfoUiEvent()
    object OpenThreeDDialog : EnterCardInfoUiEvent()
}
