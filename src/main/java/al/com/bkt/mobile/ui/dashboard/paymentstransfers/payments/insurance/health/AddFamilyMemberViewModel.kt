/*
 * Keeps the family-member list for a health insurance form and moves data between form inputs,
 * member records and quote parameters. retrieveCustomerDetails looks up a person by SSN and stores
 * the result. Automatic adds and mapFamilyMemberToQuoteParameter then read that stored result, and
 * the quote parameters are published sorted by name. Failures go to an error-message LiveData or
 * to the shared error channel. For manual adds and edits, mapFamilyMemberToInput must first fill
 * memberGenericInputs, because members are built from those inputs and checked before they are
 * stored. Operation type changes are published only when the value actually differs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health

import al.com.bkt.localization.R
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDatePicker
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class AddFamilyMemberViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val mapper: InsuranceParameterToInputMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set only by a successful lookup and cleared when each lookup starts. While it is null,
     * automatic adds and quote mapping fall back to empty strings.
     */
    private var customerDetails: CustomerDetailResponse? = null
    /**
     * New members get id size + 1, so ids are 1-based. They line up with the positions
     * editFamilyMember uses as long as entries are only appended or replaced in place.
     */
    var memberList = arrayListOf<FamilyMember>()
    /**
     * Field definitions that act as the template for quote parameters, both after a lookup and
     * after a manual add.
     */
    var memberInputs = arrayListOf<InsuranceParameter>()
    /**
     * The inputs the screen edits. mapInputsToFamilyMember reads currentText and selectedDate from
     * them, so they must be filled before a manual add or an edit.
     */
    var memberGenericInputs = mutableListOf<GenericInput>()
    /**
     * Written only through updateOperationType, which keeps it in step with mutableOperationType.
     */
    var operationType: AddFamilyMemberOperationType = AddFamilyMemberOperationType.VALIDATE
        private set

    val loadingState = ObservableBoolean(false)
    /**
     * Starts out true, so the screen is in the error state before any lookup. Each lookup clears
     * it and sets it again on failure.
     */
    val errorState = ObservableBoolean(true)
    private val mutableCustomerDetails = MutableLiveData<List<QuoteParameter>>()
    val customerDetailsLiveData: LiveData<List<QuoteParameter>> = mutableCustomerDetails

    private val mutableCustomerDetailsError = MutableLiveData<String>()
    val customerDetailsErrorLiveData: LiveData<String> = mutableCustomerDetailsError

    /**
     * Seeded with the initial VALIDATE value, so observers get a value as soon as they subscribe.
     */
    private val mutableOperationType = MutableLiveData(operationType)
    val operationTypeLiveData: LiveData<AddFamilyMemberOperationType> = mutableOperationType

    fun addFamilyMember(
        ssn: String,
        mode: AddFamilyMemberOperationMode = AddFamilyMemberOperationMode.AUTOMATIC
    ): Pair<Boolean, Int?> {
        // The duplicate check uses the ssn argument. The manual branch then checks again, this
        // time against the SSN typed into the inputs.
        val familyMemberResult = memberList.firstOrNull { it.ssn == ssn }
        if (familyMemberResult == null) {
            // Copies the last retrieved details and trims the names; no SSN or required-field
            // check runs here. With two members already in the list, the new one gets id 3.
            if (mode == AddFamilyMemberOperationMode.AUTOMATIC) {
                memberList.add(
                    FamilyMember(
                        id = memberList.size + 1,
                        ssn = ssn,
                        firstName = customerDetails?.name?.trim() ?: "",
                        lastName = customerDetails?.surname?.trim() ?: "",
                        birthDate = customerDetails?.birthDate ?: "",
                        fatherName = customerDetails?.fatherName ?: ""
                    )
                )
            } else {
                // Builds the candidate from the current form inputs, with the next free id.
                val familyMember = mapInputsToFamilyMember(memberList.size + 1)
                val isAdded = isFamilyMemberAdded(familyMember)
                val isSsnValid = isSsnValid(familyMember)
                val isFamilyMemberValid = isFamilyMemberValid(familyMember)
                if (isAdded || !isSsnValid || !isFamilyMemberValid) {
                    // Only one message is returned. A duplicate wins over an invalid SSN, which
                    // wins over missing fields.
                    val errorString = when {
                        isAdded -> R.string.family_member_already_added
                        !isSsnValid -> R.string.family_member_ssn_not_valid
                        else -> R.string.fill_required_fields
                    }
                    return Pair(false, errorString)
                }
                memberList.add(familyMember)
                mapFamilyMemberToQuoteParameter(memberInputs, familyMember.ssn)
            }
            // Success returns (true, null); every failure returns false with a string resource id.
            return Pair(true, null)
        } else {
            return Pair(false, R.string.family_member_already_added)
        }
    }

    /**
     * Assigns and emits only on a real change, so repeating the same type does not notify
     * observers again. LiveData.value must be set on the main thread.
     */
    private fun updateOperationType(value: AddFamilyMemberOperationType) {
        if (operationType != value) {
            operationType = value
            mutableOperationType.value = operationType
        }
    }

    fun changeOperationType(type: AddFamilyMemberOperationType) {
        updateOperationType(type)
    }

    /**
     * position is 1-based. It becomes the member id, and index position - 1 is replaced; for
     * example, position 2 replaces memberList[1]. No duplicate SSN check is made here.
     */
    fun editFamilyMember(position: Int): Pair<Boolean, Int?> {
        return try {
            val familyMember = mapInputsToFamilyMember(position)
            val isSsnValid = isSsnValid(familyMember)
            val isFamilyMemberValid = isFamilyMemberValid(familyMember)
            if (isSsnValid && isFamilyMemberValid) {
                // Removing and inserting at the same index keeps the order. An out-of-range
                // position throws IndexOutOfBoundsException, which the catch below turns into
                // generic_error.
                memberList.removeAt(position - 1)
                memberList.add((position - 1), familyMember)
                return Pair(true, null)
            } else if (!isSsnValid) {
                return Pair(false, R.string.family_member_ssn_not_valid)
            } else if (!isFamilyMemberValid) {
                return Pair(false, R.string.fill_required_fields)
            }
            return Pair(false, R.string.generic_error)
        } catch (e: Exception) {
            e.printStackTrace()
            return Pair(false, R.string.generic_error)
        }
    }

    /**
     * memberPosition is a 0-based index into memberList, unlike the 1-based position in
     * editFamilyMember. Each recognised field is prefilled with the stored member value, and other
     * parameters are copied unchanged.
     */
    fun editInsuranceParameters(
        inputList: List<InsuranceParameter>,
        memberPosition: Int
    ): List<InsuranceParameter> {
        return inputList.map {
            when (it.code) {
                in InsuranceKeys.ssnFields -> {
                    it.copy(defaultValue = memberList[memberPosition].ssn)
                }
                in InsuranceKeys.firstNameFields -> {
                    it.copy(defaultValue = memberList[memberPosition].firstName)
                }
                in InsuranceKeys.lastNameFields -> {
                    it.copy(defaultValue = memberList[memberPosition].lastName)
                }
                in InsuranceKeys.fathersNameFields -> {
                    it.copy(defaultValue = memberList[memberPosition].fatherName)
                }
                in InsuranceKeys.birthDateFields -> {
                    it.copy(defaultValue = memberList[memberPosition].birthDate)
                }
                else -> {
                    it.copy()
                }
            }
        }
    }

    /**
     * Compares SSNs only, as exact strings, so differing spaces or case count as different
     * members.
     */
    fun isFamilyMemberAdded(familyMember: FamilyMember): Boolean =
        memberList.any { it.ssn == familyMember.ssn }

    /**
     * All five fields must be non-empty. A string of only spaces still passes.
     */
    fun isFamilyMemberValid(familyMember: FamilyMember): Boolean =
        familyMember.ssn.isNotEmpty() && familyMember.birthDate.isNotEmpty() &&
            familyMember.fatherName.isNotEmpty() && familyMember.firstName.isNotEmpty() &&
            familyMember.lastName.isNotEmpty()

    /**
     * Builds a new Regex on each call. The pattern comes from InsuranceKeys.
     */
    fun isSsnMatchWithRegex(ssn: String): Boolean =
        ssn.matches(Regex(InsuranceKeys.SSN_VALIDATION_REGEX))

    /**
     * Same as isSsnMatchWithRegex, but an empty SSN is rejected up front whatever the pattern
     * allows.
     */
    fun isSsnValid(familyMember: FamilyMember): Boolean =
        familyMember.ssn.isNotEmpty() && familyMember.ssn.matches(Regex(InsuranceKeys.SSN_VALIDATION_REGEX))

    /**
     * Replaces the contents of the shared list and returns that same instance, so a caller holding
     * it sees later refills.
     */
    fun mapFamilyMemberToInput(familyMemberList: List<InsuranceParameter>): MutableList<GenericInput> {
        memberGenericInputs.clear()
        memberGenericInputs.addAll(mapper.listMap(familyMemberList))
        return memberGenericInputs
    }

    /**
     * Values come from the ssn argument and customerDetails, not from memberList. Unknown codes
     * get "". Names are not trimmed here, unlike in an automatic add.
     */
    fun mapFamilyMemberToQuoteParameter(
        familyMemberList: List<InsuranceParameter>,
        ssn: String
    ): List<QuoteParameter> {
        return familyMemberList.map {
            with(it) {
                QuoteParameter(
                    code = code,
                    label = label,
                    name = name,
                    value = when (it.code) {
                        in InsuranceKeys.ssnFields -> {
                            ssn
                        }
                        in InsuranceKeys.birthDateFields -> {
                            customerDetails?.birthDate ?: ""
                        }
                        in InsuranceKeys.fathersNameFields -> {
                            customerDetails?.fatherName ?: ""
                        }
                        in InsuranceKeys.firstNameFields -> {
                            customerDetails?.name ?: ""
                        }
                        in InsuranceKeys.lastNameFields -> {
                            customerDetails?.surname ?: ""
                        }
                        else -> {
                            ""
                        }
                    }
                )
            }
        }
    }

    /**
     * Starts from empty fields and the given id, then overwrites fields by input code. Fields with
     * no matching input stay "". If two inputs share a code, the later one wins.
     */
    fun mapInputsToFamilyMember(position: Int): FamilyMember {
        var member = FamilyMember(position, "", "", "", "", "", "")
        memberGenericInputs.map {
            if (it is InsuranceInput) {
                when (it.code) {
                    in InsuranceKeys.ssnFields -> {
                        member = member.copy(ssn = it.currentText)
                    }
                    in InsuranceKeys.fathersNameFields -> {
                        member = member.copy(fatherName = it.currentText)
                    }
                    in InsuranceKeys.firstNameFields -> {
                        member = member.copy(firstName = it.currentText)
                    }
                    in InsuranceKeys.lastNameFields -> {
                        member = member.copy(lastName = it.currentText)
                    }
                }
            } else if (it is InsuranceDatePicker) {
                when (it.code) {
                    in InsuranceKeys.birthDateFields -> {
                        // A birth date with no selection becomes "", so isFamilyMemberValid
                        // rejects the member.
                        member = member.copy(
                            birthDate = it.selectedDate?.formatToViewTime(DateFormats.INSURANCE_DATE_PICKER_FORMAT)
                                ?: ""
                        )
                    }
                }
            }
        }
        member.setFullName()
        return member
    }

    /**
     * Clearing first means an automatic add made while the request is running stores empty names
     * and dates.
     */
    fun retrieveCustomerDetails(ssn: String) {
        customerDetails = null
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                loadingState.set(true)
                errorState.set(false)
                val customerDetails = insuranceRepository.retrieveCustomerDetails(ssn, false)
                val responseCode = customerDetails.responseCode
                // Only a non-null code from 200 to 399 counts as success. Anything else shows
                // responseMessage, or "" if it is null.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    customerDetails.let { response ->
                        loadingState.set(false)
                        errorState.set(false)
                        // A missing response body throws NullPointerException here. The catch
                        // below treats it as a non-HTTP error and shows an empty message.
                        this@AddFamilyMemberViewModel.customerDetails = response.response!!
                        // Uses a copy of memberInputs as the template. The list is sorted by name,
                        // descending, before it is published.
                        val familyMemberList = mapFamilyMemberToQuoteParameter(
                            memberInputs.toMutableList(), ssn
                        )
                        mutableCustomerDetails.value =
                            familyMemberList.sortedByDescending { it.name }
                    }
                } else {
                    loadingState.set(false)
                    errorState.set(true)
                    mutableCustomerDetailsError.value = customerDetails.responseMessage ?: ""
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    // Session errors go to the shared error channel instead of the screen state
                    errorLiveData.value = BaseError(
                        message = throwable.message(),
                        code = throwable.code(),
                        sensitiveErrorMessage = true
                    )
                } else {
                    // Other HTTP errors are parsed into a response. A confirmation goes to
                    // handleConfirmation and leaves loadingState and errorState untouched. Any
                    // other throwable shows an empty error message.
                    val response = (throwable as? HttpException)?.toBaseResponse()
                    if (response != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(response)
                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else {
                            loadingState.set(false)
                            errorState.set(true)
                            mutableCustomerDetailsError.value = response.responseMessage ?: ""
                        }
                    } else {
                        loadingState.set(false)
                        errorState.set(true)
                        mutableCustomerDetailsError.value = ""
                    }
                }
            } finally {
                // Runs on every path, including session errors and confirmations, so the progress
                // indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Records one analytics event per call. The caller decides when a member counts as added.
     */
    fun sendAddFamilyMemberEvent() {
        analyticsManager.recordEvent(Event.AddFamilyMemberEvent)
    }
}
