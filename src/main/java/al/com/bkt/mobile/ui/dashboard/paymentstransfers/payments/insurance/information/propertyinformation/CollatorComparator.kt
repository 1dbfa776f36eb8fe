/*
 * Orders two strings by the collation rules of the default locale, fetching a new Collator on
 * every comparison.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation

import java.text.Collator
import java.util.Locale

internal object CollatorComparator : (String, String) -> Int {
    override fun invoke(s1: String, s2: String) =
        Collator.getInstance(Locale.getDefault()).compare(s1, s2)
}
