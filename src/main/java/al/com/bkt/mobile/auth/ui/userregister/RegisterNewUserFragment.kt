/*
 * Shows the registration options as a list and, when one is tapped, moves to the next step of the
 * flow, passing along the customer number and flow mode from its navigation arguments.
 * bindViewModel puts the flow mode on the binding, attaches the injected adapter to the
 * RecyclerView, fills it from the view model's menu items, then sets the tap listener. The tapped
 * item's scope picks the destination.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentRegisterNewUserBinding
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuAdapter
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem
import al.com.bkt.mobile.auth.util.Scope
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterNewUserFragment : BaseFragment<RegisterNewUserViewModel, FragmentRegisterNewUserBinding>() {
    /**
     * Koin's viewModel() delegate supplies the instance that the base class binds.
     */
    override val viewModel: Lazy<RegisterNewUserViewModel> get() = viewModel()
    override fun getLayoutId() = R.layout.fragment_register_new_user

    private val optionsMenuAdapter by inject<OptionsMenuAdapter>()
    private val args: RegisterNewUserFragmentArgs by navArgs()

    override fun bindViewModel(model: RegisterNewUserViewModel, dataBinding: FragmentRegisterNewUserBinding) {
        dataBinding.flow = args.flowMode
        with(dataBinding.rvOptions) {
            adapter = optionsMenuAdapter
            // One xsmall dimension is passed as all four spacing values, so every item gets equal
            // spacing.
            val itemMargin = this@RegisterNewUserFragment.resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall)
            addItemDecoration(SpacingDecorator(itemMargin, itemMargin, itemMargin, itemMargin))
        }

        optionsMenuAdapter.setItems(model.getMenuItems())
        optionsMenuAdapter.listener = { item: OptionsMenuItem ->
            when(item.scope) {
                Scope.PAYMENT_CARD -> {
                    // Only the card path forwards registrationType; the unique-code action takes
                    // no registration type.
                    findNavController().navigate(RegisterNewUserFragmentDirections.actionRegisterUserToCardTypesFragment(
                        customerNumber = args.customerNumber,
                        flowMode = args.flowMode,
                        registrationType = args.registrationType
                    ))
                }
                Scope.UNIQUE_CODE -> {
                    findNavController().navigate(RegisterNewUserFragmentDirections.actionRegisterUserToUniqueCode(
                        customerNumber = args.customerNumber,
                        flowMode = args.flowMode
                    ))
                }
                else -> Unit
            }

        }
    }

}
