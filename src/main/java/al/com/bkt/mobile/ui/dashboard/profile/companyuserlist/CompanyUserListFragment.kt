/*
 * Lists the company users passed in as navigation arguments and opens a user's detail screen on
 * tap. bindViewModel sets the adapter's click listener before attaching the adapter and loading
 * the list. It also forwards every search-bar query to the adapter's filter. The adapter is
 * supplied by Koin, and the arguments are read lazily through navArgs.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuserlist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentCompanyUserListBinding
import al.com.bkt.mobile.framework.EmptyViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyUserListFragment : NavigationFragment<EmptyViewModel, FragmentCompanyUserListBinding>() {


    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentCompanyUserListBinding) {
        val rvUsers = dataBinding.rvUsers
        adapter.itemClickedListener = {user ->
            val action = CompanyUserListFragmentDirections.actionCompanyUserListFragmentToCompanyUserFragment(user)
            findNavController().navigate(action)
        }
        rvUsers.adapter = adapter
        // The navigation argument is converted to a List here, because setItems copies its
        // contents into the adapter's own list.
        adapter.setItems(args.companyUserList.toList())

        dataBinding.searchBar.setSearchListener {
            // Filtering runs asynchronously, so results appear once publishResults runs on the UI
            // thread.
            adapter.filter.filter(it)
        }
    }

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel<EmptyViewModel>()

    override fun getLayoutId() = R.layout.fragment_company_user_list

    private val adapter: CompanyUserAdapter by inject()
    val args by navArgs<CompanyUserListFragmentArgs>()
}
