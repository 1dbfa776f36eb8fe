/*
 * Collects a card PIN on screen and passes it, with the card type, card number and customer ID
 * from the navigation arguments, to CardValidationPinViewModel for validation. bindViewModel wires
 * the visibility toggle and the next button, then starts observing the view model's validated
 * action. When that action fires, the hosting activity is finished with RESULT_OK and an empty
 * Intent, so a caller that started it for a result learns the PIN was accepted. Input shorter than
 * four characters after trimming never reaches the view model.
 */
package al.com.bkt.mobile.ui.cardvalidation.pin

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.databinding.FragmentPinBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardValidationPinFragment : BaseFragment<CardValidationPinViewModel, FragmentPinBinding>() {

    private val headerProvider : HeaderProvider by inject()

    private val args : CardValidationPinFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_pin

    override val viewModel: Lazy<CardValidationPinViewModel> get() = viewModel()

    override fun bindViewModel(model: CardValidationPinViewModel, dataBinding: FragmentPinBinding) {
        with(dataBinding) {
            etPin.focus()

            tvTogglePin.click {
                togglePinVisibility(dataBinding, it)
            }

            btnNext.click {
                submitPin(dataBinding, model, this@CardValidationPinFragment, it)
            }
        }

        observeValidation(model)
    }

    private fun observeValidation(viewModel: CardValidationPinViewModel) {
        observe(viewModel.getValidatedLiveAction()) {
            finishWithResult(it)
        }
    }

    private fun finishWithResult(unit: Unit) {
        requireActivity().run {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    private fun togglePinVisibility(dataBinding: FragmentPinBinding, view: MaterialTextView) {
        dataBinding.etPin.togglePassword()
    }

    private fun submitPin(dataBinding: FragmentPinBinding, viewModel: CardValidationPinViewModel, fragment: CardValidationPinFragment, button: AppButton) {
        // A PIN is rejected with an information message when it is empty or when, after trimming
        // surrounding whitespace, it has fewer than four characters; for example " 12 " trims to
        // "12", length 2, so no validation request is made.
        if(dataBinding.etPin.text.isNullOrEmpty() || dataBinding.etPin.text!!.trim().length < 4) {
            information(R.string.error_invalid_pin)
        } else {
            // The customer ID is used twice: once to build the login headers and once as the
            // customer number.
            viewModel.validatePIN(
                loginHeaders = headerProvider.loginHeaders(args.customerID),
                cardType = args.cardType,
                cardNumber = args.cardNumber,
                pinNumber = dataBinding.etPin.text.toString(),
                customerNumber = args.customerID
            )
        }
    }

}
