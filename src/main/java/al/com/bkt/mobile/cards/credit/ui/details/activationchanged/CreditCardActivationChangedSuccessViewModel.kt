/*
 * Posts AppEvent.CreditCardRefreshEvent to the injected EventBus from viewModelScope, so the send
 * can be cancelled once the view model is cleared.
 */
package al.com.bkt.mobile.cards.credit.ui.details.activationchanged

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CreditCardActivationChangedSuccessViewModel(private val eventBus: EventBus) :
  BaseViewModel() {

  fun sendCreditCardRefreshEvent() {
    viewModelScope.launch {
      eventBus.invokeEvent(AppEvent.CreditCardRefreshEvent)
    }
  }
}
