/*
 * Loads how much was spent with each beneficiary for one budget category and month, and exposes
 * the results to the screen as LiveData. The caller must call setCategory and set monthId before
 * getBeneficiaries, because both values are read when the request is sent. getBeneficiaries calls
 * the repository in a coroutine, maps each beneficiary to a list model, and sets the shared
 * progress flag for the length of the call. Errors go to one of three places: errorLiveData for
 * 401 and 412, confirmation handling when the error body asks for it, or
 * errorBeneficiariesLiveData for everything else.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.budget.GetSpendingsByBeneficiaryCategoryResponse
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BudgetSpendingsByBeneficiaryViewModel(private val repository: BudgetRepository) : BaseViewModel() {

    /**
     * LiveData
     */
    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val mutableBeneficiaries = MutableLiveData<List<BudgetSpendingsByBeneficiaryCategoryModel>>()
    val beneficiaries: LiveData<List<BudgetSpendingsByBeneficiaryCategoryModel>> = mutableBeneficiaries

    private val mutableErrorBeneficiaries = MutableLiveData<ErrorViewState>()
    val errorBeneficiariesLiveData: LiveData<ErrorViewState> = mutableErrorBeneficiaries

    /**
     * Fields
     */
    var categoryCode: String = ""
        private set
    /**
     * Sent unchanged as the month of the request, so it must be set before getBeneficiaries runs.
     */
    var monthId = ""

    /**
     * The category text only becomes the screen title. The code is stored for the next request and
     * does not start one itself.
     */
    fun setCategory(category: String, categoryCode: String) {
        this.categoryCode = categoryCode
        mutableTitle.value = category
    }

    fun getBeneficiaries() {
        coroutineScope.launch {
            // Progress is shown before the request. The finally block clears it on every path,
            // including a thrown exception.
            progressLiveData.value = true
            try {
                val response = repository.getSpendingsByBeneficiaryCategory(monthId, categoryCode)
                val responseCode = response.responseCode
                // Codes from 200 to 399 count as success, so 204 passes and 404 goes to the else
                // branch. A null code is treated as a failure.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val responseData = response.response!!
                    // Each beneficiary's avatar is built from its name alone, with an empty second
                    // field and an undefined gender. Its amount pairs the total with the currency.
                    mutableBeneficiaries.value = responseData.beneficiaries.map { data ->
                        BudgetSpendingsByBeneficiaryCategoryModel(
                            id = data.id,
                            user = ProfileImageView.User(data.name, "", ProfileImageView.Gender.UNDEFINED),
                            name = data.name,
                            amount = Amount(data.beneficiaryTotalAmount, data.currency)
                        )
                    }
                    // An error state with both values null is posted after success so the screen
                    // can clear an earlier error.
                    mutableErrorBeneficiaries.value = ErrorViewState(null, null)
                } else {
                    // A response with a failing code is passed whole to the error state, with no
                    // exception.
                    mutableErrorBeneficiaries.value = ErrorViewState(response, null)
                }
            } catch (exception: Throwable) {
                // 401 and 412 skip the screen's own error state and go to the shared
                // errorLiveData, marked as sensitive.
                if (exception is HttpException && (exception.code() == 401 || exception.code() == 412)) {
                    errorLiveData.value = BaseError(message = exception.message(), code = exception.code(), sensitiveErrorMessage = true)
                } else if (exception is HttpException) {
                    // Other HTTP errors have their body parsed, and a body that asks for
                    // confirmation is sent to handleConfirmation instead of being shown as an
                    // error.
                    val errorResponse = exception.toBaseResponse()
                    if (errorResponse != null) {
                        val (isConfirmation, mode) = checkForConfirmation(errorResponse)
                        if (isConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, mode)
                        } else {
                            mutableErrorBeneficiaries.value = ErrorViewState(errorResponse, exception)
                        }
                    } else {
                        // When the body can't be parsed, only the exception reaches the error
                        // state.
                        mutableErrorBeneficiaries.value = ErrorViewState(null, exception)
                    }
                } else {
                    // Failures that are not HTTP errors are reported with the exception alone.
                    mutableErrorBeneficiaries.value = ErrorViewState(null, exception)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
