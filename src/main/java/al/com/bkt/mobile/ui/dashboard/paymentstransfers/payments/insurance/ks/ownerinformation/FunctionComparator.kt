/*
 * Turns a two-string function into a Comparator; a null argument throws NullPointerException
 * through the !! operator.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation

internal class FunctionComparator(private val function: Function2<String, String, Int>): Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int = function(o1!!, o2!!)
}
