/*
 * Shows an account's statistics as a bar chart, a period selector and a detail list. bindViewModel
 * gives the view model its type from the navigation arguments and attaches the injected adapter.
 * It styles the chart once, requests the monthly totals, and then subscribes to three LiveData
 * streams. Each period-list emission rebuilds the range selector, whose selections drive further
 * statistics and detail-list requests. Chart data re-renders the chart, and the detail list goes
 * to the adapter.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.data.model.account.PeriodStatistic
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsDetailBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.R
import android.graphics.DashPathEffect
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class AccountStatisticsDetailFragment :
    BaseFragment<AccountStatisticsDetailViewModel, FragmentAccountStatisticsDetailBinding>() {

    private val args by navArgs<AccountStatisticsDetailFragmentArgs>()
    private val adapter: AccountStatisticsDetailAdapter by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_account_statistics_detail
    override val viewModel: Lazy<AccountStatisticsDetailViewModel> get() = viewModel()

    override fun bindViewModel(
            model: AccountStatisticsDetailViewModel,
            dataBinding: FragmentAccountStatisticsDetailBinding
    ) {
        // Set before any observer fires, because showDetailList reads this type back through
        // vModel() to choose the incomes flag.
        model.type = args.statisticDetailType
        dataBinding.rvStatisticDetail.adapter = adapter
        dataBinding.vm = model

        dataBinding.chart.apply {
            setDrawGridBackground(false)
            setDrawValueAboveBar(false)
            setDrawBarShadow(false)
            setTouchEnabled(false)
            axisRight.isEnabled = false
            legend.isEnabled = false
            description.isEnabled = false

            axisLeft.apply {
                setDrawAxisLine(false)
                setTextColor(requireContext().color(R.color.dark_indigo_transparent_20))
                val dashLength = requireContext().dimen(R.dimen.space_small)
                // Both array entries equal space_small, so the grid dash and the gap between
                // dashes are the same length, starting at phase 0.
                setGridDashedLine(DashPathEffect(FloatArray(2) { dashLength }, 0f))
                gridColor = requireContext().color(R.color.blue_grey_transparent_40)
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Compacts axis labels. For 2,345,678, dividing by 100000 gives 23.46,
                        // which rounds to 23 and then divides to "2.3M". 45,600 gives 45.6,
                        // rounding to "46K". 999.6 takes the last branch and prints "1000".
                        return if (value >= 1000000f) {
                            "${(value / 100000).roundToInt() / 10f}M"
                        } else if (value >= 1000f) {
                            "${(value / 1000).roundToInt()}K"
                        } else {
                            value.roundToInt().toString()
                        }
                    }
                }
            }
        }

        // Monthly totals are requested only when both the account number and the branch are
        // non-null; otherwise nothing is loaded here.
        args.accountItem.accountNumber?.let { acc ->
            args.accountItem.branch?.let { branch ->
                model.getTotalAmountsMonthly(
                        acc, branch
                )
            }
        }

        observeLiveData(model, dataBinding)
    }

    private fun observeLiveData(viewModel: AccountStatisticsDetailViewModel, binding: FragmentAccountStatisticsDetailBinding) {
        // Every period-list emission rebuilds the selector labels and re-registers its listener.
        observe(viewModel.accountStatisticsPeriodsLiveData) {
            showPeriodRange(binding, viewModel, this, it)
        }

        observe(viewModel.chartLiveData) { data ->
            renderChart(binding, this, data)
        }

        observe(viewModel.detailList) {
            showDetailList(this, it)
        }
    }

    private fun showDetailList(
            detailFragment: AccountStatisticsDetailFragment,
            list: List<TopStatisticsDetailWithPercent>
    ) {
        // The second argument is true only when the screen shows incomes.
        detailFragment.adapter.setItems(
                list,
                StatisticDetailType.INCOMES == detailFragment.vModel().type
        )
    }

    private fun renderChart(
            binding: FragmentAccountStatisticsDetailBinding,
            detailFragment: AccountStatisticsDetailFragment,
            chartData: DetailChartData
    ) {
        binding.chart.apply {
            xAxis.axisMinimum = 0f
            xAxis.granularity = 1f
            // With a minimum of 0 and granularity 1, each label index gets its own tick. For
            // example, six labels span 0 to 6.
            xAxis.axisMaximum = chartData.xLabels.size.toFloat()
            xAxis.setTextColor(
                    detailFragment.requireContext().color(R.color.dark_indigo_transparent_60)
            )
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.valueFormatter = null
            // The index formatter maps each x position to the label at that index in the current
            // data.
            xAxis.valueFormatter = IndexAxisValueFormatter(chartData.xLabels)

            // Left-axis ticks are spaced at least a third of the tallest value apart. For example,
            // a yMax of 900 gives steps of 300.
            axisLeft.granularity = chartData.data.yMax / 3

            setData(chartData.data)
            invalidate()
        }
    }

    private fun showPeriodRange(
            binding: FragmentAccountStatisticsDetailBinding,
            detailsViewModel: AccountStatisticsDetailViewModel,
            detailFragment: AccountStatisticsDetailFragment,
            periods: List<PeriodStatistic>
    ) {
        // Whole years are shown in years and other periods in months: 24 becomes "2Y", 18 becomes
        // "18M" and 6 becomes "6M".
        val labels = periods.map { period ->
            if (period.period % 12 == 0) "${period.period / 12}Y" else "${period.period}M"
        }
        binding.hcvDataRange.apply {
            setData(labels)
            // The third label is preselected each time the period list arrives.
            select(2)
            setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                override fun onSelected(index: Int) {
                    // The same selector index drives both the statistics update and the
                    // detail-list request. The detail list is fetched only when the account number
                    // and branch are both present.
                    detailsViewModel.updateStatistics(index)
                    detailFragment.args.accountItem.accountNumber?.let { acc ->
                        detailFragment.args.accountItem.branch?.let { branch ->
                            detailsViewModel.getDetailList(
                                    acc, branch,
                                    index
                            )
                        }
                    }
                }
            })
        }
    }
}
