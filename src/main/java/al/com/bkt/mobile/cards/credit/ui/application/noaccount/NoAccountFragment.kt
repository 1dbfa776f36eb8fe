/*
 * Screen for an applicant who has no account. One button leaves the whole flow by finishing the
 * hosting activity. The other opens account creation in a separate activity and waits for its
 * result. AccountNavigator builds that intent from this fragment's own arguments and the app's
 * package name, and only an OK result moves back with goBack.
 */
package al.com.bkt.mobile.cards.credit.ui.application.noaccount

import al.com.bkt.mobile.bktutil.navigator.AccountNavigator
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardApplicationNoAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoAccountFragment : BaseFragment<NoAccountViewModel, FragmentCreditCardApplicationNoAccountBinding>() {

    override fun getLayoutId() = R.layout.fragment_credit_card_application_no_account

    override val viewModel: Lazy<NoAccountViewModel>
        get() = viewModel<NoAccountViewModel>()

    override fun bindViewModel(model: NoAccountViewModel, dataBinding: FragmentCreditCardApplicationNoAccountBinding) {
        dataBinding.btnReturnPayments.click {
            onReturnPaymentsClick()
        }

        dataBinding.btnCreateNewAccount.click {
            onCreateAccountClick()
        }
    }

    /**
     * Registered as a property so it runs while the fragment is constructed, because the Activity
     * Result API throws IllegalStateException when registration happens after the fragment is
     * created, for example inside a click handler.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleAccountResult(result)
    }

    private fun onReturnPaymentsClick() {
        requireActivity().finish()
    }

    private fun onCreateAccountClick() {
        with(AccountNavigator(arguments)) {
            resultLauncher.launch(getIntent(requireContext().packageName))
        }
    }

    private fun handleAccountResult(result: ActivityResult) {
        // A cancelled or any other non-OK result code leaves the user on this screen with both
        // buttons still usable.
        if (result.resultCode == Activity.RESULT_OK) {
            goBack()
        }
    }
}
