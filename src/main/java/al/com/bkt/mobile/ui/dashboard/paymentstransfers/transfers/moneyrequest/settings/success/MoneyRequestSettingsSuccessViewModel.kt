/*
 * Publishes AppEvent.MoneyRequestListUpdate on the injected EventBus when the success fragment
 * calls invoke, so any subscribers to that event are notified.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.success

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MoneyRequestSettingsSuccessViewModel(
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * Each call launches one coroutine in viewModelScope, so the send is tied to this view model's
     * lifetime.
     */
    operator fun invoke() {
        viewModelScope.launch {
            eventBus.invokeEvent(AppEvent.MoneyRequestListUpdate)
        }
    }
}
