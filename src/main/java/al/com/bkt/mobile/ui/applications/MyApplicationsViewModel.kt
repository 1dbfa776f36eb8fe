/*
 * Keeps one row list per application type in sections. publish replaces one type's entry and then
 * flattens all entries in visibleTypes order into the LiveData, so sections appear in a fixed
 * order whichever load finishes first. loadSection first publishes a header and a loading row,
 * then fetches on viewModelScope; thrown errors and responses outside 200..399 become the
 * section's error row. The status screens fill needToRefresh through the updateNeedToRefresh
 * calls, and refreshChangedApplications drains it. getApplications must run before a refresh can
 * reload anything, because a refresh only touches types already present in sections.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardApplicationCanApplyUseCase
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanApplicationsUseCase
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanCanApplyUseCase
import al.com.bkt.mobile.digitalapplications.superloan.data.Application
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CreditCardApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.mapper.LoanApplicationToMyApplicationItemMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationToMyApplicationItemMapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The customer's applications, one section per kind the customer has the right to see: credit
 * cards, overdrafts, digital loans and super loans. Each section is a header, the applications
 * (or a line saying there are none), and an "apply" row when a new application is possible; a
 * section that fails to load shows its error with a retry. A status screen that changes an
 * application marks its section to be loaded again when the list is shown next.
 */
