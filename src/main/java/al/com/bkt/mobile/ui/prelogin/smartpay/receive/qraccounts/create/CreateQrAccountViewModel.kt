/*
 * Drives the screen that creates a QR account: it loads the user's linked accounts, lets one be
 * picked, submits the creation request and then builds the success-screen arguments.
 * getLinkedAccounts fills linkAccountsLiveData and accountModelList, accountSelected resolves the
 * picked row against that list, createAccount sends the chosen account with accountDescription,
 * and fillSuccessArgs reads the created account it publishes. The calls therefore need this order,
 * since each step reads state the previous one stored. Responses are routed through the base
 * class's confirmation, approval and error handling before any success value is published.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.bktutil.extensions.toQrBitmap
import al.com.bkt.mobile.data.model.smartpay.CreateQrAccountRequest
import al.com.bkt.mobile.data.model.smartpay.QrAccount
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccountsResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrGenerateAccountToAccountModelMapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CreateQrAccountViewModel(
    private val repository: SmartPayRepository,
    private val mapper: QrGenerateAccountToAccountModelMapper,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Holds only the filtered accounts without a QR account; accountSelected searches this value,
     * so selection resolves to nothing until it is loaded.
     */
    private val mutableLinkAccounts = MutableLiveData<List<QrGenerateAccount>>()
    val linkAccountsLiveData: LiveData<List<QrGenerateAccount>> = mutableLinkAccounts

    private val mutableErrorLinkedAccounts = MutableLiveData<ErrorViewState>()
    val errorLinkedAccountsLiveData: LiveData<ErrorViewState> = mutableErrorLinkedAccounts

    private val mutableEmptyLinkedAccounts = MutableLiveData<Boolean>()
    val isEmptyLinkedAccounts: LiveData<Boolean> = mutableEmptyLinkedAccounts

    private val mutableNewlyCreatedQrAccount = MutableLiveData<QrAccount>()
    val newlyCreatedQrAccountLiveData: LiveData<QrAccount> = mutableNewlyCreatedQrAccount

    /**
     * Starts false so Next stays disabled until accountSelected finds a matching account;
     * postValue delivers the initial false later on the main thread.
     */
    private val mutableNextButtonActive = MutableLiveData<Boolean>().also { it.postValue(false) }
    val nextButtonActiveOnAccountSelection: LiveData<Boolean> = mutableNextButtonActive

    /**
     * Set in the same step as mutableLinkAccounts, so the picker rows and the raw accounts stay in
     * the same order.
     */
    var accountModelList: List<AccountModel> = emptyList()
    var selectedAccountPosition = 0
    /**
     * Set by the caller before createAccount, which copies it into the request as the description.
     */
    var accountDescription: String = ""
    var selectedAccount: QrGenerateAccount? = null
    var qrBitmap: Bitmap? = null

    /**
     * Stays null until fillSuccessArgs runs.
     */
    var successFragmentArgs: SuccessArgs? = null

    /**
     * The position is stored even when no match is found. Matching is by IBAN against the picker's
     * accountId, so a list that is not loaded or a missing IBAN leaves selectedAccount null and
     * disables Next.
     */
    fun accountSelected(selected: SelectedAccount) {
        selectedAccountPosition = selected.position
        selectedAccount = linkAccountsLiveData.value?.firstOrNull {
            it.iban == selected.account.accountId
        }

        mutableNextButtonActive.value = selectedAccount != null
    }

    fun createAccount() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // With no selection, iban and currency fall back to empty strings, so the request
                // is still sent.
                val request = CreateQrAccountRequest(
                    iban = selectedAccount?.iban ?: "",
                    currency = selectedAccount?.currency ?: "",
                    "Cif",
                    "",
                    description = accountDescription,
                    ""
                )

                val response = repository.createAccount(request)

                // Confirmation is checked first, then approval, then the status range, so a 2xx
                // response that needs confirmation is never published as a created account.
                var (confirmationRequired, type) = checkForConfirmation(response)
                when {
                    confirmationRequired -> {
                        handleConfirmation(response.responseMessage, type)
                    }

                    checkForApproval(baseResponse = response) -> {
                        approvalLiveData.value = response
                    }

                    // A null responseCode gives null, which is not in the range and falls to
                    // setErrorLiveData; a non-numeric code throws and lands in the catch below.
                    response.responseCode?.toInt() in 200..399 ->
                        {
                            // A null payload throws here and ends in handleError in the catch
                            // branch.
                            mutableNewlyCreatedQrAccount.value = response.response!!
                        }

                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error whose body parses into a base response goes through the same
                // confirmation and approval routing; any other failure goes straight to
                // handleError.
                if (e is HttpException){
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null){
                        val (confirmationRequired, type) = checkForConfirmation(baseResponse)

                        when {
                            confirmationRequired -> {
                                handleConfirmation(baseResponse.responseMessage, type)
                            }

                            checkForApproval(baseResponse = baseResponse) -> {
                                approvalLiveData.value = baseResponse
                            }

                            else -> {
                                handleError(baseResponse)
                            }

                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on every path, including early failures, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun fillSuccessArgs() {
        // Reads the value published by createAccount; called before that, qrBitmap is null and the
        // templates render "null - null" and "null null".
        qrBitmap = newlyCreatedQrAccountLiveData.value?.qr?.toQrBitmap()

        successFragmentArgs = SuccessArgs(
            title = stringProvider.getLocalizedTextById(R.string.qr_created),
            description = "${newlyCreatedQrAccountLiveData.value?.iban} - ${newlyCreatedQrAccountLiveData.value?.currency}\n" +
                    "${newlyCreatedQrAccountLiveData.value?.name} ${newlyCreatedQrAccountLiveData.value?.surname}",
            txtPrimaryBtn = stringProvider.getLocalizedTextById(R.string.smartpay_qr_account_create_success_primary_button),
            actionButtons = listOf(
                ActionButton.CustomButton(
                    title = R.string.specify_amount,
                    icon = al.com.bkt.mobile.uicomponents.R.drawable.ic_32_starting_balance
                )
            )
        )
    }
    /**
     * Loads accounts with the false flag and keeps those whose isQrAccount is not true, so null
     * counts as no QR. Example: A(true), B(null), C(false) leaves B and C.
     */
    fun getLinkedAccounts() {
        coroutineScope.launch {
            try {
                val response = repository.getGenerateQrAccounts(false)

                if (response.responseCode?.toInt() in 200..399) {
                    // Only accounts that do not have a QR account yet
                    response.response!!.accounts.filter {
                        it.isQrAccount != true
                    }.takeIf { filteredList ->
                        filteredList.isNotEmpty()
                    }.let { listOfAccounts ->
                        if (listOfAccounts != null){
                            accountModelList = mapper.listMap(listOfAccounts)
                            mutableLinkAccounts.value = listOfAccounts
                        }else {
                            mutableEmptyLinkedAccounts.postValue(true)
                        }
                    }
                    // Any 2xx–3xx outcome clears the error state with an all-null ErrorViewState,
                    // including the empty case.
                    mutableErrorLinkedAccounts.value = ErrorViewState(null, null)
                } else {
                    mutableErrorLinkedAccounts.value = ErrorViewState(response = response, throwable = null)
                }

            } catch (e: Throwable) {
                if(e is HttpException){
                    // 401 and 412 go to the shared errorLiveData marked sensitive and return
                    // before the screen's own error state is touched.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }

                    val errResponse = e.toBaseResponse()

                    if (errResponse != null) {
                        // Unlike createAccount, approval is not checked here: a parsed error body
                        // either asks for confirmation and returns, or becomes an error state that
                        // keeps both the body and the exception.
                        var (confirmationRequired, type) = checkForConfirmation(errResponse)

                        if(confirmationRequired){
                            handleConfirmation(
                                message = errResponse.responseMessage,
                                type = type
                            )
                            return@launch
                        }

                        mutableErrorLinkedAccounts.value =
                            ErrorViewState(response = errResponse, throwable = e)
                    } else {
                        mutableErrorLinkedAccounts.value = ErrorViewState(response = null, throwable = e)

                    }
                } else {
                    mutableErrorLinkedAccounts.value = ErrorViewState(response = null, throwable = e)
                }

            }
        }


    }

    /**
     * Builds the summary card from the current selection; with none, name and balance are empty
     * strings and the icon is built from null URLs.
     */
    fun getSelectedAccountModel(): SelectedAccountModel {
        return SelectedAccountModel(
            selectedAccount?.accountName ?: "",
            selectedAccount?.availableBalance ?: "",
            al.com.bkt.mobile.uicomponents.R.drawable.ic_account,
            IconPath(
                smallIconUrl = selectedAccount?.smallIconUrl,
                mediumIconUrl = selectedAccount?.mediumIconUrl,
                bigIconUrl = selectedAccount?.bigIconUrl
            ).toAccountIcon()
        )
    }
}
