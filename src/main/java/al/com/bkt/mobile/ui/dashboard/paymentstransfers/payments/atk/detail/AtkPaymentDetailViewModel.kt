/*
 * Keeps the state of an ATK payment form in one StateFlow and changes it from UI events, each
 * handler copying the current state with one field replaced. Choosing an account or entering an
 * amount also starts a balance check through the transfer repository, which reads the state as it
 * stands after that change. getAccounts fills the account list that account selection indexes
 * into, so it has to succeed before a selection is made. getDetails builds display rows from the
 * tax detail stored by setDetail.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AtkPaymentDetailViewModel(
    private val repository: AtkPaymentRepository,
    private val transferRepository: TransferRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Every change goes through update on this flow, so each step swaps in a whole new immutable
     * copy.
     */
    private val uiState = MutableStateFlow(AtkPaymentDetailUiState())

    fun getUiState(): StateFlow<AtkPaymentDetailUiState> = uiState.asStateFlow()

    fun onAccountSelected(account: SelectedAccount) {
        uiState.update {
            it.copy(
                selectedAccount = it.accounts[account.position]
            )
        }

        // The check runs after the update so that it reads the newly chosen account.
        checkBalance()
    }

    fun onAmountEntered(amount: Double) {
        uiState.update {
            it.copy(
                amount = amount
            )
        }

        // As with account selection, the check sees the amount that was just stored.
        checkBalance()
    }

    fun onDescriptionEntered(input: String) {
        uiState.update {
            it.copy(
                description = input
            )
        }
    }

    fun onDateSelected(date: String) {
        uiState.update {
            it.copy(
                paymentDate = date
            )
        }
    }

    fun setDetail(detail: AtkPaymentDetail) {
        uiState.update {
            it.copy(
                taxDetail = detail
            )
        }
    }

    fun getDetails(): List<Pair<CharSequence, CharSequence>> {
        // With no tax detail or no rows, the result is empty and has no institution row either.
        val details = uiState.value.taxDetail?.details.orEmpty()

        // The first detail row is replaced by the institution row
        return buildList {
            if (details.isNotEmpty()) {
                add(
                    stringProvider.getLocalizedTextById(R.string.institution) to stringProvider.getLocalizedTextById(
                        R.string.atk
                    )
                )
                // For example, three detail rows give the institution row followed by the original
                // second and third rows, so three rows in all.
                addAll(details.subList(1, details.size))
            }
        }
    }

    fun getAccounts() {
        handleAsyncAndError(
            showProgress = false,
            execute = {
                uiState.update {
                    // The account error is cleared before the request so that an old error does
                    // not show while accounts reload.
                    it.copy(
                        errorAccounts = ErrorViewState(null, null)
                    )
                }

                repository.getAccounts()
            },
            result = { result: AccountResponse ->
                uiState.update {
                    it.copy(
                        accounts = result.accounts
                    )
                }
                uiState.update {
                    it.copy(
                        errorAccounts = ErrorViewState(null, null)
                    )
                }
            },
            error = { response, throwable ->
                uiState.update {
                    it.copy(
                        errorAccounts = ErrorViewState(response, throwable)
                    )
                }
            }
        )
    }

    fun checkBalance() {
        // The request runs only when isAmountValid holds on the state at that moment, and the
        // helper is given a 500 ms bounce period.
        handleAsyncBounceAndError(
            bouncePeriod = 500L,
            showProgress = false,
            condition = { uiState.value.isAmountValid() },
            execute = {
                with(uiState.value) {
                    // Missing account fields are sent as empty strings, and a null amount is sent
                    // as zero.
                    transferRepository.checkBalance(
                        selectedAccount?.branch.orEmpty(), selectedAccount?.number.orEmpty(),
                        selectedAccount?.currency.orEmpty(), amount.orZero()
                    )
                }
            },
            result = { result: CheckBalanceResponse ->
                if (result.overdraftUsed == true) {
                    // A true first element marks the check as done; the message is shown only when
                    // the overdraft was used.
                    uiState.update {
                        it.copy(
                            checkBalanceData = true to result.message.orEmpty()
                        )
                    }
                } else {
                    uiState.update {
                        it.copy(
                            checkBalanceData = true to ""
                        )
                    }
                }

                uiState.update {
                    // A null overdraftUsed from the server counts as false.
                    it.copy(
                        overdraftUsed = result.overdraftUsed ?: false
                    )
                }
            },
            error = { response, throwable ->
                // The helper also calls error(null, null) after a success, to clear an error: only
                // a failure marks the check false.
                if (response != null || throwable != null) uiState.update {
                    // A failure marks the check as not done and carries no message.
                    it.copy(
                        checkBalanceData = false to ""
                    )
                }
            }
        )
    }
}
