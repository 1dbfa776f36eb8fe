/*
 * Loads an account's monthly income and spending totals and its period statistics from
 * AccountRepository, and turns a chosen period into observable amounts, percent texts and a
 * grouped two-series bar chart for data binding. getTotalAmountsMonthly is the entry point: on a
 * successful, non-empty result it stores the totals in reverse order and only then starts
 * getAccountStatistics. So the period list is published only after monthlyTotals is filled.
 * updateStatistics reads that published list and the stored totals, so it has an effect only after
 * the loads have succeeded. Both loaders share the same response-code check and error routing into
 * this class's LiveData and the base class's error and progress streams.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.account.PeriodStatistic
import al.com.bkt.mobile.data.model.account.TopIncome
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AccountStatisticsViewModel(
    private val repository: AccountRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Holds only periods whose period value is non-zero; updateStatistics indexes into this list
     * by the selected position.
     */
    private val periodsLiveData = MutableLiveData<List<PeriodStatistic>>()
    /**
     * Monthly totals in reversed response order, replaced on each successful non-empty load and
     * read by updateStatistics to pick the chart bars.
     */
    private var monthlyTotals: MutableList<TopIncome> = mutableListOf()
    private val chartDataLiveData = MutableLiveData<DetailChartData>()
    private val errorViewStateLiveData = MutableLiveData<ErrorViewState>()

    val incomeAmount = ObservableDouble()
    val incomePercent = ObservableField<String>()
    val spendingAmount = ObservableDouble()
    val spendingPercent = ObservableField<String>()
    val incomeSign = ObservableBoolean()
    val spendingSign = ObservableBoolean()
    val monthlyListEmpty = ObservableBoolean()
    val statisticsListEmpty = ObservableBoolean()

    val accountStatisticsPeriodsLiveData: LiveData<List<PeriodStatistic>>
        get() = periodsLiveData

    val chartLiveData: LiveData<DetailChartData>
        get() = chartDataLiveData

    val errorIAccountStatisticsLiveData: LiveData<ErrorViewState>
        get() = errorViewStateLiveData

    /**
     * Records the statistics analytics event only; no view state is changed here.
     */
    fun sendAccountStatisticsEvent() {
        analyticsManager.recordEvent(Event.AccountStatisticsEvent)
    }

    /**
     * Private and started only from getTotalAmountsMonthly, after the monthly totals have been
     * stored.
     */
    private fun getAccountStatistics(number: String, branch: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.getAccountStatistics(number, branch)
                val responseCode = response.responseCode
                // Codes 200 through 399 count as success; a null code or one outside that range
                // posts the raw response as the error state.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val statisticsResponse = response.response!!
                    val periodsList = statisticsResponse.periodStatistics
                    // Periods equal to 0 are dropped, e.g. periods 0, 3 and 6 publish only 3 and
                    // 6; a null or empty list sets statisticsListEmpty and publishes nothing.
                    if (!periodsList.isNullOrEmpty()) {
                        periodsLiveData.value =
                            periodsList.filter { values -> values.period != 0 }
                    } else {
                        statisticsListEmpty.set(true)
                    }
                    // A success posts an error state with neither response nor throwable, even
                    // when the list was empty.
                    errorViewStateLiveData.value = ErrorViewState(null, null)
                } else {
                    errorViewStateLiveData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Session related codes are reported to the shared error handler
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        // Other HTTP errors are parsed into a response body; when it asks for
                        // confirmation, handleConfirmation takes over and no error state is
                        // posted.
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            val (needsConfirmation, confirmationType) =
                                checkForConfirmation(errorResponse)
                            if (needsConfirmation) {
                                handleConfirmation(errorResponse.responseMessage, confirmationType)
                            } else {
                                errorViewStateLiveData.value = ErrorViewState(errorResponse, throwable)
                            }
                        } else {
                            // A body that cannot be turned into a response leaves only the
                            // throwable in the error state.
                            errorViewStateLiveData.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    errorViewStateLiveData.value = ErrorViewState(null, throwable)
                }
            } finally {
                // The progress flag is cleared on success and on every caught error alike.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Entry point for this screen; its success check and error routing match getAccountStatistics.
     */
    fun getTotalAmountsMonthly(number: String, branch: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.getTotalAmountsMonthly(number, branch)
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val totalsResponse = response.response!!
                    val totalsMonthly = totalsResponse.monthlyTotals
                    if (!totalsMonthly.isNullOrEmpty()) {
                        // After reversal, index 0 of monthlyTotals is the response's last entry.
                        // The statistics request starts only here, so an empty totals list leaves
                        // the period list unloaded.
                        monthlyTotals = totalsMonthly.reversed() as MutableList<TopIncome>
                        getAccountStatistics(number, branch)
                    } else {
                        monthlyListEmpty.set(true)
                    }
                    errorViewStateLiveData.value = ErrorViewState(null, null)
                } else {
                    errorViewStateLiveData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Session related codes are reported to the shared error handler
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            val (needsConfirmation, confirmationType) =
                                checkForConfirmation(errorResponse)
                            if (needsConfirmation) {
                                handleConfirmation(errorResponse.responseMessage, confirmationType)
                            } else {
                                errorViewStateLiveData.value = ErrorViewState(errorResponse, throwable)
                            }
                        } else {
                            errorViewStateLiveData.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    errorViewStateLiveData.value = ErrorViewState(null, throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns silently when no period list has been published; otherwise position must be a valid
     * index of that list, or the access throws.
     */
    fun updateStatistics(position: Int) {
        val statistics = accountStatisticsPeriodsLiveData.value ?: return
        val itemValue = statistics[position]
        // The sign flags follow the indexes shown in the percent texts; a zero index counts as a
        // positive sign.
        incomeSign.set(itemValue.incomeIndex >= 0.0)
        incomeAmount.set(itemValue.totalIncomeAmount)
        spendingSign.set(itemValue.outgoingIndex >= 0.0)
        spendingAmount.set(itemValue.totalOutgoingAmount)
        val incomePercentValue = itemValue.incomeIndex
        // The percent texts append a percent sign to the raw index, e.g. an index of 12.5 becomes
        // "12.5%".
        incomePercent.set("$incomePercentValue%")
        val spendingPercentValue = itemValue.outgoingIndex
        spendingPercent.set("$spendingPercentValue%")
        // Without stored totals only the summary fields change and no chart is posted.
        if (monthlyTotals.isNotEmpty()) {
            // The period sets how many leading months are charted: period 3 with six totals takes
            // indexes 0 to 2, while period 12 with six totals takes all six.
            val totals = if (itemValue.period > monthlyTotals.size) monthlyTotals.toList()
            else (0 until itemValue.period).map { monthlyTotals[it] }
            val incomes = totals.map { it.incomesTotalAmount }
            val spendings = totals.map { it.outgoingsTotalAmount }
            // A missing month name becomes an empty label, so the label list stays index-aligned
            // with the bars.
            val months = totals.map { it.month ?: "" } as ArrayList<String>
            // Each bar's x is its month index, and a null amount is drawn as a zero-height bar.
            val incomeEntries = incomes.mapIndexed { index, value ->
                BarEntry(index.toFloat(), value?.toFloat() ?: 0f)
            }
            // The income and spending sets get fixed colors and hide the value labels on each bar.
            val setFirst = BarDataSet(incomeEntries, "")
            setFirst.color = Color.rgb(132, 186, 3)
            setFirst.setDrawValues(false)
            val spendingEntries = spendings.mapIndexed { index, value ->
                BarEntry(index.toFloat(), value?.toFloat() ?: 0f)
            }
            val setSecond = BarDataSet(spendingEntries, "")
            setSecond.color = Color.rgb(253, 124, 50)
            setSecond.setDrawValues(false)
            val barData = BarData(setFirst, setSecond)
            // Group width is 2 × (0.06 + 0.06) + 0.76 = 1.0, so grouping from 0 puts month i's
            // pair of bars between x = i and x = i + 1, in line with the integer indexes used as
            // x.
            val groupSpace = 0.76f
            val barSpace = 0.06f
            val barWidth = 0.06f
            barData.barWidth = barWidth
            barData.groupBars(0f, groupSpace, barSpace)
            // Bars and month labels are posted together in one value, so the view receives them as
            // a matching pair.
            chartDataLiveData.value = DetailChartData(barData, months)
        }
    }
}
