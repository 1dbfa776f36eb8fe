/*
 * Holds the state shared by the add-beneficiary screens: transfer and beneficiary flow, the chosen
 * option, the beneficiary being built, and the country list. setDomainData copies an
 * AddBeneficiaryDomainData into this state, and getUpdatedDomainData packs it back out, which lets
 * one screen pass its state to the next. getCountries loads countries from TransferRepository
 * inside coroutineScope and maps them to Country items with icons. It reports the result through
 * countriesLiveData or errorCountriesLiveData, or, for 401 and 412, through the base class's
 * errorLiveData, and it toggles progressLiveData when asked.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.base

import al.com.bkt.mobile.data.model.transfers.Countries
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryOption
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.NewBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.DrawableProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class AddBeneficiaryBaseViewModel(
    private val transferRepository: TransferRepository,
    private val drawableProvider: DrawableProvider
) : BaseViewModel() {

    /**
     * The setter is private, so transferFlow changes only through setDomainData.
     */
    var transferFlow: TransferFlow? = null
        private set
    private var newBeneficiary: NewBeneficiary? = null
    private var selectedAddBeneficiaryOption: AddBeneficiaryOption? = null
    var beneficiaryFlow: BeneficiaryFlow = BeneficiaryFlow.ADD
        private set

    private val countriesData = MutableLiveData<List<Country>>()
    val countriesLiveData: LiveData<List<Country>>
        get() = countriesData

    private val errorCountriesData = MutableLiveData<ErrorViewState>()
    val errorCountriesLiveData: LiveData<ErrorViewState>
        get() = errorCountriesData

    fun getNewBeneficiary(): NewBeneficiary? = newBeneficiary

    fun setNewBeneficiary(newBeneficiary: NewBeneficiary) {
        this.newBeneficiary = newBeneficiary
    }

    fun getSelectedAddBeneficiaryOption(): AddBeneficiaryOption? = selectedAddBeneficiaryOption

    fun setSelectedAddBeneficiaryOption(selectedAddBeneficiaryOption: AddBeneficiaryOption) {
        this.selectedAddBeneficiaryOption = selectedAddBeneficiaryOption
    }

    /**
     * Null newBeneficiary, transferFlow and option fields keep the current values. beneficiaryFlow
     * is always overwritten, and null countries reset the list to empty.
     */
    open fun setDomainData(domainData: AddBeneficiaryDomainData) {
        domainData.newBeneficiary?.let {
            setNewBeneficiary(it)
        }
        beneficiaryFlow = domainData.beneficiaryFlow
        domainData.transferFlow?.let {
            transferFlow = it
        }
        countriesData.value = domainData.countries ?: emptyList()
        domainData.selectedAddBeneficiaryOption?.let {
            setSelectedAddBeneficiaryOption(it)
        }
    }

    /**
     * Countries come from the current LiveData value. A list delivered by postValue in
     * getCountries shows up here only after the main thread has applied it.
     */
    fun getUpdatedDomainData() =
        AddBeneficiaryDomainData(
            beneficiaryFlow,
            transferFlow,
            selectedAddBeneficiaryOption,
            newBeneficiary,
            countriesLiveData.value
        )

    fun getCountries(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                val response = transferRepository.getCountries()
                // A null responseCode makes the left side null, which is not in the range, so it
                // falls to the else branch. For example, "204" succeeds and "400" is reported with
                // the response. A non-numeric code throws and is handled in the catch block.
                if (response.responseCode?.toInt() in 200..399) {

                    // A null response body makes the !! throw, and that is reported as
                    // ErrorViewState(null, e).
                    val countries = response.response!!.countries.map {
                        Country(
                            it.name,
                            drawableProvider.getLanguageIcon(it.code),
                            it.code
                        )
                    }
                    countriesData.postValue(countries)
                    // Setting an ErrorViewState with both fields null after success replaces any
                    // earlier countries error held for observers.
                    errorCountriesData.value = ErrorViewState(null, null)

                } else {
                    errorCountriesData.value = ErrorViewState(response, null)
                }

            } catch (e: Throwable) {
                // Status 401 and 412 go to the shared errorLiveData marked sensitive, not to the
                // countries error channel.
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value =
                        BaseError(sensitiveErrorMessage = true, message = e.message(), code = e.code())
                } else {
                    val errorResponse = (e as? HttpException)?.toBaseResponse()
                    if (errorResponse != null) {
                        // A confirmation found in the error body is routed to handleConfirmation
                        // with the response message instead of being shown as a countries error.
                        val (hasConfirmation, confirmationFlow) = errorResponse.checkForConfirmation()
                        if (hasConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationFlow)
                        } else {
                            errorCountriesData.value = ErrorViewState(errorResponse, e)
                        }
                    } else {
                        // Non-HTTP failures, such as network or parsing errors, carry only the
                        // exception.
                        errorCountriesData.value = ErrorViewState(null, e)
                    }
                }
            } finally {
                // This runs on every outcome, so the progress shown at the start is always
                // cleared.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }
}
