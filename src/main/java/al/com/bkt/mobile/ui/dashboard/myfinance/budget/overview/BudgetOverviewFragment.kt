/*
 * Shows a month-by-month budget overview with a month picker, a chart, spending per category, a
 * short list of planned spendings and uncategorized transactions. bindViewModel attaches the
 * adapters and listeners, starts observing, then asks for the months. When a month is chosen, the
 * view model's selectedMonthIndex changes, and that change starts four separate loads for
 * selectedMonthId. Each section observes its own view state (Loading, Success, Error or NoData)
 * and shows only the matching progress, error, empty or content view. Child screens open through
 * result launchers, and an OK result reloads just the sections that screen can change.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentBudgetOverviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetOverviewUncategorizedTransactionAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetUncategorizedTransactionsActivity
import al.com.bkt.mobile.uicomponents.FadingMonthView

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetOverviewFragment :
    BaseFragment<BudgetOverviewViewModel, FragmentBudgetOverviewBinding>() {

    /**
     * Taken from the fragment's Koin scope on first use, which happens in setupAdapters while
     * bindViewModel runs. The other two adapters are built directly when the fragment is
     * constructed.
     */
    private val plannedSpendingAdapter by lazy {
        getKoinScope().get<BudgetPlannedSpendingAdapter>()
    }
    private val spentAdapter = BudgetSpendingsByCategoryAdapter()
    private val uncategorizedAdapter = BudgetOverviewUncategorizedTransactionAdapter()

    /**
     * All three launchers are property initializers because AndroidX allows
     * registerForActivityResult only while the fragment is being initialized, before it is
     * created. Registering later, for example inside a click handler, throws. Each callback passes
     * the returned ActivityResult to the matching on…Result method.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onSettingsResult(result) }
    private val plannedSpendingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPlannedSpendingResult(result) }
    private val uncategorizedLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onUncategorizedResult(result) }

    override fun getLayoutId(): Int = R.layout.fragment_budget_overview

    override val viewModel: Lazy<BudgetOverviewViewModel> get() =
        viewModel<BudgetOverviewViewModel>()

    /**
     * Adapters and observers are set up before any load starts, so the first state that arrives
     * already has somewhere to go. Months are always requested again. Categories are fetched only
     * when the view model holds none, so a view model that already has them skips that call.
     */
    override fun bindViewModel(
        model: BudgetOverviewViewModel,
        dataBinding: FragmentBudgetOverviewBinding
    ) {
        setupAdapters()
        setClickListeners()
        initObservers()

        model.getMonths()
        if (model.categories.isNullOrEmpty()) {
            model.getCategories()
        }
    }

    private fun setupAdapters() {
        // The lambdas below keep this view model instance and read selectedMonthId and
        // selectedMonthType when tapped, not at setup, so they always use whichever month is
        // selected at that moment.
        val model = vModel()
        binding.run {
            rvPlannedSpendingsList.adapter = plannedSpendingAdapter
            rvPlannedSpendingsList.setHasFixedSize(true)
            rvSpent.adapter = spentAdapter
            rvSpent.setHasFixedSize(true)
            rvUncategorizedTransactions.adapter = uncategorizedAdapter
            rvUncategorizedTransactions.setHasFixedSize(true)
        }
        // Launched with navigate and not through a result launcher, so coming back from the
        // beneficiary screen reloads nothing.
        spentAdapter.setListener { item ->
            navigate(
                BudgetSpendingsByBeneficiaryActivity.callingIntent(
                    requireContext(),
                    item.categoryName,
                    item.categoryCode,
                    model.selectedMonthId
                )
            )
        }
        // The tapped item is ignored. The row index is used to fetch the matching entry from the
        // view model. If categories have not loaded yet, the tap does nothing. If no month type
        // has been set, OLDER_MONTH is sent.
        plannedSpendingAdapter.setListener { _, index ->
            model.categories?.let { categories ->
                plannedSpendingLauncher.launch(
                    BudgetPlannedSpendingActivity.callingIntent(
                        requireContext(),
                        categories,
                        null,
                        model.getPlannedSpendingByIndex(index),
                        model.selectedMonthId,
                        model.selectedMonthType.value ?: BudgetOverviewMonthType.OLDER_MONTH
                    )
                )
            }
        }
        // Only the item's code is used. If the view model has no transaction data for that code,
        // the tap does nothing and no screen opens.
        uncategorizedAdapter.setListener { item, _ ->
            model.getCategoryTransactionDataByCode(item.code)
                ?.let { categoryTransactionData ->
                    uncategorizedLauncher.launch(
                        BudgetUncategorizedTransactionsActivity.callingIntent(
                            requireContext(),
                            categoryTransactionData
                        )
                    )
                }
        }
    }

    private fun setClickListeners() {
        val model = vModel()
        binding.apply {
            // The result comes back in onSettingsResult, which can either reload the chart or
            // leave for onboarding.
            btnSettings.click {
                settingsLauncher.launch(
                    BudgetSettingsActivity.callingIntent(
                        it.context,
                        true
                    )
                )
            }
            // Sends neither a list nor an existing entry. The row listener sends one entry by
            // index, and show-more sends the whole plannedSpendingsFromResponse list. Nothing
            // happens while categories are null.
            btnAddSpending.click {
                model.categories?.let { categories ->
                    plannedSpendingLauncher.launch(
                        BudgetPlannedSpendingActivity.callingIntent(
                            it.context,
                            categories,
                            null,
                            null,
                            model.selectedMonthId,
                            model.selectedMonthType.value ?: BudgetOverviewMonthType.OLDER_MONTH
                        )
                    )
                }
            }
            btnShowMorePlannedSpendings.click {
                model.categories?.let { categories ->
                    plannedSpendingLauncher.launch(
                        BudgetPlannedSpendingActivity.callingIntent(
                            it.context,
                            categories,
                            model.plannedSpendingsFromResponse,
                            null,
                            model.selectedMonthId,
                            model.selectedMonthType.value ?: BudgetOverviewMonthType.OLDER_MONTH
                        )
                    )
                }
            }
            // Each retry reloads only its own section for the month that is currently selected.
            // The months retry starts again from getMonths, because every other section depends on
            // a month being selected.
            errorChart.tvTryAgain.click { model.getCalculatedValues(model.selectedMonthId) }
            errorSpent.tvTryAgain.click { model.getSpentList(model.selectedMonthId) }
            errorPlanned.tvTryAgain.click { model.getPlannedSpendings(model.selectedMonthId) }
            errorUncategorized.tvTryAgain.click {
                model.getUncategorizedTransactions(
                    model.selectedMonthId
                )
            }
            errorMonths.tvTryAgain.click { model.getMonths() }
        }
    }

    private fun initObservers() {
        val model = vModel()
        binding.apply {
            // The emitted index itself is not used, and the loads read selectedMonthId. This
            // observer also fires when the Error and NoData branches below set the index to -1.
            observe(model.selectedMonthIndex) {
                model.getCalculatedValues(model.selectedMonthId)
                model.getUncategorizedTransactions(model.selectedMonthId)
                model.getSpentList(model.selectedMonthId)
                model.getPlannedSpendings(model.selectedMonthId)
            }
            // An amount of zero or less shows blank text, not a formatted zero. For example, 0.0
            // shows "" and 250.0 shows money-formatted text in the current currency. A missing
            // currency becomes an empty string.
            observe(model.plannedSpendingsAmount) { amount ->
                kvPlannedSpendings.setValueText(
                    if (amount > 0.0) amount.toMoneyFormat(
                        kvPlannedSpendings.context,
                        model.currency.value.orEmpty()
                    ) else ""
                )
            }
            // Unlike the planned amount, the spent amount is always formatted, so 0.0 shows as a
            // formatted zero.
            observe(model.spentAmount) { amount ->
                kvSpent.setValueText(
                    amount.toMoneyFormat(
                        kvSpent.context,
                        model.currency.value.orEmpty()
                    )
                )
            }
            // Budget settings can be opened only while the current month is selected. Every other
            // month type hides the button.
            observe(model.selectedMonthType) {
                when (it) {
                    BudgetOverviewMonthType.CURRENT_MONTH -> btnSettings.visible()
                    else -> btnSettings.gone()
                }
            }
            observe(model.monthsLiveData) {
                when (it) {
                    is BudgetOverviewViewState.Loading -> {
                        monthView.gone()
                        errorMonths.root.gone()
                        emptyViewMonths.root.gone()
                        progressMonths.visible()
                    }

                    is BudgetOverviewViewState.Success -> {
                        errorMonths.root.gone()
                        emptyViewMonths.root.gone()
                        progressMonths.gone()
                        monthView.visible()
                        // The month view gets only the names, in the order they arrived. Positions
                        // reported back to the listener are indexes into that same list.
                        monthView.setData(it.data.map { month -> month.name })
                        // A new listener replaces the old one on every Success, so reloaded months
                        // never leave two listeners active.
                        monthView.selectionListener = object : FadingMonthView.SelectionListener {
                            override fun onSelected(position: Int) {
                                model.setSelectedMonthByIndex(position)
                            }
                        }
                        // Asks for the last entry. For twelve months that is index 11. For an
                        // empty list, lastIndex is -1.
                        monthView.select(it.data.lastIndex)
                    }

                    is BudgetOverviewViewState.Error -> {
                        monthView.gone()
                        emptyViewMonths.root.gone()
                        progressMonths.gone()
                        errorMonths.root.visible()
                        errorMonths.setErrorViewState(it.error)
                        // Marks that no month is selected. The selectedMonthIndex observer still
                        // fires and requests the four sections for whatever selectedMonthId the
                        // view model then reports.
                        model.setSelectedMonthByIndex(-1)
                    }

                    is BudgetOverviewViewState.NoData -> {
                        monthView.gone()
                        progressMonths.gone()
                        errorMonths.root.gone()
                        emptyViewMonths.root.visible()
                        emptyViewMonths.tvMessage.setText(it.message)
                        model.setSelectedMonthByIndex(-1)
                    }
                }
            }
            observe(model.spentListLiveData) {
                when (it) {
                    is BudgetOverviewViewState.Loading -> {
                        rvSpent.gone()
                        errorSpent.root.gone()
                        emptyViewSpent.root.gone()
                        progressSpent.visible()
                    }

                    is BudgetOverviewViewState.Success -> {
                        errorSpent.root.gone()
                        emptyViewSpent.root.gone()
                        progressSpent.gone()
                        rvSpent.visible()
                        spentAdapter.setData(it.data)
                    }

                    is BudgetOverviewViewState.Error -> {
                        rvSpent.gone()
                        emptyViewSpent.root.gone()
                        progressSpent.gone()
                        errorSpent.root.visible()
                        errorSpent.setErrorViewState(it.error)
                    }

                    is BudgetOverviewViewState.NoData -> {
                        rvSpent.gone()
                        progressSpent.gone()
                        errorSpent.root.gone()
                        emptyViewSpent.root.visible()
                        emptyViewSpent.tvMessage.setText(it.message)
                    }
                }
            }
            // The chart uses invisible while loading, so it keeps its place in the layout. It uses
            // gone in the Error and NoData cases.
            observe(model.chartLiveData) {
                when (it) {
                    is BudgetOverviewViewState.Loading -> {
                        budgetChartView.invisible()
                        errorChart.root.gone()
                        emptyViewChart.root.gone()
                        progressChart.visible()
                    }

                    is BudgetOverviewViewState.Success -> {
                        progressChart.gone()
                        errorChart.root.gone()
                        emptyViewChart.root.gone()
                        budgetChartView.visible()
                        budgetChartView.setItems(it.data)
                        // Puts back the chart position the view model remembers, so a reload does
                        // not reset the selection to the default.
                        budgetChartView.select(model.selectedPositionOfChartView)
                    }

                    is BudgetOverviewViewState.Error -> {
                        budgetChartView.gone()
                        progressChart.gone()
                        emptyViewChart.root.gone()
                        errorChart.root.visible()
                        errorChart.setErrorViewState(it.error)
                    }

                    is BudgetOverviewViewState.NoData -> {
                        progressChart.gone()
                        budgetChartView.gone()
                        errorChart.root.gone()
                        emptyViewChart.root.visible()
                        emptyViewChart.tvMessage.setText(it.message)
                    }
                }
            }
            observe(model.plannedSpendingsLiveData) {
                when (it) {
                    is BudgetOverviewViewState.Loading -> {
                        llPlannedSpendings.gone()
                        errorPlanned.root.gone()
                        emptyViewPlanned.root.gone()
                        progressPlanned.visible()
                    }

                    is BudgetOverviewViewState.Success -> {
                        errorPlanned.root.gone()
                        emptyViewPlanned.root.gone()
                        progressPlanned.gone()
                        llPlannedSpendings.visible()
                        // Only a preview of the first three is shown here; the rest opens via "show more".
                        plannedSpendingAdapter.setData(it.data.take(3))
                        // The button appears only when entries were left out. For example, 5
                        // entries show 3 rows plus the button, while exactly 3 show all rows and
                        // hide it.
                        if (it.data.size > 3) btnShowMorePlannedSpendings.visible()
                        else btnShowMorePlannedSpendings.gone()
                    }

                    is BudgetOverviewViewState.Error -> {
                        emptyViewPlanned.root.gone()
                        progressPlanned.gone()
                        llPlannedSpendings.gone()
                        errorPlanned.root.visible()
                        errorPlanned.setErrorViewState(it.error)
                    }

                    is BudgetOverviewViewState.NoData -> {
                        progressPlanned.gone()
                        llPlannedSpendings.gone()
                        errorPlanned.root.gone()
                        emptyViewPlanned.root.visible()
                        emptyViewPlanned.tvMessage.setText(it.message)
                    }
                }
            }
            observe(model.uncategorizedTransactionsLiveData) {
                when (it) {
                    is BudgetOverviewViewState.Loading -> {
                        rvUncategorizedTransactions.gone()
                        errorUncategorized.root.gone()
                        emptyViewUncategorized.root.gone()
                        progressUncategorized.visible()
                    }

                    is BudgetOverviewViewState.Success -> {
                        errorUncategorized.root.gone()
                        emptyViewUncategorized.root.gone()
                        progressUncategorized.gone()
                        rvUncategorizedTransactions.visible()
                        // The adapter gets the view model's uncategorizedTransactionListToDisplay,
                        // not the state's own data, so that list must be ready by the time Success
                        // is posted.
                        uncategorizedAdapter.setData(model.uncategorizedTransactionListToDisplay)
                    }

                    is BudgetOverviewViewState.Error -> {
                        emptyViewUncategorized.root.gone()
                        progressUncategorized.gone()
                        rvUncategorizedTransactions.gone()
                        errorUncategorized.root.visible()
                        errorUncategorized.setErrorViewState(it.error)
                    }

                    is BudgetOverviewViewState.NoData -> {
                        errorUncategorized.root.gone()
                        progressUncategorized.gone()
                        rvUncategorizedTransactions.gone()
                        emptyViewUncategorized.root.visible()
                        emptyViewUncategorized.tvMessage.setText(it.message)
                    }
                }
            }
        }
    }

    /**
     * Any result other than RESULT_OK, such as a back press, is ignored and nothing reloads.
     */
    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Cancelled settings send the user back to onboarding.
            if (result.data?.getBooleanExtra("KEY_SETTINGS_CANCELLED", false) == true) {
                findNavController().navigate(R.id.budgetOnboardingFragment)
            } else {
                // Settings can only affect the chart totals, so only getCalculatedValues runs
                // again. The other sections are left as they are.
                vModel().getCalculatedValues(vModel().selectedMonthId)
            }
        }
    }

    /**
     * A saved planned spending changes the chart, the planned list and the spent list.
     * Uncategorized transactions are not reloaded.
     */
    private fun onPlannedSpendingResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().apply {
                getCalculatedValues(selectedMonthId)
                getPlannedSpendings(selectedMonthId)
                getSpentList(selectedMonthId)
            }
        }
    }

    /**
     * Categorizing transactions changes the uncategorized list and the spending per category. The
     * chart and planned spendings are not reloaded.
     */
    private fun onUncategorizedResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().apply {
                getUncategorizedTransactions(selectedMonthId)
                getSpentList(selectedMonthId)
            }
        }
    }

}
