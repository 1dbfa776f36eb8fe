/*
 * Validates a card PIN through the public card repository. On an authenticated reply it stores the
 * access and refresh tokens and the customer number, then fires a one-shot event. The work runs in
 * the base view model's coroutine scope. Progress is set before the request and cleared in
 * finally. A normal response and the parsed body of an HttpException go through the same order of
 * checks: confirmation first, then approval, and only then success or error handling.
 */
package al.com.bkt.mobile.auth.ui.pin

import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PinViewModel(
  private val publicCardRepository: PublicCardRepository,
  private val tokenProvider: TokenProvider,
  private val jwtUtil: JWTUtil,
) : BaseViewModel() {
  private val validatedLiveAction = SingleLiveEvent<Unit>()
  fun getValidatedLiveAction(): LiveData<Unit> = validatedLiveAction

  fun validatePIN(
    loginHeaders: Map<String, String>,
    cardType: String,
    cardNumber: String,
    pinNumber: String,
    customerNumber: String,
    validationFor: String? = null,
  ) {
    coroutineScope.launch {
      try {
        progressLiveData.value = true
        // The customer number is sent in the request's username field.
        val request = ValidatePINRequest(
          cardType = cardType,
          cardNumber = cardNumber,
          pinNumber = pinNumber,
          username = customerNumber,
          validationFor = validationFor,
        )
        val response = publicCardRepository.validatePIN(request, loginHeaders)
        // Confirmation is checked before approval, so a response that matches both is handled as a
        // confirmation.
        val (isConfirmation, type) = response.checkForConfirmation()
        if (isConfirmation) {
          handleConfirmation(response.responseMessage, type)
        } else if (response.checkForApproval()) {
          approvalLiveData.value = response
        } else when {
          // A code such as 204 converts to 204 and takes the success branch. A null code leaves
          // the expression null, which is not in the range, so the response falls through to
          // setErrorLiveData.
          response.responseCode?.toInt() in 200..399 -> {
            // A missing body throws here, and the catch below sends that throwable to handleError.
            val validatePINResponse = response.response!!
            // When authenticated is false or null, no event is emitted and only the progress flag
            // is reset.
            if (validatePINResponse.authenticated == true) {
              tokenProvider.putAccessToken(validatePINResponse.access_token)
              tokenProvider.putRefreshToken(validatePINResponse.refresh_token)
              // The customer ID is read from jwtUtil after both tokens are stored. A missing token
              // body or customer number stores an empty string.
              CustomerInfoProviderFactory.getCustomerInfoProvider().putCustomerId(
                jwtUtil.getTokenBody()?.customerNumber ?: ""
              )
              validatedLiveAction.value = Unit
            }
          }

          else -> {
            setErrorLiveData(response)
          }
        }
      } catch (t: Throwable) {
        // If an HTTP error body cannot be turned into a base response, the raw throwable goes to
        // handleError, as every non-HTTP throwable does.
        if (t is HttpException) {
          val baseResponse = t.toBaseResponse()
          if (baseResponse != null) {
            val (isConfirmation, type) = baseResponse.checkForConfirmation()
            if (isConfirmation) {
              handleConfirmation(baseResponse.responseMessage, type)
            } else if (baseResponse.checkForApproval()) {
              approvalLiveData.value = baseResponse
            } else {
              handleError(baseResponse)
            }
          } else {
            handleError(t)
          }
        } else {
          handleError(t)
        }
      } finally {
        // Runs on every path, so the progress indicator is cleared after success, error responses
        // and thrown exceptions alike.
        progressLiveData.value = false
      }
    }
  }
}
