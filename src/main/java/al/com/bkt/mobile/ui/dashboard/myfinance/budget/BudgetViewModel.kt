/*
 * Fetches budget settings from the repository and publishes whether they exist as a Boolean
 * LiveData. A response code from 200 to 399 posts true, while other codes and most failures post
 * false. The progress flag is raised before the call and cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget

import al.com.bkt.mobile.data.model.budget.settings.BudgetSettingsRequestAndResponse
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import al.com.bkt.mobile.framework.BaseError

class BudgetViewModel(internal val repository: BudgetRepository) : BaseViewModel() {

    /**
     * The writable event and isSettingsSetBefore are the same object; outside callers only get the
     * read-only LiveData type.
     */
    internal val settingsEvent = SingleLiveEvent<Boolean>()
    private val settingsSetBefore : LiveData<Boolean> = settingsEvent

    val isSettingsSetBefore : LiveData<Boolean>
        get() = settingsSetBefore


    fun getBudgetSettings() {

        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // A null repository result throws NullPointerException here, which the catch maps
                // to false.
                val response = repository.getSettings()!!

                // A null code gives null, which is not in the range, so false is posted; for
                // example 204 posts true and 404 posts false.
                if (response.responseCode?.toInt() in 200..399) {

                    // A body of any other type throws ClassCastException and ends in the catch's
                    // false branch; no settings fields are read.
                    val budgetSettingsResponse =
                        response.response as BudgetSettingsRequestAndResponse

                    budgetSettingsResponse.run {
                        settingsEvent.postValue(true)
                    }

                } else {
                    settingsEvent.postValue(false)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // 401 and 412 set a logout error and post no result, so
                        // isSettingsSetBefore receives no value.
                        if (throwable.code() == 401 || throwable.code() == 412)
                            errorLiveData.value = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                needToLogout = true
                            )
                        else {
                            throwable.toBaseResponse()?.let { response ->

                                val (toConfirm, tag) = checkForConfirmation(response)

                                // When a confirmation is required, handleConfirmation runs and no
                                // value is posted.
                                if (toConfirm)
                                    handleConfirmation(response.responseMessage, tag)
                                else
                                    settingsEvent.postValue(false)

                            } ?: settingsEvent.postValue(false)
                        }
                    }
                    else -> {
                        settingsEvent.postValue(false)
                    }
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }
}
