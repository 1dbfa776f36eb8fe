/*
 * Returns the fragment's host activity on each call. requireActivity throws if the fragment is not
 * attached at that moment.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
