/*
 * Shows a screen for a user without an account. One button closes the host activity. The other
 * opens AccountActivity with this screen's currency and flow mode, then waits for the result. An
 * OK result pops this screen through goBack(), and any other result leaves it in place.
 */
package al.com.bkt.mobile.ui.account.noaccount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentNoAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.account.AccountActivity
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class NoAccountFragment : NavigationFragment<EmptyViewModel, FragmentNoAccountBinding>() {

    /**
     * Read lazily from the fragment's arguments, so a missing or null argument throws only when
     * the create button is first tapped.
     */
    private val args: NoAccountFragmentArgs by navArgs()

    /**
     * Kept as a field initializer because Activity Result launchers must be registered before the
     * fragment reaches the created state.
     */
    private val accountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResult(it)
    }

    override fun getLayoutId(): Int = R.layout.fragment_no_account

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentNoAccountBinding) {

        dataBinding.btnReturnPayments.click {
            // Ends the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        dataBinding.btnCreateNewAccount.click {
            val intent = AccountActivity.callingIntent(requireContext(), args.selectedCurrency, args.flowMode)
            accountLauncher.launch(intent)
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // A cancelled or other result does nothing, so the user can retry or leave.
        if (result.resultCode == Activity.RESULT_OK) {
            goBack()
        }
    }
}
