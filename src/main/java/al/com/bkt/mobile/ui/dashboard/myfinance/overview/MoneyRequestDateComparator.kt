/*
 * Sorts MoneyRequest items by registrationDate, newest first, and anything else fails the cast.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.overview.MoneyRequest

class MoneyRequestDateComparator<T> : Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        // Reading o2 first reverses the natural order, giving descending dates.
        val date1 = (o2 as MoneyRequest).registrationDate
        val date2 = (o1 as MoneyRequest).registrationDate
        return compareValues(date1, date2)
    }
}
