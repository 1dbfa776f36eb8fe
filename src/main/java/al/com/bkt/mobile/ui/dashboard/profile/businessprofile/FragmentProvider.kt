/*
 * Returns the same Fragment, given at construction, on every call.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment>{
    override fun invoke() = fragment

}
