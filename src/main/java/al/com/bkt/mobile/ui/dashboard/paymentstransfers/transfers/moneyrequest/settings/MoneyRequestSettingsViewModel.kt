/*
 * Loads the user's money request settings, offers them as three choices (no control, white list,
 * black list), lets the contact selection be searched and edited, and sends the chosen list type
 * with the selected contacts back through the repository. getSettings fills both list type fields
 * and three contact lists from one response. The contact screen edits visibleContacts through
 * updateSelectedContactItems, and updateLists moves selections between the lists according to the
 * step just taken. executeMoneyRequestSettings reads only allContacts, so edits reach a save only
 * after updateLists(SAVED_UPDATES) has copied visibleContacts into it. Results and failures leave
 * through the event and LiveData fields, and progressLiveData is raised for each request and
 * lowered on both the success and failure paths.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSettingsResponse
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.HttpURLConnection

class MoneyRequestSettingsViewModel(
    private val stringProvider: StringProvider,
    private val moneyRequestRepository: MoneyRequestRepository
) : BaseViewModel() {

    /**
     * Emits the three setting items once per successful load, always in the order no control,
     * white list, black list.
     */
    private val settingsListLiveData = SingleLiveEvent<List<MoneyRequestSettingItem>>()

    /**
     * Emits the settingsUpdated flag from a save response that passed the confirmation and
     * approval checks.
     */
    private val saveSettingsLiveData = SingleLiveEvent<Boolean>()

    /**
     * Emits the filtered contacts produced by searchContact.
     */
    private val contactLiveData = SingleLiveEvent<List<MoneyRequestSettingsContactItem>>()

    /**
     * A successful load sets ErrorViewState(null, null), which clears any earlier error. A failed
     * load sets a state holding the response or the exception. Save failures go through
     * handleError or setErrorLiveData instead.
     */
    private val errorViewStateLiveData = MutableLiveData<ErrorViewState>()

    //Variabel qe ruajne listen e te gjithe kontakteve qe jane marre
    private var allContacts: MutableList<MoneyRequestSettingsContactItem> = mutableListOf()

    /**
     * This is the working list that the contact screen searches and edits.
     * updateSelectedContactItems and updateLists replace it with a new list, so a reference taken
     * earlier goes stale.
     */
    private var visibleContacts: MutableList<MoneyRequestSettingsContactItem> = mutableListOf()

    /**
     * Holds the contacts as loaded. updateLists reads it to rebuild the visible list when the list
     * type is back to the saved one. Nothing here changes it after loading.
     */
    private var selectedContacts: MutableList<MoneyRequestSettingsContactItem> = mutableListOf()

    /**
     * Set from outside when the user picks an option. It drives getTitle and supplies the list
     * type code sent on save.
     */
    var selectedListType: MoneyRequestSettingsType = MoneyRequestSettingsType.NO_CONTROL

    /**
     * The list type as last loaded. updateLists compares it with selectedListType to tell whether
     * the user has switched type.
     */
    private var savedListType: MoneyRequestSettingsType = MoneyRequestSettingsType.NO_CONTROL

    /**
     * Tells updateLists which step of the contact editing flow has just happened.
     */
    enum class ActionType {
        CHANGED_SETTINGS,
        CLOSED_CONTACT_PAGE,
        SAVED_UPDATES
    }

    fun getSettingsListLiveData(): LiveData<List<MoneyRequestSettingItem>> = settingsListLiveData

    fun getContactLiveData(): LiveData<List<MoneyRequestSettingsContactItem>> = contactLiveData

    fun getSaveSettingsLiveData(): LiveData<Boolean> = saveSettingsLiveData

    /**
     * Gives the contact picker's title. NO_CONTROL has no contacts to pick, so it gives an empty
     * string.
     */
    fun getTitle(): String = when(selectedListType) {
        MoneyRequestSettingsType.WHITE_LIST -> {
            stringProvider.getLocalizedTextById(R.string.add_to_whitelist)
        }
        MoneyRequestSettingsType.BLACK_LIST -> {
            stringProvider.getLocalizedTextById(R.string.add_to_blacklist)
        }
        MoneyRequestSettingsType.NO_CONTROL -> { "" }
    }

    fun getErrorIAccountStatisticsLiveData(): LiveData<ErrorViewState> {
        return errorViewStateLiveData
    }

    /**
     * Returns a new list with selected contacts first. The sort is stable, so contacts keep their
     * current order within each group.
     */
    fun getMoneyRequestSettingsContactItem(): MutableList<MoneyRequestSettingsContactItem>{
        return visibleContacts.sortedByDescending {
            it.selected
        }.toMutableList()
    }

    /**
     * Each successful call adds to the three contact lists rather than replacing them.
     */
    fun getSettings(){
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val moneyRequestSettingsLiveData = moneyRequestRepository.moneyRequestSettings()
                val responseCode = moneyRequestSettingsLiveData.responseCode
                // Any code from 200 to 399 counts as success. For example, "204" passes, while
                // "400" or a null code goes to the else branch.
                if(responseCode != null && responseCode.toInt() in 200 until 400){
                    val moneyRequestSettings = moneyRequestSettingsLiveData.response!!

                    // A null listType is parsed as an empty string. Both type fields start equal,
                    // so updateLists sees no type switch until the user picks another one.
                    savedListType = MoneyRequestSettingsType.fromString(moneyRequestSettings.listType ?: "")
                    selectedListType = MoneyRequestSettingsType.fromString(moneyRequestSettings.listType ?: "")


                    // selectedContacts and visibleContacts are mapped with true, while allContacts
                    // is mapped with false.
                    selectedContacts.addAll(moneyRequestSettings.contacts?.map {
                        it.mapToMoneyRequestSettingsContactItem(isTypeSame = true)
                    } ?: emptyList())

                    visibleContacts.addAll(moneyRequestSettings.contacts?.map {
                        it.mapToMoneyRequestSettingsContactItem(isTypeSame = true)
                    } ?: emptyList())

                    //Mapon listen e te gjithe kontakteve
                    allContacts.addAll(moneyRequestSettings.contacts?.map {
                        it.mapToMoneyRequestSettingsContactItem(false)
                    } ?: emptyList())

                    // The selected flag compares each enum code with the raw listType string, so a
                    // null listType marks none of the three items as selected.
                    val noControlList = MoneyRequestSettingItem(
                        MoneyRequestSettingsType.NO_CONTROL,
                        MoneyRequestSettingsType.NO_CONTROL.code == moneyRequestSettings.listType,
                        mutableListOf(),
                        stringProvider.getLocalizedTextById(R.string.no_control),
                        stringProvider.getLocalizedTextById(R.string.no_control_description)
                    )

                    val whiteList = MoneyRequestSettingItem(
                        MoneyRequestSettingsType.WHITE_LIST,
                        MoneyRequestSettingsType.WHITE_LIST.code == moneyRequestSettings.listType,
                        (moneyRequestSettings.contacts?.map {
                            // Only the item whose type matches the loaded one maps its contacts
                            // with true; the other list maps them with false. Both lists are then
                            // sorted selected first.
                            it.mapToMoneyRequestSettingsContactItem(selectedListType == MoneyRequestSettingsType.WHITE_LIST)
                        } ?: emptyList()).sortedByDescending {
                            it.selected
                        }.toMutableList(),
                        stringProvider.getLocalizedTextById(R.string.white_list),
                        stringProvider.getLocalizedTextById(R.string.white_list_description)
                    )

                    val blackList = MoneyRequestSettingItem(
                        MoneyRequestSettingsType.BLACK_LIST,
                        MoneyRequestSettingsType.BLACK_LIST.code == moneyRequestSettings.listType,
                        (moneyRequestSettings.contacts?.map {
                            it.mapToMoneyRequestSettingsContactItem(selectedListType == MoneyRequestSettingsType.BLACK_LIST)
                        } ?: emptyList()).sortedByDescending {
                            it.selected
                        }.toMutableList(),
                        stringProvider.getLocalizedTextById(R.string.black_list),
                        stringProvider.getLocalizedTextById(R.string.black_list_description)
                    )

                    settingsListLiveData.value = listOf(
                        noControlList,
                        whiteList,
                        blackList
                    )

                    errorViewStateLiveData.value = ErrorViewState(null, null)
                } else {
                    errorViewStateLiveData.value = ErrorViewState(moneyRequestSettingsLiveData, null)
                }
                progressLiveData.value = false
            } catch (ex: Throwable) {
                // The nested try/finally lowers progress even if the error handling itself throws.
                try {
                    when (ex) {
                        is HttpException -> {
                            // 401 and 412 skip parsing of the error body and go to errorLiveData,
                            // marked as sensitive.
                            if (ex.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                                || ex.code() == 412) {
                                errorLiveData.value = BaseError(
                                    code = ex.code(),
                                    message = ex.message(),
                                    sensitiveErrorMessage = true
                                )
                            } else {
                                // For other HTTP errors the parsed body is checked for a
                                // confirmation step first. If the body cannot be parsed, only the
                                // exception goes into the error state.
                                val errorResponse = ex.toBaseResponse()
                                errorResponse?.let { baseResponse ->
                                    val checkConfirmation = checkForConfirmation(baseResponse)
                                    if (checkConfirmation.first) {
                                        handleConfirmation(baseResponse.responseMessage, checkConfirmation.second)
                                    } else {
                                        errorViewStateLiveData.value = ErrorViewState(errorResponse, ex)
                                    }
                                } ?: run {
                                    errorViewStateLiveData.value = ErrorViewState(null, ex)
                                }
                            }
                        }
                        else -> {
                            errorViewStateLiveData.value = ErrorViewState(null, ex)
                        }
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Saves the settings from allContacts, so call this after updateLists(SAVED_UPDATES), or the
     * latest edits are not sent.
     */
    fun executeMoneyRequestSettings(){
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val listType = selectedListType.code
                // Only contacts whose selected flag isTrue() are sent. When none are selected, for
                // example under NO_CONTROL after a type change, the request carries an empty
                // contact list.
                val contacts = allContacts.map { it.mapToContact() }.filter { it.selected.isTrue() }.toList()

                val saveSettingsResponse = moneyRequestRepository.executeMoneyRequestSettings(
                    MoneyRequestSettingsResponse(
                        listType,
                        contacts
                    )
                )

                // The checks run in order: confirmation, then approval, then the response code. A
                // response that needs confirmation never reaches the code check.
                val checkConfirmation = checkForConfirmation(saveSettingsResponse)
                if (checkConfirmation.first) {
                    handleConfirmation(saveSettingsResponse.responseMessage, checkConfirmation.second)
                } else if (checkForApproval(saveSettingsResponse)) {
                    approvalLiveData.value = saveSettingsResponse
                } else {
                    val responseCode = saveSettingsResponse.responseCode
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        val saveSettings = saveSettingsResponse.response!!
                        // A missing body on a success code throws here and ends up in the catch
                        // block.
                        saveSettingsLiveData.value = saveSettings.settingsUpdated
                    }  else {
                        setErrorLiveData(saveSettingsResponse)
                    }
                }
                progressLiveData.value = false
            } catch (ex: Throwable) {
                try {
                    when (ex) {
                        is HttpException -> {
                            // The error body goes through the same confirmation-then-approval
                            // order. Otherwise handleError receives the parsed body, or the
                            // exception when there is no body.
                            val errorResponse = ex.toBaseResponse()

                            errorResponse?.let { baseResponse ->
                                val checkConfirmation = checkForConfirmation(baseResponse)

                                if (checkConfirmation.first) {
                                    handleConfirmation(baseResponse.responseMessage, checkConfirmation.second)
                                } else if(checkForApproval(baseResponse)){
                                    approvalLiveData.value = baseResponse
                                } else {
                                    handleError(baseResponse)
                                }
                            } ?: run {
                                handleError(ex)
                            }
                        }
                        else -> {
                            handleError(ex)
                        }
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Matching ignores case, and an empty query matches every visible contact. Results are emitted
     * with selected contacts first.
     */
    fun searchContact(query: String){
        contactLiveData.value = visibleContacts.filter {
            it.nameSurname.contains(query, true)
        }.sortedByDescending {
            it.selected
        }.toList()
    }

    //Qe ne varesi ne se cili action eshte, besh update listen qe eshte zgjedh tipin e listes ose eshte ruajtur vet lista
    fun updateLists(actionType: ActionType) {
        when(actionType) {
            ActionType.CHANGED_SETTINGS -> {
                // When the user is back on the saved type, the visible list becomes the loaded
                // contacts again and every selection in allContacts is cleared.
                if(selectedListType == savedListType){
                    visibleContacts.clear()
                    allContacts = allContacts.map {
                        it.mapToUpdateSelections(false)
                    }.toMutableList()
                    visibleContacts.addAll(selectedContacts)
                } else {
                    //fshij zgjedhjen e kontakteve nga listen mbi te cilen mbishkruhet
                    allContacts = allContacts.map {
                        // After a switch to another type, every selection in both lists is
                        // cleared, so contacts chosen for one list never carry over to the other.
                        it.mapToUpdateSelections(false)
                    }.toMutableList()
                    visibleContacts = visibleContacts.map {
                        it.mapToUpdateSelections(false)
                    }.toMutableList()
                }
            }
            ActionType.SAVED_UPDATES -> {
                //get cfare jane zgjedh vet, qe eshte visible
                allContacts.clear()
                // Commits the edits. allContacts now holds the same elements as visibleContacts,
                // and the save reads them from there.
                allContacts.addAll(visibleContacts)
            }
            ActionType.CLOSED_CONTACT_PAGE -> {
                visibleContacts.clear()
                // Only allContacts is checked here, so unsaved edits in visibleContacts are
                // dropped on close.
                val contactSelected = allContacts.any { it.selected }

                // For example, after switching from BLACK_LIST to WHITE_LIST, allContacts is fully
                // deselected but the type differs, so the visible list is rebuilt from allContacts
                // rather than from the loaded contacts.
                if(!contactSelected && selectedListType == savedListType){
                    visibleContacts.addAll(selectedContacts)
                } else {
                    visibleContacts.addAll(allContacts)
                }
            }
        }
    }

    //Update cfare jane zgjedh me nder kontakte
    fun updateSelectedContactItems(check: Boolean, customerNumber: String) {
        // Every entry with the matching customerNumber receives check, and all other entries keep
        // their own selected value. Only visibleContacts changes, so allContacts sees the change
        // only after SAVED_UPDATES.
        visibleContacts = visibleContacts.map {
            if (it.customerNumber == customerNumber) {
                it.mapToUpdateSelections(check)
            } else {
                it.mapToUpdateSelections(it.selected)
            }
        }.toMutableList()
    }
}
