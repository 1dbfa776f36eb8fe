/*
 * Shows a self-employment registration screen whose one button opens the nearest-branches
 * navigator. The layout and the Koin-supplied view model come from the overrides below. The view
 * model adds nothing to its base, so binding only wires the click.
 */
package al.com.bkt.mobile.auth.ui.userregister.selfemployment.nearestbranches

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentNearestBranchesBinding
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.NearestBKTNavigator
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearestBranchesFragment :
    BaseFragment<NearestBranchesViewModel, FragmentNearestBranchesBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_nearest_branches

    override val viewModel get() = viewModel<NearestBranchesViewModel>()

    override fun bindViewModel(
        model: NearestBranchesViewModel,
        dataBinding: FragmentNearestBranchesBinding
    ) {
        dataBinding.btnSeeBranches.click { onSeeBranchesClicked() }
    }

    private fun onSeeBranchesClicked() {
        // Uses the same arguments as the location icon on the registration-failed screen, so both
        // open the navigator alike.
        navigate(NearestBKTNavigator(true, true))
    }
}
