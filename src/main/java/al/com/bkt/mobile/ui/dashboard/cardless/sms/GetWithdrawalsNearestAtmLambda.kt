/*
 * Fetches the ATMs nearest to a position as a suspend function object that a coroutine runner
 * calls with its scope. The repository call runs inside an inner try. On success the handler
 * prepends the view model's all-ATMs item to the mapped ATMs, selects that header and publishes
 * the list. Failures are sorted into auth errors, confirmations or an error view state. The base
 * view model's progress flag is raised first and reset in the outer finally.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.NearestAtmResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.mapToAtmDetailItem
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * Loads the ATMs nearest to the given position and publishes them, preceded by the header item,
 * to the view model. Errors end up in the view model's error state.
 */
class GetWithdrawalsNearestAtmLambda(
   private val showProgress: Boolean,
   private val baseViewModel: BaseViewModel,
   private val handleAuthErrors: Boolean,
   private val viewModel: NewSmsWithdrawalViewModel,
   private val latitude: Double,
   private val longitude: Double,
   private val limit: Int?,
   private val type: String
) : suspend (CoroutineScope) -> Unit {

   /**
    * The outer finally resets progress even if a catch branch itself throws, so the spinner cannot
    * be left on.
    */
   override suspend fun invoke(scope: CoroutineScope) {
      try {
         try {
            if (showProgress) {
               baseViewModel.progressLiveData.value = true
            }

            // A null result makes the !! throw NullPointerException, which the catch below turns
            // into an error state with no response.
            val response = viewModel.repository.getWithdrawalsNearestAtm(latitude, longitude, limit, type)!!
            val responseCode = response.responseCode
            // Codes 200 through 399 count as success: 302 takes this branch, while 400 or a null
            // code goes to the else.
            if (responseCode != null && 200 <= responseCode.toInt() && responseCode.toInt() < 400) {
               val nearestAtms: NearestAtmResponse = response.response!!
               // The header always comes first, so items[0] exists even when no ATMs come back;
               // three ATMs give a list of four.
               val items = mutableListOf(viewModel.allAtmsItem)
               items.addAll(nearestAtms.atms.map { it.mapToAtmDetailItem() })
               @Suppress("UNCHECKED_CAST")
               (viewModel.selectedAtm as SingleLiveEvent<Any?>).value = items[0]
               viewModel.atmsMutable.value = items
               // An empty ErrorViewState clears any error left by an earlier failed load.
               viewModel.atmsErrorMutable.value = ErrorViewState(null, null)
            } else {
               viewModel.atmsErrorMutable.value = ErrorViewState(response, null)
            }
         } catch (throwable: Throwable) {
            if (throwable is HttpException) {
               // 401 and 412 go to the base view model as sensitive errors only when
               // handleAuthErrors is set; otherwise the error body is parsed like other HTTP
               // failures.
               if ((throwable.code() == 401 || throwable.code() == 412) && handleAuthErrors) {
                  baseViewModel.errorLiveData.value = BaseError(
                     message = throwable.message(),
                     code = throwable.code(),
                     sensitiveErrorMessage = true
                  )
               } else {
                  val baseResponse = throwable.toBaseResponse()
                  if (baseResponse != null) {
                     // When the base view model asks for confirmation, that flow takes over and no
                     // error state is set.
                     val (needsConfirmation, confirmationType) = baseViewModel.checkForConfirmation(baseResponse)
                     if (needsConfirmation) {
                        baseViewModel.handleConfirmation(baseResponse.responseMessage, confirmationType)
                     } else {
                        viewModel.atmsErrorMutable.value = ErrorViewState(baseResponse, throwable)
                     }
                  } else {
                     // If the error body cannot be read as a response, the state carries only the
                     // exception.
                     viewModel.atmsErrorMutable.value = ErrorViewState(null, throwable)
                  }
               }
            } else {
               viewModel.atmsErrorMutable.value = ErrorViewState(null, throwable)
            }
         }
      } finally {
         if (showProgress) {
            baseViewModel.progressLiveData.value = false
         }
      }
   }
}
