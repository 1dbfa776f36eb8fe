/*
 * Shows the deposit settings screen, backed by an EmptyViewModel. Its one action, the
 * close-deposit button, navigates to the close-deposit destination and passes on the
 * DepositDetailItem this screen received as its navigation argument.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentDepositSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositSettingsFragment : BaseFragment<EmptyViewModel, FragmentDepositSettingsBinding>() {
    override val viewModel: Lazy<EmptyViewModel> get() {
        return viewModel()
    }

    /**
     * The delegate reads the fragment's arguments on first access. It throws if depositDetail is
     * missing or null, as fromBundle shows.
     */
    private val navArgs: DepositSettingsFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_deposit_settings
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentDepositSettingsBinding) {
        dataBinding.btnCloseDeposit.click {
            navigateToCloseDeposit()
        }
    }

    /**
     * The same depositDetail object is passed on unchanged.
     */
    private fun navigateToCloseDeposit() {
        this.findNavController()
            .navigate(
                DepositSettingsFragmentDirections.actionDepositSettingsToCloseDeposit(
                    navArgs.depositDetail
                )
            )
    }

}
