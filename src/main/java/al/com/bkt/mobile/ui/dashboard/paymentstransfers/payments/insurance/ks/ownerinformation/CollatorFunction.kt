/*
 * Compares two strings using the default locale's collation rules, which gives the city list its
 * alphabetical order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation

import java.text.Collator
import java.util.Locale

internal object CollatorFunction : Function2<String, String, Int> {
    override fun invoke(first: String, second: String): Int =
        Collator.getInstance(Locale.getDefault()).compare(first, second)
}
