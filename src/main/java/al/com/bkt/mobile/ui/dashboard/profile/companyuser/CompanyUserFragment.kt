/*
 * Shows one company user received through navigation arguments and lets the viewer open that
 * user's rights by category. The user is bound into the layout. Each of the five rights buttons
 * sends its own UserRightType, together with the user's customer number, through the same
 * navigation action.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuser

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.databinding.FragmentCompanyUserBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.EmptyViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyUserFragment : NavigationFragment<EmptyViewModel, FragmentCompanyUserBinding>() {
    /**
     * Read lazily from the fragment's arguments on first access, so the fragment must have been
     * given arguments that hold a companyUser.
     */
    val args: CompanyUserFragmentArgs by navArgs()

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_company_user

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentCompanyUserBinding) {
        // Lets lifecycle-aware observables in the layout's binding expressions follow this
        // fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        dataBinding.companyUser = args.companyUser

        // Shared by every button below, so the buttons differ only in the right type they pass.
        // The customer number always comes from args.
        val onRightsItemClick: (UserRightType) -> Unit = { type ->
            val action =
                CompanyUserFragmentDirections.actionCompanyUserFragmentToUserRightsFragment(
                    type,
                    args.companyUser.customerNumber
                )
            findNavController().navigate(action)
        }

        dataBinding.btnRightsMonetary.click {
            onRightsItemClick(UserRightType.MONETARY)
        }
        dataBinding.btnRightsNonMonetary.click {
            onRightsItemClick(UserRightType.NON_MONETARY)
        }
        dataBinding.btnRightsAuthorizer.click {
            onRightsItemClick(UserRightType.AUTHORIZER)
        }
        dataBinding.btnRightsChecker.click {
            onRightsItemClick(UserRightType.CHECKER)
        }
        dataBinding.btnRightsMonitoring.click {
            onRightsItemClick(UserRightType.MONITORING)
        }
    }
}
