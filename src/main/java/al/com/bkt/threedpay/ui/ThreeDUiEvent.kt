/*
 * Events the view model emits once; the dialog passes a ShowError error to its onError callback.
 */
package al.com.bkt.threedpay.ui

import al.com.bkt.threedpay.domain.model.ErrorModel

sealed class ThreeDUiEvent {
    data class ShowError(val error: ErrorModel) : ThreeDUiEvent()
}
