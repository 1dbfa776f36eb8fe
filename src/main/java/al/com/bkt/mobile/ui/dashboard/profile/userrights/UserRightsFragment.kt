/*
 * Screen that lists a customer's user rights of one type inside BusinessProfileSettingsActivity.
 * bindViewModel reads the navigation arguments, sets the toolbar title, asks the view model to
 * load the rights, and sets up the injected adapter and the search bar. It then observes the view
 * model, sending rights to the adapter and errors to the binding's error state.
 */
package al.com.bkt.mobile.ui.dashboard.profile.userrights

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.profile.UserRight
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.databinding.FragmentUserRightsBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.profile.businessprofile.BusinessProfileSettingsActivity
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserRightsFragment : NavigationFragment<UserRightsViewModel, FragmentUserRightsBinding>() {

    val args: UserRightsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_user_rights

    override val viewModel: Lazy<UserRightsViewModel>
        get() = viewModel()

    /**
     * Supplied by Koin, and its userRightType is set in bindViewModel before it is attached to the
     * list.
     */
    private val adapter: UserRightAdapter by inject()

    /**
     * The activity cast requires this fragment to be hosted by BusinessProfileSettingsActivity,
     * and any other host throws ClassCastException.
     */
    override fun bindViewModel(model: UserRightsViewModel, dataBinding: FragmentUserRightsBinding) {

        (activity as BusinessProfileSettingsActivity).setToolbarTitle(args.userRightType.title)

        model.getUserRights(args.customerNumber, args.userRightType)

        dataBinding.isMonetary = args.userRightType == UserRightType.MONETARY

        // userRightType is set inside apply before the assignment, so the adapter already has the
        // type when it creates its first holder.
        dataBinding.rvUserRights.adapter = adapter.apply {
            userRightType = args.userRightType
        }
        // Each search text goes straight to the view model. The list on screen changes only when
        // getUserRightsLiveData emits, since that is the only path into the adapter.
        dataBinding.searchBar.searchListener = { onSearch(model, it) }
        observeData(model, dataBinding)
    }

    private fun observeData(model: UserRightsViewModel, binding: FragmentUserRightsBinding) {

        observe(model.getUserRightsLiveData(), ::setAdapterItems)
        observe(model.getErrorUserRightsLiveData()) { setErrorState(binding, it) }
    }

    private fun setAdapterItems(items: List<UserRight>) {
        adapter.setItems(items)
    }

    private fun setErrorState(binding: FragmentUserRightsBinding, state: ErrorViewState) {
        // Hands the state to the layout through data binding.
        binding.userRightsErrorViewState = state
    }

    private fun onSearch(model: UserRightsViewModel, text: String) {
        model.searchUserRights(text)
    }
}
