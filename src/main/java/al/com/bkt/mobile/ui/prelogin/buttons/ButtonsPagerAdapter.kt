/*
 * Splits the button list into pages of buttonsPerPage buttons and gives each page its own
 * ButtonsFragment.
 */
package al.com.bkt.mobile.ui.prelogin.buttons

import al.com.bkt.mobile.ui.prelogin.PreLoginButtonModel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ButtonsPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val buttons: List<PreLoginButtonModel>,
    private val buttonsPerPage: Int,
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = chunkButtons().size

    override fun createFragment(position: Int): Fragment {
        val chunks = chunkButtons()
        return ButtonsFragment.newInstance(chunks[position])
    }

    /**
     * chunked runs again on every call. For example, 7 buttons at 3 per page give pages of 3, 3
     * and 1 buttons, so 3 pages. An empty list gives 0 pages, and a buttonsPerPage of 0 or less
     * makes chunked throw.
     */
    private fun chunkButtons(): List<List<PreLoginButtonModel>> {
        return buttons.chunked(buttonsPerPage)
    }
}
