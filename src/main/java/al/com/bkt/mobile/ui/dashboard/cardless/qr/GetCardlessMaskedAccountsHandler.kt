/*
 * Loads the masked accounts for the cardless QR flow, choosing the deposit or withdrawal endpoint
 * from the view model's flow type. It then maps the accounts into the view model's account list,
 * selected account and picker list. invoke sets the shared progress flag when asked, and the
 * finally block clears it whether the call succeeds or throws. Response codes 200 through 399
 * count as success, and any other code is posted to accountListErrorSource. Thrown errors go
 * through handleError, which separates auth failures, confirmation requests and the remaining
 * errors.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardLessMaskedAccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal class GetCardlessMaskedAccountsHandler(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val handleAuthErrors: Boolean,
    private val qrViewModel: QRTransactionsStartViewModel,
) {

    suspend operator fun invoke() {
        try {
            if (showProgress) {
                viewModel.progressLiveData.value = true
            }

            // Any flow type other than DEPOSIT, including null, uses the withdrawal endpoint; the
            // !! turns a null repository result into an exception that handleError reports.
            val accResponse = when (qrViewModel.flowType.get()) {
                QRTransactionsFlow.DEPOSIT ->
                    qrViewModel.repository.getQRDepositMaskedAccounts()!!

                else ->
                    qrViewModel.repository.getQRWithdrawalMaskedAccounts()!!
            }

            val errorViewState = ErrorViewState(accResponse, null)

            // A null responseCode yields null, which is not in the range, so it takes the error
            // branch; for example "204" succeeds and "400" does not.
            if (accResponse.responseCode?.toInt() in 200..399) {
                val accountsResponse =
                    accResponse.response as CardLessMaskedAccountResponse

                qrViewModel.accountList =
                    qrViewModel.cardlessMaskedAccountToCardlessAccountModelMapper.listMap(accountsResponse.accounts)

                // -1 means nothing is selected yet; an index that is already set is kept, so
                // reloading keeps the earlier choice.
                if (qrViewModel.selectedAccountIndex == -1)
                    qrViewModel.selectedAccountIndex = 0

                // getOrNull gives null instead of throwing when a kept index is past the end of a
                // shorter new list, for example index 3 with two accounts.
                qrViewModel.selectedAccount =
                    qrViewModel.accountList?.getOrNull(qrViewModel.selectedAccountIndex)

                qrViewModel.accountList?.let {
                    qrViewModel.accountListPicker.value = qrViewModel.cardlessAccountModelToAccountModelMapper.listMap(it)
                }

                // Posting an empty state on success replaces any earlier error shown for the list.
                qrViewModel.accountListErrorSource.value = ErrorViewState(null, null)
            } else {
                qrViewModel.accountListErrorSource.value = errorViewState
            }
        } catch (t: Throwable) {
            handleError(t)
        } finally {
            if (showProgress) {
                viewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleError(t: Throwable) {
        if (t is HttpException) {
            // 401 and 412 go to the shared errorLiveData only when handleAuthErrors is set;
            // otherwise they fall through to the generic handling below.
            if ((t.code() == 401 || t.code() == 412) && handleAuthErrors) {
                viewModel.errorLiveData.value = BaseError(
                    message = t.message(),
                    code = t.code(),
                    sensitiveErrorMessage = true
                )
                return
            }

            val response = t.toBaseResponse()
            if (response != null) {
                // An error body that parses may ask for user confirmation instead of being shown
                // as a list error.
                val (isNeedConfirmation, confirmationType) = viewModel.checkForConfirmation(response)
                if (isNeedConfirmation) {
                    viewModel.handleConfirmation(response.responseMessage, confirmationType)
                } else {
                    qrViewModel.accountListErrorSource.value = ErrorViewState(
                        response = response,
                        throwable = t
                    )
                }
            } else {
                qrViewModel.accountListErrorSource.value = ErrorViewState(
                    response = null,
                    throwable = t
                )
            }
        } else {
            qrViewModel.accountListErrorSource.value = ErrorViewState(
                response = null,
                throwable = t
            )
        }
    }
}
