/*
 * Lets a user type or scan card details for an insurance payment and then run the payment through
 * a 3-D Secure dialog. Pay and retry clicks both send the fields' validity to the view model,
 * which answers on uiEvent. handleEvent then either opens the dialog with the amount from the
 * navigation arguments or shows the event's error. The dialog's error callback feeds the same
 * error view, and its success callback navigates to the success screen. A camera scan only fills
 * the card number field.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentEnterCardInfoBinding
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.threedpay.utils.collectEvent
import al.com.bkt.threedpay.domain.model.CardModel
import al.com.bkt.threedpay.domain.model.ErrorModel
import al.com.bkt.threedpay.domain.model.StoreType
import al.com.bkt.threedpay.ui.ThreeDDialogFragment
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("MagicNumber")
class EnterCardInfoFragment :
    NavigationFragment<EnterCardInfoViewModel, FragmentEnterCardInfoBinding>() {

    /**
     * Built from the fragment's arguments on first read; a missing or null paymentDomain makes
     * EnterCardInfoFragmentArgs.fromBundle throw.
     */
    private val navArgs by navArgs<EnterCardInfoFragmentArgs>()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_enter_card_info
    override val viewModel: Lazy<EnterCardInfoViewModel>
        get() = viewModel<EnterCardInfoViewModel>()
    private val paymentDomainLazy = lazy { navArgs.paymentDomain }
    /**
     * Both lazies put off reading the arguments until a dialog is requested; a null amount makes
     * handleEvent show the enter-valid-amount message instead of the dialog.
     */
    private val amountLazy = lazy { paymentDomainLazy.value.amount }

    override fun bindViewModel(
        model: EnterCardInfoViewModel,
        dataBinding: FragmentEnterCardInfoBinding
    ) {
        bindClickListeners()
        collectEvent(model.uiEvent, ::handleEvent)
        // A 3-D Secure dialog restored with this screen (after a turn of the device) gets its
        // callbacks again, as they are not kept in its state.
        (parentFragmentManager.findFragmentByTag(ThreeDDialogFragment::class.java.name) as? ThreeDDialogFragment)?.apply {
            onError = this@EnterCardInfoFragment::onThreeDError
            onSuccess = this@EnterCardInfoFragment::onThreeDSuccess
        }
    }

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. From Android 13 the typed getParcelableExtra is used, and below that the untyped
     * one with a cast. No data or no CreditCard shows the scan-cancelled message.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it?.data?.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT, CreditCard::class.java)
        } else {
            it?.data?.getParcelableExtra<Parcelable>(CardIOActivity.EXTRA_SCAN_RESULT) as? CreditCard
        }?.let { card ->
            binding.inputCreditCardNo.setText(card.formattedCardNumber)
        } ?: information(R.string.card_scan_was_cancelled)
    }

    /**
     * Covers both event kinds; ShowError fills the same error view as a failed 3-D Secure attempt.
     */
    private fun handleEvent(event: EnterCardInfoUiEvent) = when (event) {
        EnterCardInfoUiEvent.OpenThreeDDialog -> {
            amountLazy.value?.let {
                showThreeDDialog(it)
            } ?: information(R.string.enter_valid_amount)
        }
        is EnterCardInfoUiEvent.ShowError -> {
            binding.setError(
                ErrorViewState(BaseResponse<Any>(responseMessage = event.error.mdErrorMsg), null)
            )
        }
    }


    private fun bindClickListeners() {
        with(binding) {
            btnBack.setOnClickListener(::onBackClick)
            btnPay.setOnClickListener { onPayClick(it) }
            layoutError.ivTryAgain.setOnClickListener { onRetryClick(it) }
            btnScan.setOnClickListener(::onScanClick)
        }
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun onPayClick(view: View) {
        validate()
    }

    private fun onRetryClick(view: View) {
        validate()
    }

    private fun onScanClick(view: View) {
        // With manual entry suppressed, the user can only scan a card or leave the scanner, and
        // leaving ends in the cancelled branch of scanLauncher.
        scanLauncher.launch(Intent(requireContext(), CardIOActivity::class.java).apply {
            putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        })
    }

    /**
     * Only validity flags reach the view model; the card number, expiry and CVV are read from the
     * fields later, in showThreeDDialog.
     */
    private fun validate() {
        vModel().validate(
            binding.inputCreditCardNo.isValid(),
            binding.inputExpireDate.isValid
        )
    }

    /**
     * The checkbox picks the store type: checked gives THREE_D_PAY, unchecked gives THREE_D. The
     * amount goes in as amount.value, and the card goes in as a CardModel built from the three
     * input fields.
     */
    private fun showThreeDDialog(amount: Amount): ThreeDDialogFragment {
        return ThreeDDialogFragment.newInstance(
            "520000001",
            "555",
            if (binding.cbThreedpay.isChecked) StoreType.THREE_D_PAY else StoreType.THREE_D,
            amount.value,
            CardModel(
                binding.inputCreditCardNo.getCardNo(),
                binding.inputExpireDate.expireDate.month,
                binding.inputExpireDate.expireDate.year,
                binding.inputCvv.text.toString()
            ),
            this::onThreeDError,
            this::onThreeDSuccess
        ).apply {
            // Shown on the parent fragment manager under a tag, by which a restored dialog is
            // found again; each call adds another dialog instance.
            show(this@EnterCardInfoFragment.parentFragmentManager, ThreeDDialogFragment::class.java.name)
        }
    }

    /**
     * The error view's retry button runs validate again, so a new attempt goes back through the
     * view model.
     */
    private fun onThreeDError(error: ErrorModel) {
        binding.setError(
            ErrorViewState(BaseResponse<Any>(responseMessage = error.mdErrorMsg), null)
        )
    }

    private fun onThreeDSuccess() {
        navigateToSuccess()
    }

    /**
     * Uses the generated action, so the navigation graph sets the target screen.
     */
    private fun navigateToSuccess() {
        findNavController().navigate(
            EnterCardInfoFragmentDirections.actionFragmentEnterCardInfoToFragmentSuccess()
        )
    }

}
