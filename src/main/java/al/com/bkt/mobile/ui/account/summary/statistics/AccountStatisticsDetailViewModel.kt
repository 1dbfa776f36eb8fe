/*
 * Loads an account's period statistics and monthly totals, then builds a bar chart and a category
 * breakdown for either incomes or outgoings, as chosen by type. getTotalAmountsMonthly stores the
 * monthly totals in reversed order and only then requests the period statistics. updateStatistics
 * reads both cached lists at a position to fill the bindable amount, percent and sign fields and
 * to publish chart data. getDetailList fetches the top incomes or expenses for the chosen period
 * and publishes each entry with its share of their summed amount.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.data.model.account.AccountStatisticsResponse
import al.com.bkt.mobile.data.model.account.MonthlyTotalsResponse
import al.com.bkt.mobile.data.model.account.PeriodStatistic
import al.com.bkt.mobile.data.model.account.TopExpenses
import al.com.bkt.mobile.data.model.account.TopIncome
import al.com.bkt.mobile.data.model.account.TopIncomes
import al.com.bkt.mobile.data.model.account.TopStatisticsDetail
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseViewModel

import android.graphics.Color

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class AccountStatisticsDetailViewModel(private val accountRepository: AccountRepository) : BaseViewModel() {

    /**
     * Must be assigned before updateStatistics or getDetailList runs, since reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var type: StatisticDetailType

    private val _accountStatisticsPeriodsLiveData = MutableLiveData<List<PeriodStatistic>>()
    val accountStatisticsPeriodsLiveData: LiveData<List<PeriodStatistic>>
        get() = _accountStatisticsPeriodsLiveData
    private val _chartLiveData = MutableLiveData<DetailChartData>()
    val chartLiveData: LiveData<DetailChartData>
        get() = _chartLiveData
    /**
     * Holds the monthly totals in the reverse of the response order; only updateStatistics reads
     * it.
     */
    private val monthlyTotalsLiveData = MutableLiveData<List<TopIncome>>()

    val amount = ObservableDouble()
    val percent = ObservableField<String>()
    val percentSign = ObservableBoolean()
    /**
     * Reset and re-summed on every detail response, then used as the denominator for each entry's
     * percent.
     */
    var totalAmount: Double = 0.0
    private val detailListLiveData = MutableLiveData<List<TopStatisticsDetailWithPercent>>()
    val detailList: LiveData<List<TopStatisticsDetailWithPercent>>
        get() = detailListLiveData


    fun getAccountStatistics(accountNumber: String, branch: String) {
        // Periods equal to 0 are dropped, so every position passed to updateStatistics or
        // getDetailList indexes this filtered list, not the raw response.
        handleAsync(
            result = { actualResponse: AccountStatisticsResponse ->
                val filteredList =
                    actualResponse.periodStatistics.filter { it.period != 0 }
                _accountStatisticsPeriodsLiveData.value = filteredList
            },
            execute = {
            accountRepository.getAccountStatistics(accountNumber, branch)
        })
    }

    fun getTotalAmountsMonthly(number: String, branch: String) {
        // Period statistics are requested from inside the result callback, after the totals are
        // stored, so on this path the totals updateStatistics needs are set before the period list
        // arrives.
        handleAsync(
            result = { actualResponse: MonthlyTotalsResponse ->
                // List bahet invert
                monthlyTotalsLiveData.value = actualResponse.monthlyTotals.reversed()
                getAccountStatistics(number, branch)
            },
            execute = {
            accountRepository.getTotalAmountsMonthly(number, branch)
        })
    }

    fun updateStatistics(position: Int) {
        // Returns quietly while no period list is loaded; a position outside the list makes get
        // throw IndexOutOfBoundsException.
        val accountStatistics = accountStatisticsPeriodsLiveData.value?.get(position) ?: return
        if (StatisticDetailType.INCOMES == type) {
            amount.set(accountStatistics.totalIncomeAmount)
            // The sign flag follows the index shown in the percent text.
            percentSign.set(accountStatistics.incomeIndex >= 0)
            percent.set("${accountStatistics.incomeIndex}%")
        } else {
            amount.set(accountStatistics.totalOutgoingAmount)
            percentSign.set(accountStatistics.outgoingIndex >= 0)
            percent.set("${accountStatistics.outgoingIndex}%")
        }

        val monthlyAs = mutableListOf<TopIncome?>()
        // If totals are not loaded yet, the amount and percent fields are already set but no chart
        // is built.
        val monthlyTotals = monthlyTotalsLiveData.value ?: return

        // Takes the first period entries of the reversed totals, or all of them when period
        // exceeds the count; for example period 3 with 12 totals gives indices 0 to 2, and period
        // 12 with 6 totals gives all 6.
        if (accountStatistics.period > monthlyTotals.size) {
            monthlyTotals.forEach {
                monthlyAs.add(it)
            }
        } else {
            for (i in 0 until accountStatistics.period) {
                monthlyAs.add(monthlyTotals[i])
            }
        }

        val amounts: List<Double?> = if (StatisticDetailType.INCOMES == type) {
            monthlyAs.map {
                it?.incomesTotalAmount
            }
        } else {
            monthlyAs.map {
                it?.outgoingsTotalAmount
            }
        }

        // A missing month becomes an empty label, keeping labels aligned one to one with bars.
        val months = monthlyAs.map { it?.month ?: "" }

        val entries = mutableListOf<BarEntry>()
        val dummyEntries = mutableListOf<BarEntry>()
        // Each bar sits at its list index on the x axis; a null amount is plotted as a zero bar
        // rather than skipped, so indices still match the month labels.
        amounts.forEachIndexed { index, value ->
            val fl = value?.toFloat() ?: 0f
            entries.add(BarEntry(index.toFloat(), fl))
            dummyEntries.add(BarEntry(index.toFloat(), 0f))
        }

        val dataSet = BarDataSet(entries, "")
        if (StatisticDetailType.INCOMES == type) {
            dataSet.color = Color.rgb(132, 186, 3)
        } else {
            dataSet.color = Color.rgb(253, 124, 50)
        }
        dataSet.setDrawValues(false)

        // With no entries the chart LiveData is left untouched, so observers keep the previous
        // chart.
        if (entries.isNotEmpty()) {
            val dataSequence = BarData(dataSet)
            // Bar width is in x-axis units; with entries spaced 1 apart, 0.06 draws narrow bars
            // with wide gaps.
            dataSequence.barWidth = 0.06f
            _chartLiveData.value = DetailChartData(dataSequence, months)
        }

    }

    fun getDetailList(accountNumber: String, branch: String, position: Int) {
        if (StatisticDetailType.INCOMES == type) {
            handleAsync(
                result = { actualResponse: TopIncomes ->
                    totalAmount = 0.0
                    actualResponse.topIncomes.forEach {
                        // All amounts are summed before mapping so every percent uses the complete
                        // total; amounts 300 and 100 give a total of 400 and percents 75 and 25.
                        totalAmount += it.amount
                    }
                    val detailList = actualResponse.topIncomes.map {
                        it.getTopStatisticsDetailWithPercentbyTopStatisticsDetail(totalAmount)
                    }
                    detailListLiveData.value = detailList
                },
                execute = {
                val period =
                    accountStatisticsPeriodsLiveData.value?.get(position)?.period.toString()
                accountRepository.getStatisticsTopIncomes(accountNumber, branch, period)
            })
        } else {
            handleAsync(
                result = { actualResponse: TopExpenses ->
                    totalAmount = 0.0
                    actualResponse.topExpenses.forEach {
                        totalAmount += it.amount
                    }
                    val detailList = actualResponse.topExpenses.map {
                        it.getTopStatisticsDetailWithPercentbyTopStatisticsDetail(totalAmount)
                    }
                    detailListLiveData.value = detailList
                },
                execute = {
                val period =
                    accountStatisticsPeriodsLiveData.value?.get(position)?.period.toString()
                accountRepository.getStatisticsTopExpenses(accountNumber, branch, period)
            })
        }
    }


    /**
     * The share is amount times 100 over totalAmount, truncated by toInt, so 1 of 3 gives 33. A
     * zero total yields NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE. Being a member
     * extension, it can only be called inside this view model.
     */
    fun TopStatisticsDetail.getTopStatisticsDetailWithPercentbyTopStatisticsDetail(
        totalAmount: Double
    ): TopStatisticsDetailWithPercent {
        return TopStatisticsDetailWithPercent(
            monthId,
            categoryCode,
            categoryDescription,
            amount,
            categoryImagePath,
            categoryImageSmallPath,
            categoryImageMediumPath,
            categoryImageBigPath,
            ((amount * 100) / totalAmount).toInt()
        )
    }
}
