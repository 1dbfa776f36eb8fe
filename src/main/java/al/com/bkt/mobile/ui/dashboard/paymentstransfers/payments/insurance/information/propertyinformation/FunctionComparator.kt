/*
 * Adapts any two-argument function that returns a Number into a Comparator by truncating its
 * result to an Int.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation

internal class FunctionComparator<T>(
    private val function: (T, T) -> Number
) : Comparator<T> {
    override fun compare(o1: T, o2: T) = function(o1, o2).toInt()
}
