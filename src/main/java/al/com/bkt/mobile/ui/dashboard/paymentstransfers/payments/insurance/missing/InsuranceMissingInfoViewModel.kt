/*
 * Holds the list of missing insurance inputs and keeps a bindable confirm flag in step with their
 * values. Assigning a new list or editing one input through updateInput recomputes the flag, but
 * changing an item's value directly does not. It also records an analytics event when asked.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableBoolean

class InsuranceMissingInfoViewModel(private val analyticsManager: AnalyticsManager) :
    BaseViewModel() {
    var missingInformationList: List<MissingInformationInput> = emptyList()
        set(value) {
            field = value
            updateConfirmButtonState()
        }
    val isConfirmButtonEnabled = ObservableBoolean(false)

    // Enabled only when every required input has a value
    private fun updateConfirmButtonState() {
        // An input passes when isOptional.isFalse() is not true or its value is non-empty, and an
        // empty list yields true.
        isConfirmButtonEnabled.set(
            missingInformationList.all { !it.isOptional.isFalse() || it.value.isNotEmpty() }
        )
    }

    fun sendMissingInformationEvent() {
        analyticsManager.recordEvent(Event.InsuranceMissingInformationEvent)
    }

    fun updateInput(inputCode: String, value: String) {
        // Only the first input with a matching code is changed, and an unknown code changes
        // nothing, though the flag is still recomputed.
        missingInformationList.find { it.code == inputCode }?.value = value
        updateConfirmButtonState()
    }
}
