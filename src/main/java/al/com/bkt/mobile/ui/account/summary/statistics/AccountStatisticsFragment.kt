/*
 * Shows monthly statistics for one account: it binds the view model, styles an MPAndroidChart bar
 * chart, and asks the view model for monthly totals using the account from the navigation
 * arguments. It then reacts to three LiveData streams. Period lengths become selector labels whose
 * selection index goes back to the view model. Chart data redraws the chart. Error states show an
 * error view whose action repeats the request. The income and spending tiles both open the same
 * detail screen with the same account and differ only in the statistic type passed.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.databinding.FragmentAccountStatisticsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import android.graphics.DashPathEffect
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountStatisticsFragment :
    BaseFragment<AccountStatisticsViewModel, FragmentAccountStatisticsBinding>() {


    private val args: AccountStatisticsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_account_statistics

    private val monthsPerYear = 12

    /**
     * Scoped to the hosting activity through Koin, so the instance outlives this fragment's view
     * and is shared by anything else in that activity asking for the same type.
     */
    override val viewModel: Lazy<AccountStatisticsViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: AccountStatisticsViewModel, dataBinding: FragmentAccountStatisticsBinding) {
        dataBinding.vm = model
        model.sendAccountStatisticsEvent()

        dataBinding.chart.apply {
            setDrawGridBackground(false)
            setDrawValueAboveBar(false)
            setDrawBarShadow(false)
            setTouchEnabled(false)
            setNoDataText("")

            axisRight.isEnabled = false
            legend.isEnabled = false
            description.isEnabled = false
        }
        dataBinding.chart.axisLeft.apply {
            setDrawAxisLine(false)
            textColor = requireContext().color(R.color.dark_indigo_transparent_20)
            val dashLength = requireContext().dimen(R.dimen.space_small)
            // Both entries of the two-element array are the same length, so the grid lines
            // alternate equal dashes and gaps.
            setGridDashedLine(DashPathEffect(FloatArray(2) { dashLength }, 0f))
            gridColor = requireContext().color(R.color.blue_grey_transparent_40)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return when {
                        // Millions keep one decimal by rounding in units of 100,000: 2,345,678
                        // gives 23.45678, which rounds to 23 and then divides to give "2.3M".
                        value >= 1_000_000f -> {
                            "${(value / 100_000f).roundToInt() / 10f}M"
                        }

                        // Thousands are rounded to whole numbers, so 12,600 becomes "13K" and
                        // values below 1,000 print as rounded integers.
                        value >= 1_000f -> {
                            "${(value / 1_000f).roundToInt()}K"
                        }

                        else -> {
                            "${(value.roundToInt())}"
                        }
                    }
                }
            }
        }

        loadTotalAmounts()

        dataBinding.clIncome.click {
            findNavController().navigate(
                AccountStatisticsFragmentDirections.actionAccountStatisticsFragmentToAccountStatisticsDetailFragment(
                    args.accountItem,
                    StatisticDetailType.INCOMES
                )
            )
        }

        dataBinding.clSpending.click {
            findNavController().navigate(
                AccountStatisticsFragmentDirections.actionAccountStatisticsFragmentToAccountStatisticsDetailFragment(
                    args.accountItem,
                    StatisticDetailType.EXPENSES

                )
            )
        }

        observeViewModel(dataBinding, model)
    }


    /**
     * Requests data only when both account number and branch are present; otherwise nothing is
     * fetched and the chart keeps its empty no-data text.
     */
    private fun loadTotalAmounts(){
        if(args.accountItem.accountNumber != null && args.accountItem.branch != null) {
            vModel().getTotalAmountsMonthly(args.accountItem.accountNumber!!, args.accountItem.branch!!)
        }
    }
    private fun observeViewModel(binding: FragmentAccountStatisticsBinding, model: AccountStatisticsViewModel) {

        observe(model.accountStatisticsPeriodsLiveData) { periods ->
            with(binding) {
                // Periods in whole years are labelled in years, the rest in months
                val periodLabels = mutableListOf<String>()
                // Whole-year lengths are shown in years, so 24 becomes "2Y", while 6 and 18 stay
                // "6M" and "18M".
                periods.forEach { period ->
                    periodLabels.add(
                        if (period.period % monthsPerYear == 0)
                            "${period.period / monthsPerYear}Y"
                        else
                            "${period.period}M"
                    )
                }
                hcvDataRange.apply {
                    setData(periodLabels)
                    // Preselects the label at index 2 each time a new period list arrives.
                    select(2)
                    setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                        override fun onSelected(position: Int) {
                            // The selector position is passed unchanged, so it must match the
                            // order of the periods list the labels were built from.
                            model.updateStatistics(position)
                        }
                    })
                }
            }
        }

        observe(model.chartLiveData) { chartData ->
            with(binding) {
                chart.apply {
                    xAxis.axisMinimum = 0f
                    xAxis.granularity = 1f
                    // The maximum equals the label count, so 6 labels give an axis from 0 to 6.
                    // With centred labels, each label sits between adjacent whole-number
                    // positions.
                    xAxis.axisMaximum = chartData.xLabels.size.toFloat()
                    xAxis.textColor = requireContext().color(R.color.dark_indigo_transparent_60)
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    xAxis.setCenterAxisLabels(true)
                    xAxis.setDrawGridLines(false)
                    xAxis.setDrawAxisLine(false)
                    xAxis.valueFormatter = IndexAxisValueFormatter(chartData.xLabels)
                    // Splits the left axis into steps of a third of the tallest value, so a
                    // maximum of 900 gives a granularity of 300.
                    axisLeft.granularity = chartData.data.yMax / 3f
                    data = chartData.data
                    // Forces a redraw so the new data and axis settings appear at once.
                    invalidate()
                }
            }
        }

        observe(model.errorIAccountStatisticsLiveData) { state ->
            binding.errorViewState = state
            // The retry action is attached again on every error emission and calls the same
            // guarded request used at start-up.
            binding.layoutErrorTransactions.apply {
                getTextViewErrorAction()?.click {
                    loadTotalAmounts()
                }
            }
        }
    }
}