class MyApplicationsViewModel(
    private val creditCardApplicationRepository: CreditCardApplicationRepository,
    private val overdraftApplicationRepository: OverdraftApplicationRepository,
    private val loanRepository: LoanRepository,
    private val creditCardApplicationMapper: CreditCardApplicationToMyApplicationItemMapper,
    private val overdraftApplicationMapper: OverdraftApplicationToMyApplicationItemMapper,
    private val loanApplicationMapper: LoanApplicationToMyApplicationItemMapper,
    private val scopeManager: ScopeManager,
    private val stringProvider: StringProvider,
    private val superLoanCanApplyUseCase: SuperLoanCanApplyUseCase,
    private val superLoanApplicationsUseCase: SuperLoanApplicationsUseCase,
    private val creditCardCanApplyUseCase: CreditCardApplicationCanApplyUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Keyed by type, so a reload or retry replaces that section's rows instead of appending to
     * them. The display order comes from visibleTypes, not from insertion order.
     */
    private val sections = linkedMapOf<ApplicationType, List<MyApplicationItem>>()

    /**
     * Written only by publish, always with the full flattened list.
     */
    private val applications = MutableLiveData<List<MyApplicationItem>>()
    val applicationsLiveData: LiveData<List<MyApplicationItem>> = applications

    /**
     * A set, so marking the same type twice still reloads it only once.
     */
    private val needToRefresh = mutableSetOf<ApplicationType>()

    /** The kinds the customer may see, in the order they are listed. */
    private fun visibleTypes(): List<ApplicationType> = listOfNotNull(
        ApplicationType.CREDIT_CARD.takeIf { scopeManager.hasRight(Scope.APPLY_FOR_CREDIT_CARD) || scopeManager.hasRight(Scope.MY_APPLICATIONS) },
        ApplicationType.OVERDRAFT.takeIf { scopeManager.hasRight(Scope.OVERDRAFT_APPLICATION_LIST) },
        ApplicationType.LOAN.takeIf { scopeManager.hasRight(Scope.LOAN_APPLICATION_LIST) },
        ApplicationType.SUPER_LOAN.takeIf { scopeManager.hasRight(Scope.SUPER_LOAN_LIST) }
    )

    /**
     * Records the opening event on every call. Clearing first drops rows of types that are no
     * longer visible. The loads for all visible types then start together, and each one publishes
     * as soon as it finishes.
     */
    fun getApplications() {
        analyticsManager.recordEvent(Event.MyApplicationsProductOpenedEvent)
        sections.clear()
        visibleTypes().forEach { loadSection(it) }
    }

    /** Loads again the sections that a status screen marked as changed. */
    fun refreshChangedApplications() {
        // The marks are copied before the set is emptied, because the filter and the loads run on
        // the copy.
        val changed = needToRefresh.toList()
        needToRefresh.clear()
        // Skips any marked type that has no rows yet, for example a type the customer lacks the
        // right to see or one marked before getApplications ran.
        changed.filter { it in sections }.forEach { loadSection(it) }
    }

    /**
     * Passing true marks the section for the next refreshChangedApplications, and false cancels
     * the mark.
     */
    fun updateNeedToRefreshCreditCardApplicationsData(needToRefresh: Boolean) =
        markForRefresh(ApplicationType.CREDIT_CARD, needToRefresh)

    fun updateNeedToRefreshOverdraftApplicationsData(needToRefresh: Boolean) =
        markForRefresh(ApplicationType.OVERDRAFT, needToRefresh)

    fun updateNeedToRefreshLoanApplicationsData(needToRefresh: Boolean) =
        markForRefresh(ApplicationType.LOAN, needToRefresh)

    fun updateNeedToRefreshSuperLoanApplicationsData(needToRefresh: Boolean) =
        markForRefresh(ApplicationType.SUPER_LOAN, needToRefresh)

    private fun markForRefresh(type: ApplicationType, refresh: Boolean) {
        // Removing on false lets a later screen withdraw an earlier mark before the list reloads.
        if (refresh) needToRefresh.add(type) else needToRefresh.remove(type)
    }

    /**
     * Only this type's rows are replaced; the other sections keep what they show.
     */
    fun retry(type: ApplicationType) = loadSection(type)

    private fun loadSection(type: ApplicationType) {
        // Published synchronously, before the coroutine starts, so the section's old rows give way
        // to header and spinner at once.
        publish(type, listOf(header(type), MyApplicationLoadingItem(true)))
        // If two loads of the same type overlap, both publish, and the one that completes last
        // decides what the section shows.
        viewModelScope.launch {
            val items = try {
                when (type) {
                    ApplicationType.CREDIT_CARD -> creditCardSection()
                    ApplicationType.OVERDRAFT -> overdraftSection()
                    ApplicationType.LOAN -> loanSection()
                    ApplicationType.SUPER_LOAN -> superLoanSection()
                }
            } catch (e: Throwable) {
                val response = (e as? HttpException)?.toBaseResponse()
                listOf(MyApplicationErrorItem(ErrorViewState(response, e), type))
            }
            // The header is rebuilt on every publish, so it follows the current localized text.
            publish(type, listOf(header(type)) + items)
        }
    }

    private fun publish(type: ApplicationType, items: List<MyApplicationItem>) {
        sections[type] = items
        // visibleTypes is read again here. For example, with credit cards loaded as header, card
        // and apply row while overdrafts still show header and spinner, the list has five rows in
        // that order. A visible type with no entry adds nothing.
        applications.value = visibleTypes().flatMap { sections[it].orEmpty() }
    }

    private fun header(type: ApplicationType) = MyApplicationHeaderItem(
        stringProvider.getLocalizedTextById(
            when (type) {
                ApplicationType.CREDIT_CARD -> R.string.credit_cards
                ApplicationType.OVERDRAFT -> R.string.overdrafts
                ApplicationType.LOAN -> R.string.loans
                ApplicationType.SUPER_LOAN -> R.string.super_loan
            }
        )
    )

    /** Items of a section from a loaded list, or its error when the bank refused. */
    private fun <T> section(
        type: ApplicationType,
        response: BaseResponse<T>?,
        emptyMessage: Int,
        canApply: Boolean,
        items: (T) -> List<MyApplicationItem>
    ): List<MyApplicationItem> {
        val code = response?.responseCode
        // A missing response, a missing code or a code outside 200..399 gives an error row with no
        // throwable; a 404 fails here, while a 302 passes.
        if (response == null || code == null || code !in 200..399) {
            return listOf(MyApplicationErrorItem(ErrorViewState(response, null), type))
        }
        // A null body maps to an empty list, which then shows the no-applications message.
        val found = response.response?.let(items).orEmpty()
        // The empty message replaces the list only when nothing was found, and the apply row can
        // still follow it.
        val list = found.ifEmpty { listOf(MyApplicationEmptyItem(stringProvider.getLocalizedTextById(emptyMessage))) }
        // When applying is allowed, the apply row always comes last in the section.
        return if (canApply) list + MyApplicationAddNewItem(addNewTitle(type), type) else list
    }

    private fun addNewTitle(type: ApplicationType) = stringProvider.getLocalizedTextById(
        when (type) {
            ApplicationType.CREDIT_CARD -> R.string.my_applications_apply_for_credit_card
            ApplicationType.OVERDRAFT -> R.string.my_applications_apply_for_overdraft
            ApplicationType.LOAN -> R.string.my_applications_apply_for_loan
            ApplicationType.SUPER_LOAN -> R.string.my_applications_apply_for_super_loan
        }
    )

    private suspend fun creditCardSection(): List<MyApplicationItem> {
        // The eligibility check runs first and finishes before the list is fetched. Only a
        // response of exactly true enables the apply row, and if this call throws, the whole
        // section becomes an error.
        val canApply = creditCardCanApplyUseCase(viewModelScope, Dispatchers.IO).response == true
        return section(
            ApplicationType.CREDIT_CARD,
            creditCardApplicationRepository.getMyCreditCardApplications(),
            R.string.my_applications_no_credit_card_application_message,
            canApply
        ) { creditCardApplicationMapper.listMap(it) }
    }

    private suspend fun overdraftSection(): List<MyApplicationItem> {
        // A null response or a null canApply inside it counts as not allowed.
        val canApply = overdraftApplicationRepository.canApply().response?.canApply == true
        return section(
            ApplicationType.OVERDRAFT,
            overdraftApplicationRepository.getApplications(),
            R.string.my_applications_no_overdraft_application_message,
            canApply
        ) { response -> response.overdraftApplications.map { overdraftApplicationMapper.map(it) } }
    }

    private suspend fun loanSection(): List<MyApplicationItem> {
        // Follows the same order as the other sections: eligibility first, then the digital loan
        // list, whose applications field is mapped.
        val canApply = loanRepository.canApply().response?.canApply == true
        return section(
            ApplicationType.LOAN,
            loanRepository.getDigitalLoanApplications(),
            R.string.my_applications_no_loan_application_message,
            canApply
        ) { loanApplicationMapper.listMap(it.applications) }
    }

    private suspend fun superLoanSection(): List<MyApplicationItem> {
        // Like credit cards, eligibility comes from a use case run on Dispatchers.IO in
        // viewModelScope, and only a true response counts.
        val canApply = superLoanCanApplyUseCase(viewModelScope, Dispatchers.IO).response == true
        return section(
            ApplicationType.SUPER_LOAN,
            superLoanApplicationsUseCase(viewModelScope, Dispatchers.IO),
            R.string.my_applications_no_super_loan_application_message,
            canApply
        ) { applications -> applications.map { it.toMyApplicationItem() } }
    }

    /**
     * Super loan rows are built here rather than by a mapper. The case id serves as id, name and
     * caseId, and the status colour is fixed, whatever the status.
     */
    private fun Application.toMyApplicationItem() = MyApplicationCardItem(
        id = caseId,
        imageUrl = imageUrl,
        name = caseId,
        statusMessage = statusDescription,
        statusCode = status,
        statusColor = al.com.bkt.mobile.uicomponents.R.color.sky_blue,
        type = ApplicationType.SUPER_LOAN,
        caseId = caseId
    )
}
