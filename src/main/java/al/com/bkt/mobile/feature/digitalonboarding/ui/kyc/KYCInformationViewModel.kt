/*
 * Drives the KYC answers step of digital onboarding. It loads the saved answers from the current
 * application detail and turns them into indices into the lookup option lists. It also exposes
 * LiveData flags that show or hide the follow-up questions. Each US-related handler sends all four
 * US answers through updateAnswers, which recomputes the chain of visibility flags and then the
 * Next button state. Fiscal residences live in one mutable list that is changed by
 * addOrUpdateTINResidence and removeTINResidence and published as copies. saveKYCInformation sends
 * everything to the repository and, when the save succeeds, writes the same answers back into the
 * local application detail.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.kyc

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.KYCInformation
import al.com.bkt.mobile.feature.digitalonboarding.data.model.TINCheckResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.TINResidence
import al.com.bkt.mobile.feature.digitalonboarding.data.model.TINResponse
import al.com.bkt.mobile.feature.digitalonboarding.data.model.USCustomerType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.mapResult
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.ui.base.BaseDigitalOnboardingViewModel
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.network.model.digitalonboarding.SaveKYCInformationRequest
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class KYCInformationViewModel(
    private val repository: DigitalOnboardingRepository,
    private val stringProvider: StringProvider,
    digitalOnboardingDataProvider: DigitalOnboardingDataProvider
) : BaseDigitalOnboardingViewModel(repository, digitalOnboardingDataProvider) {

    companion object {}

    /**
     * Must be assigned before applicationId is read, which saveKYCInformation does; reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var domainData: DomainStepData
    override val applicationId: String
        get() = domainData.appId.orEmpty()

    /**
     * Position of the option whose code is the string "true"; isYesIndex compares every stored
     * answer index against this value.
     */
    private val yesOptionIndex =
        lookupData.yesNoOptions.indexOfFirst { it.code == true.toString() }.orZero()

    /**
     * Snapshot of the saved answers; the index fields below are all derived from it during
     * construction.
     */
    private val kycInformation = currentApplicationDetail.kycInformation


    /**
     * indexOf returns -1 when the saved option is null or not in the list, and the result goes
     * through takeZeroIfMinus. saveKYCInformation later reads the lookup lists with these indices
     * directly.
     */
    var indexOfSelectedUSIndiciaYesOrNo = indexOfOption(kycInformation.usCitizen)
        private set
    /**
     * These visibility flags start false and are recomputed only in updateAnswers, so saved
     * answers do not reveal follow-up questions until a handler runs.
     */
    private val _usCustomerActive = MutableLiveData(false)
    val isActiveUSCustomerQuestion: LiveData<Boolean> = _usCustomerActive

    var indexOfSelectedUSCustomerYesOrNo = indexOfOption(kycInformation.usCustomer)
        private set
    private val _usCustomerOptionActive = MutableLiveData(false)
    val isActiveUSCustomerOptionSelection: LiveData<Boolean> = _usCustomerOptionActive

    var indexOfSelectedUSCustomerType = lookupData.uSCustomerFatcaForms
        .indexOf(kycInformation.usCustomerFatcaFormType)
        .takeZeroIfMinus()
        private set
    /**
     * Enum lookup by the saved form code; a null, empty or unknown code makes valueOf throw, which
     * falls back to NONE here (updateAnswers falls back to US_CUSTOMER instead).
     */
    private var usCustomerType: USCustomerType? = try {
        USCustomerType.valueOf(kycInformation.usCustomerFatcaFormType?.code.orEmpty())
    } catch (e: Exception) {
        USCustomerType.NONE
    }

    private val _fatcaFormActive = MutableLiveData(false)
    val isActiveFatcaFormQuestion: LiveData<Boolean> = _fatcaFormActive

    var indexOfSelectedUSFatcaFormYesOrNo = indexOfOption(kycInformation.fatcaForm)
        private set

    private val _fatcaTaxIdActive = MutableLiveData(false)
    val isActiveFatcaTaxId: LiveData<Boolean> = _fatcaTaxIdActive

    var fatcaTaxId: String? = kycInformation.fatcaTaxId
        private set

    private val _nextButtonEnabled = MutableLiveData(false)
    val isNextButtonEnable: LiveData<Boolean> = _nextButtonEnabled

    private val _customerSaved = SingleLiveEvent<Boolean>()
    val customerSavedLiveData: SingleLiveEvent<Boolean> = _customerSaved

    var indexOfSelectedTaxpayerYesOrNo = indexOfOption(kycInformation.taxpayerOfAnotherCountry)
        private set
    /**
     * String.toBoolean gives true only for "true" ignoring case, so any other emigrant code leaves
     * the taxpayer answer as loaded.
     */
    val forceEnableTaxpayerMode = currentApplicationDetail
        .customerInformation
        .emigrant
        .code
        .toBoolean()
    /**
     * Only onTaxpayerForAnotherCountrySelected updates this flag, so the answer forced in init
     * does not show the residences section by itself.
     */
    private val _taxpayerSelected = MutableLiveData(false)
    val isActiveTINResidences: LiveData<Boolean> = _taxpayerSelected

    private val _addResidenceActive = MutableLiveData(false)
    val isActiveAddResidence: LiveData<Boolean> = _addResidenceActive

    private val _addResidenceTitle = MutableLiveData<String>()
    val addResidenceButtonTitle: LiveData<String> = _addResidenceTitle

    /**
     * Declared before tinResidences because that initializer calls addFiscalResidences, which
     * reads idGenerator; property initializers run top to bottom, so a later declaration would not
     * be set yet at that point.
     */
    private val idGeneratorLazy = lazy { createIdGenerator() }
    /**
     * Seeded once from the saved residence slots; from then on it is the single list that add,
     * remove, Next button checks and save all read.
     */
    private val tinResidences = ArrayList<TINResidence>().apply { addFiscalResidences(this) }
    /**
     * The first value shares the mutable list itself; later updates publish copies.
     */
    private val _tinResidences = MutableLiveData<List<TINResidence>>(tinResidences)
    val tinResidencesLiveData: LiveData<List<TINResidence>> = _tinResidences

    /**
     * Runs after every property initializer above, so it overrides the taxpayer index loaded from
     * the saved answer.
     */
    init {
        if (forceEnableTaxpayerMode) {
            indexOfSelectedTaxpayerYesOrNo = yesOptionIndex
        }
    }

    /**
     * Each slot is added only when both its country is non-null and its tax id is non-empty,
     * keeping slot order. Example: first slot empty and second filled means the second becomes
     * index 0, and save writes it back as the first residence.
     */
    private fun addFiscalResidences(target: ArrayList<TINResidence>) {
        kycInformation.fiscalResidenceFirst?.let { country ->
            kycInformation.taxIdFirst?.takeIf { it.isNotEmpty() }?.let { taxId ->
                target.add(
                    TINResidence(
                        id = idGenerator.generateUUID(),
                        selectedCountry = country,
                        taxId = taxId
                    )
                )
            }
        }

        kycInformation.fiscalResidenceSecond?.let { country ->
            kycInformation.taxIdSecond?.takeIf { it.isNotEmpty() }?.let { taxId ->
                target.add(
                    TINResidence(
                        id = idGenerator.generateUUID(),
                        selectedCountry = country,
                        taxId = taxId
                    )
                )
            }
        }

        kycInformation.fiscalResidenceThird?.let { country ->
            kycInformation.taxIdThird?.takeIf { it.isNotEmpty() }?.let { taxId ->
                target.add(
                    TINResidence(
                        id = idGenerator.generateUUID(),
                        selectedCountry = country,
                        taxId = taxId
                    )
                )
            }
        }
    }

    private val idGenerator: UniqueIdGenerator
        get() = idGeneratorLazy.value

    /**
     * Converts a saved yes/no option into its list position, with the same -1 handling as the
     * fields above.
     */
    private fun indexOfOption(option: Option?) =
        lookupData.yesNoOptions.indexOf(option).takeZeroIfMinus()

    private fun isYesIndex(index: Int) = index == yesOptionIndex

    /**
     * Only a VALID mapping adds or updates the residence; every other result leaves the list
     * unchanged and raises an error that uses the result's tinDescription together with the
     * generic error string resource.
     */
    private fun handleTINCheckResult(residence: TINResidence, result: TINCheckResult) {
        when (result.mapResult()) {
            TINResponse.VALID -> addOrUpdateTINResidence(residence)
            else -> errorLiveData.value =
                BaseError(
                    null,
                    result.tinDescription,
                    al.com.bkt.localization.R.string.generic_error
                )
        }
    }

    private fun matchesResidenceId(id: String, residence: TINResidence) =
        residence.id == id

    /**
     * The add button shows only while the taxpayer answer is yes and at most two residences exist.
     * With two entries the user can still add a third; with three the button hides. The title is
     * fetched again from the string provider on each call.
     */
    private fun updateAddResidenceState() {
        _addResidenceActive.value = isYesIndex(indexOfSelectedTaxpayerYesOrNo) && tinResidences.size <= 2
        _addResidenceTitle.value =
            stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.doc_add_residency)
    }

    /**
     * Stores all four indices first and then derives each flag from the ones before it. Example:
     * indicia yes, customer yes, type US_CUSTOMER_PROXY and FATCA form no turn on the first three
     * flags but leave the tax id flag off.
     */
    private fun updateAnswers(
        indiciaYesNoIndex: Int,
        usCustomerYesNoIndex: Int,
        customerTypeIndex: Int,
        fatcaFormYesNoIndex: Int
    ) {
        indexOfSelectedUSIndiciaYesOrNo = indiciaYesNoIndex
        indexOfSelectedUSCustomerYesOrNo = usCustomerYesNoIndex
        indexOfSelectedUSCustomerType = customerTypeIndex
        indexOfSelectedUSFatcaFormYesOrNo = fatcaFormYesNoIndex

        val isUSCustomer = isYesIndex(indexOfSelectedUSIndiciaYesOrNo)
        val isUS = isYesIndex(indexOfSelectedUSCustomerYesOrNo)

        // Recomputed on every US answer change, even while the type question is hidden; an
        // out-of-range index gives null, then an empty code, and valueOf then throws and falls
        // back to US_CUSTOMER.
        usCustomerType = try {
            USCustomerType.valueOf(
                lookupData.uSCustomerFatcaForms.getOrNull(indexOfSelectedUSCustomerType)?.code.orEmpty()
            )
        } catch (e: Exception) {
            USCustomerType.US_CUSTOMER
        }
        val isSpecificType =
            usCustomerType == USCustomerType.US_CUSTOMER_GUARANTOR ||
                    usCustomerType == USCustomerType.US_CUSTOMER_PROXY ||
                    usCustomerType == USCustomerType.US_CUSTOMER_SHAREHOLDER

        val hasFatcaForm = isYesIndex(indexOfSelectedUSFatcaFormYesOrNo)
        _usCustomerActive.value = isUSCustomer
        _usCustomerOptionActive.value = isUSCustomer && isUS
        _fatcaFormActive.value = isUSCustomer && isUS && isSpecificType
        _fatcaTaxIdActive.value =
            isUSCustomer && isUS && isSpecificType && hasFatcaForm
        // The button check reads _fatcaTaxIdActive, so it has to run after that flag is set just
        // above.
        checkNextButtonEnabling()
    }

    private fun createIdGenerator() = UniqueIdGenerator()



    /**
     * Matches by id first, and an existing entry is changed in place. A new entry whose country
     * code is already in the list raises an error and returns early without republishing or
     * rechecking. Otherwise the entry is appended.
     */
    fun addOrUpdateTINResidence(residence: TINResidence) {
        val existingResidence = tinResidences.firstOrNull { it.id == residence.id }
        if (existingResidence != null) {
            existingResidence.selectedCountry = residence.selectedCountry
            existingResidence.taxId = residence.taxId
        } else if (tinResidences.isNotEmpty()) {
            val countryExist = tinResidences.firstOrNull {
                it.selectedCountry.code == residence.selectedCountry.code
            }

            if (countryExist != null) {
                errorLiveData.value = BaseError(
                    al.com.bkt.localization.R.string.doc_country_already_exists_title,
                    stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.doc_country_already_exists)
                )
                return
            } else {
                tinResidences.add(residence)
            }
        } else {
            tinResidences.add(residence)
        }

        updateAddResidenceState()
        // Observers get fresh copies, so later in-place edits of the mutable entries do not change
        // lists already delivered.
        _tinResidences.value = tinResidences.map { it.copy() }
        checkNextButtonEnabling()
    }

    /**
     * Enabled when the FATCA tax id is either not required or non-blank. If the taxpayer answer is
     * yes, at least one residence must exist and every residence must have a non-blank tax id.
     * Example: tax id required and "  " entered keeps the button disabled.
     */
    fun checkNextButtonEnabling() {
        val isFatcaTaxIdValid = _fatcaTaxIdActive.value.isTrue() && !fatcaTaxId.isNullOrBlank()

        val isNotTaxpayerValid = if (isYesIndex(indexOfSelectedTaxpayerYesOrNo)) {
            tinResidences.isNotEmpty() && tinResidences.all { !it.taxId.isNullOrBlank() }
        } else {
            true
        }
        val isEnabled = (isFatcaTaxIdValid || _fatcaTaxIdActive.value != true) &&
                isNotTaxpayerValid
        // Writes only on change, so observers are not notified again with the same value.
        if (_nextButtonEnabled.value != isEnabled) {
            _nextButtonEnabled.value = isEnabled
        }
    }

    /**
     * Residences typed by the user reach the list only through the check result, and only when it
     * maps to VALID.
     */
    fun checkTINResidence(residence: TINResidence) {
        handleAsync(
            execute = {
                repository.checkTIN(residence.selectedCountry.code, residence.taxId)
            },
            result = {
                handleTINCheckResult(residence, it)
            })
    }

    /**
     * Each answer handler replaces one of the four indices and passes the stored values for the
     * others, so all flags are rebuilt consistently.
     */
    fun onFatcaFormAnswerSelected(index: Int) {
        updateAnswers(
            indexOfSelectedUSIndiciaYesOrNo,
            indexOfSelectedUSCustomerYesOrNo,
            indexOfSelectedUSCustomerType,
            index
        )
    }

    /**
     * Editing the tax id changes no visibility flag; it only rechecks the Next button.
     */
    fun onFatcaTaxIdChanged(taxId: String) {
        fatcaTaxId = taxId
        checkNextButtonEnabling()
    }

    /**
     * Unlike the US answers, this answer bypasses updateAnswers and updates its own flag, the add
     * button and the Next button.
     */
    fun onTaxpayerForAnotherCountrySelected(index: Int) {
        indexOfSelectedTaxpayerYesOrNo = index
        _taxpayerSelected.value = isYesIndex(indexOfSelectedTaxpayerYesOrNo)
        updateAddResidenceState()
        checkNextButtonEnabling()
    }

    fun onUSCustomerAnswerSelected(index: Int) {
        updateAnswers(
            indexOfSelectedUSIndiciaYesOrNo,
            index,
            indexOfSelectedUSCustomerType,
            indexOfSelectedUSFatcaFormYesOrNo
        )
    }

    fun onUSCustomerOptionSelected(index: Int) {
        updateAnswers(
            indexOfSelectedUSIndiciaYesOrNo,
            indexOfSelectedUSCustomerYesOrNo,
            index,
            indexOfSelectedUSFatcaFormYesOrNo
        )
    }

    fun onUSIndiciaSelected(index: Int) {
        updateAnswers(
            index,
            indexOfSelectedUSCustomerYesOrNo,
            indexOfSelectedUSCustomerType,
            indexOfSelectedUSFatcaFormYesOrNo
        )
    }

    /**
     * Uses postValue, so observers receive the new list asynchronously, while
     * checkNextButtonEnabling reads tinResidences directly and sees the removal at once.
     */
    fun removeTINResidence(id: String) {
        tinResidences.removeAll { matchesResidenceId(id, it) }
        updateAddResidenceState()
        _tinResidences.postValue(tinResidences.map { it.copy() })
        checkNextButtonEnabling()
    }

    /**
     * List positions 0, 1 and 2 map to the first, second and third residence fields. Yes/no
     * answers are sent as booleans by comparing against yesOptionIndex, and the customer type is
     * sent by its enum name.
     */
    fun saveKYCInformation() {
        handleAsync(
            execute = {
                repository.saveKYCInformation(
                    applicationId,
                    SaveKYCInformationRequest(
                        null,
                        usCitizen = isYesIndex(indexOfSelectedUSIndiciaYesOrNo),
                        taxpayerOfAnotherCountry = isYesIndex(indexOfSelectedTaxpayerYesOrNo),
                        usCustomer = isYesIndex(indexOfSelectedUSCustomerYesOrNo),
                        fiscalResidenceFirst = tinResidences.getOrNull(0)?.selectedCountry?.code,
                        taxIdFirst = tinResidences.getOrNull(0)?.taxId,
                        fiscalResidenceSecond = tinResidences.getOrNull(1)?.selectedCountry?.code,
                        taxIdSecond = tinResidences.getOrNull(1)?.taxId,
                        fiscalResidenceThird = tinResidences.getOrNull(2)?.selectedCountry?.code,
                        taxIdThird = tinResidences.getOrNull(2)?.taxId,
                        usCustomerFatcaFormType = usCustomerType?.name.orEmpty(),
                        fatcaForm = isYesIndex(indexOfSelectedUSFatcaFormYesOrNo),
                        fatcaTaxId = fatcaTaxId
                    )
                )
            },
            result = { result ->
                _customerSaved.postValue(result.saved)
                if (result.saved) {
                    // Rebuilds the local copy from the lookup lists using the stored indices with
                    // plain indexing, so each index must lie in its list's range. The ambassador
                    // value is kept from the current detail, and a null FATCA tax id is stored as
                    // an empty string.
                    updateLocalApplicationDetail(
                        kycInformation = KYCInformation(
                            ambassador = currentApplicationDetail.kycInformation.ambassador,
                            usCitizen = lookupData.yesNoOptions[indexOfSelectedUSIndiciaYesOrNo],
                            usCustomer = lookupData.yesNoOptions[indexOfSelectedUSCustomerYesOrNo],
                            usCustomerFatcaFormType = lookupData.uSCustomerFatcaForms[indexOfSelectedUSCustomerType],
                            fatcaForm = lookupData.yesNoOptions[indexOfSelectedUSFatcaFormYesOrNo],
                            fatcaTaxId = fatcaTaxId ?: "",
                            taxpayerOfAnotherCountry = lookupData.yesNoOptions[indexOfSelectedTaxpayerYesOrNo],
                            fiscalResidenceFirst = tinResidences.getOrNull(0)?.selectedCountry,
                            fiscalResidenceSecond = tinResidences.getOrNull(1)?.selectedCountry,
                            fiscalResidenceThird = tinResidences.getOrNull(2)?.selectedCountry,
                            taxIdFirst = tinResidences.getOrNull(0)?.taxId,
                            taxIdSecond = tinResidences.getOrNull(1)?.taxId,
                            taxIdThird = tinResidences.getOrNull(2)?.taxId
                        )
                    )
                }
            })
    }

}
