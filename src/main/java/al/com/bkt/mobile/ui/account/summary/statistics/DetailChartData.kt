/*
 * Pairs MPAndroidChart bar data with a list of x-axis label strings.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import com.github.mikephil.charting.data.BarData

data class DetailChartData(
        val data: BarData,
        val xLabels: List<String>
)
