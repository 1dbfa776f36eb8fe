/*
 * Runs a once-per-second countdown over confirmed rate requests that carry an expiration date, and
 * leaves changing, reloading and showing rates to subclasses through four abstract hooks. Each
 * pass hands updateRate a decremented mm:ss time, or calls onRateExpired and getRatesList once one
 * second or less is left, then posts the list and waits a second. The loop ends after a pass that
 * finds nothing still counting, or when viewModelScope is cancelled.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RateItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestObject
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class RateCountDownViewModel : BaseViewModel() {
    /**
     * Kept so that a new call cancels the running countdown instead of starting a second loop over
     * the same items.
     */
    protected var job: Job? = null

    fun startCountDownJob(list: List<RequestObject>) {
        job?.cancel()
        job = viewModelScope.launch {
            var shouldContinue = true

            while (shouldContinue) {
                shouldContinue = false
                val updatedItems = mutableListOf<RequestObject>()

                list.forEach { requestObject ->
                    if (requestObject is RequestItem) {
                        val item = requestObject.rateItem
                        if (item.statusType == RateStatus.CONFIRMED.code && item.expirationDate != null) {
                            // This is recomputed each pass from durationInMillis, so the timer
                            // only moves if updateRate lowers that value. Integer division
                            // truncates, so 90500 ms gives 90 seconds, and 89 is shown as 01:29.
                            val totalSecondsLeft = item.durationInMillis / 1000

                            // An item with exactly one second left counts as expired, so 00:00 is
                            // never shown.
                            if (totalSecondsLeft > 1) {
                                shouldContinue = true
                                val newRemainingSeconds = totalSecondsLeft - 1
                                val minutes = (newRemainingSeconds / 60)
                                val seconds = (newRemainingSeconds % 60)

                                val formattedTime = String.format(
                                    Locale.getDefault(),
                                    "%02d:%02d", minutes, seconds
                                )
                                updateRate(item, formattedTime, newRemainingSeconds)

                                updatedItems.add(requestObject)
                            } else {
                                onRateExpired(item)
                                updatedItems.add(requestObject)
                                getRatesList()
                            }
                        }
                    }
                }
                if (updatedItems.isNotEmpty()) {
                    // This posts a copy of the whole list; updatedItems only decides whether
                    // anything is posted.
                    postUpdatedItems(list.toList())
                }
                delay(1000)
            }
        }
    }

    protected abstract fun postUpdatedItems(updatedList: List<RequestObject>)
    protected abstract fun onRateExpired(rate: RateItem)
    protected abstract fun getRatesList()
    protected abstract fun updateRate(rate: RateItem, remainingTime: String, newRemainingSeconds: Long)
}
