/*
 * Publishes a debit card refresh event on the injected event bus from a coroutine in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package al.com.bkt.mobile.cards.debit.ui.activationchange

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActivationChangeSuccessViewModel(private val eventBus: EventBus) : BaseViewModel() {

    fun sendCardRefreshEvent() {
        viewModelScope.launch {
            eventBus.invokeEvent(AppEvent.DebitCardRefreshEvent)
        }
    }
}
