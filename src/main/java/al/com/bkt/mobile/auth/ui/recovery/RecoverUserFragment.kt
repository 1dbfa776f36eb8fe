/*
 * Shows the account-recovery options as a list and sends the user to the screen for the option
 * they pick. bindViewModel puts the injected options adapter on the rvOptions list and fills it
 * from the view model's getMenuItems, using the recovery methods from the navigation arguments. It
 * then routes each tap to handleMenuItem. handleMenuItem passes the customer number, and on two of
 * its three routes the flow mode, from those arguments to the next destination.
 */
package al.com.bkt.mobile.auth.ui.recovery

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

class RecoverUserFragment : BaseFragment<RecoverUserViewModel, FragmentRegisterNewUserBinding>() {

  private val navArgs: RecoverUserFragmentArgs by navArgs()
  private val optionsAdapter: OptionsMenuAdapter by inject()

  private fun handleMenuItem(item: OptionsMenuItem) {
    when (item.scope) {
      Scope.UNIQUE_CODE -> {
        findNavController().navigate(
            RecoverUserFragmentDirections.actionToUniqueCode(
                customerNumber = navArgs.customerNumber,
                flowMode = navArgs.flowMode
            )
        )
      }
      Scope.PAYMENT_CARD -> {
        findNavController().navigate(
            RecoverUserFragmentDirections.actionToCardTypesFragment(
                customerNumber = navArgs.customerNumber,
                flowMode = navArgs.flowMode
            )
        )
      }
      // The ID route passes only the customer number, so the next screen gets no flow mode from
      // here.
      Scope.ID -> findNavController().navigate(
          RecoverUserFragmentDirections.actionToOldPasswordValidation(
              customerNumber = navArgs.customerNumber
          )
      )
      // Items with no scope are ignored, and tapping one leaves the user on this screen.
      null -> Unit
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_register_new_user
  override val viewModel: Lazy<RecoverUserViewModel>
    get() = viewModel()

  override fun bindViewModel(
    model: RecoverUserViewModel,
    dataBinding: FragmentRegisterNewUserBinding
  ) {
    dataBinding.setFlow(navArgs.flowMode)

    with(dataBinding.rvOptions) {
      adapter = optionsAdapter
      val padding = this@RecoverUserFragment.resources
          .getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall)
      // One dimension value is used for all four sides, so every list item gets the same spacing.
      addItemDecoration(SpacingDecorator(padding, padding, padding, padding))
    }

    optionsAdapter.apply {
      setItems(model.getMenuItems(recoveryMethods = navArgs.recoveryMethods))
      listener = { handleMenuItem(it) }
    }
  }
}
