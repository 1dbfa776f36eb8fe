/*
 * Supplies the two pager pages: MapViewFragment at position 0 and NearestBKTListFragment at every
 * other position. Since getItemCount is fixed at 2, the list appears only at position 1.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class NearestBKTPagerAdapter constructor(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            MapViewFragment()
        } else {
            NearestBKTListFragment()
        }
    }

    override fun getItemCount(): Int = 2
}
