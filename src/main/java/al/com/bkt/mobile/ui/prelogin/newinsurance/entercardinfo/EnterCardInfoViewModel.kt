/*
 * Turns two validity flags from the card-entry screen into exactly one event on a shared flow that
 * the screen collects. validate checks the card number before the expiration date, and emits
 * OpenThreeDDialog only when both pass.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.threedpay.domain.model.ErrorModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EnterCardInfoViewModel : BaseViewModel() {

    /**
     * With no replay or buffer, emit suspends until active collectors receive the event, and an
     * event emitted while nothing collects is lost.
     */
    private val mutableUiEvent = MutableSharedFlow<EnterCardInfoUiEvent>()
    val uiEvent = mutableUiEvent.asSharedFlow()


    fun validate(isCardNoValid: Boolean, isExpirationDateValid: Boolean) =
        viewModelScope.launch {
            when {
                // Checked first, so when both flags are false only the card-number error is sent.
                !isCardNoValid -> mutableUiEvent.emit(
                    EnterCardInfoUiEvent.ShowError(
                        ErrorModel(
                            mdStatus = "-1",
                            mdErrorMsg = "Card no is not valid"
                        )
                    )
                )

                !isExpirationDateValid -> mutableUiEvent.emit(
                    EnterCardInfoUiEvent.ShowError(
                        ErrorModel(
                            mdStatus = "-1",
                            mdErrorMsg = "Card expire date is not valid"
                        )
                    )
                )

                else -> mutableUiEvent.emit(EnterCardInfoUiEvent.OpenThreeDDialog)
            }
        }
}
