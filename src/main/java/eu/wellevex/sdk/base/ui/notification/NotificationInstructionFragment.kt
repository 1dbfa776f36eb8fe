/*
 * Hosts an instruction pager of four pages, each an InstructionFragment built from a fixed asset
 * name and caption. The list is handed to a pager adapter backed by the child fragment manager,
 * and the indicator is then bound to the pager. The binding is usable only between onCreateView
 * and onDestroyView.
 */
package eu.wellevex.sdk.base.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import eu.wellevex.sdk.base.databinding.NotificationInstructionBinding

class NotificationInstructionFragment : Fragment() {

    private var _binding: NotificationInstructionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationInstructionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val instructionFragments = listOf(
            InstructionFragment.newInstance("instruccion1.json",
                "texto adfads adfaer aetrqwr qf  awervaser q s we 1"
            ),
            InstructionFragment.newInstance("instruccion2.json",
                "texto adfads adfaer aetrqwr qf  awervaser q s we 2"
            ),
            InstructionFragment.newInstance("instruccion3.json",
                "texto adfads adfaer aetrqwr qf  awervaser q s we 3"
            ),
            InstructionFragment.newInstance("instruccion4.json",
                "texto adfads adfaer aetrqwr qf  awervaser q s we 4"
            )
        )

        // childFragmentManager ties the page fragments to this fragment's lifecycle rather than to
        // the activity's.
        binding.viewPager.adapter = CustomPagerAdapter(instructionFragments, childFragmentManager)

        binding.indicator.setViewPager(binding.viewPager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Serves a fixed list of pre-built fragments by index; the flag 1 is FragmentPagerAdapter's
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is resumed and the others
     * stay started.
     */
    inner class CustomPagerAdapter(
        fragmentList: List<Fragment>,
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager, 1) {

        private val fragments = fragmentList
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the same stored instance for a position; FragmentPagerAdapter calls this only
         * when it has no fragment already attached for that position, and an index outside 0 until
         * getCount() throws.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = NotificationInstructionFragment()
    }
}
