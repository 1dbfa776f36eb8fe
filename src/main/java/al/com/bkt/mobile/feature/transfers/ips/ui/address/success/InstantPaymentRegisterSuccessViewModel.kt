/*
 * When the view model is created, it posts an instant payment account list refresh event on the
 * event bus. This happens once per instance, in a coroutine on viewModelScope.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.success

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InstantPaymentRegisterSuccessViewModel(
    private val eventBus: EventBus,
) : BaseViewModel() {

    init {
        viewModelScope.launch {
            eventBus.invokeEvent(AppEvent.InstantPaymentAccountListRefreshEvent)
        }
    }
}
