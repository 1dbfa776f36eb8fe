/*
 * Checks the chosen withdrawal amount as a suspend function object run with a coroutine scope. It
 * builds a request from the view model's currency, amount and SMS channel and sends it through the
 * repository. The result is stored on the view model, and the amount error message is set or
 * cleared. Failures become message text, or go to auth or confirmation handling. Progress is
 * raised at the start and reset in finally, and most error paths also call the view model's
 * hideProgress.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.ResponseValidateAmountResponse
import al.com.bkt.mobile.data.model.cardless.ValidateAmountRequest
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * Validates the selected amount in the selected currency and publishes the result to the view model.
 * Errors are shown through the view model's amount error message.
 */
class ValidateAmountLambda(
   private val showProgress: Boolean,
   private val baseViewModel: BaseViewModel,
   private val handleAuthErrors: Boolean,
   private val viewModel: NewSmsWithdrawalViewModel
) : suspend (CoroutineScope) -> Unit {

   /**
    * The nested try lets finally reset progress no matter which branch, including a throwing one,
    * ends the call.
    */
   override suspend fun invoke(scope: CoroutineScope) {
      try {
         try {
            if (showProgress) {
               baseViewModel.progressLiveData.value = true
            }

            // A missing currency is sent as an empty string instead of failing here.
            val request = ValidateAmountRequest(
               viewModel.selectedCurrency.get() ?: "",
               viewModel.selectedAmount,
               viewModel.smsChannel
            )
            // A null response throws at !! and ends in the non-HTTP catch branch, showing the
            // exception's message.
            val response = viewModel.repository.validateAmount(request)!!
            val responseCode = response.responseCode
            // Codes 200 through 399 are success, so 399 passes and 400 does not.
            if (responseCode != null && 200 <= responseCode.toInt() && responseCode.toInt() < 400) {
               val result: ResponseValidateAmountResponse = response.response!!
               // The result is published even when the amount is invalid, so observers see it in
               // both cases.
               viewModel.validateAmountMutable.value = result
               if (!result.validAmount) {
                  viewModel.validateAmountErrorMutable.value = viewModel.validateAmountDefaultError
               }

               // A valid amount clears any message left from an earlier invalid amount.
               if (result.validAmount) {
                  viewModel.hideProgress()
                  viewModel.validateAmountErrorMutable.value = ""
               }
            } else if (ErrorViewState(response, null).isError()) {
               viewModel.hideProgress()
               viewModel.validateAmountErrorMutable.value = response.responseMessage ?: ""
            }
         } catch (e: Throwable) {
            if (e is HttpException) {
               // Auth failures (401, 412) go to the base view model only if handleAuthErrors is
               // true.
               if ((e.code() == 401 || e.code() == 412) && handleAuthErrors) {
                  baseViewModel.errorLiveData.value = BaseError(
                     message = e.message(),
                     code = e.code(),
                     sensitiveErrorMessage = true
                  )
               } else {
                  val baseResponse = e.toBaseResponse()
                  if (baseResponse != null) {
                     val (needsConfirmation, confirmationType) = baseViewModel.checkForConfirmation(baseResponse)
                     if (needsConfirmation) {
                        baseViewModel.handleConfirmation(baseResponse.responseMessage, confirmationType)
                     } else if (ErrorViewState(baseResponse, e).isError()) {
                        viewModel.hideProgress()
                        viewModel.validateAmountErrorMutable.value = baseResponse.responseMessage ?: e.message ?: ""
                     }
                  } else if (ErrorViewState(null, e).isError()) {
                     viewModel.hideProgress()
                     viewModel.validateAmountErrorMutable.value = e.message ?: ""
                  }
               }
            } else if (ErrorViewState(null, e).isError()) {
               viewModel.hideProgress()
               viewModel.validateAmountErrorMutable.value = e.message ?: ""
            }
         }
      } finally {
         if (showProgress) {
            baseViewModel.progressLiveData.value = false
         }
      }
   }
}
