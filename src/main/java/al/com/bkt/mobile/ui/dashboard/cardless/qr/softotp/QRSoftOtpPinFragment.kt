/*
 * Collects the soft-OTP PIN on a QR cardless screen and acts on it according to the flow in the
 * navigation arguments. bindViewModel sets up the PIN field, the show/hide toggle and the Next
 * button, and gives the field one on-filled listener for each flow. In the activate flow, a full
 * PIN only enables Next, and Next sends the PIN on to a confirm-PIN screen. In the other two
 * flows, the PIN is checked by asking the view model for an OTP. A non-empty OTP ends the host
 * activity with the PIN as an OK result.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRSoftOtpPinFragment :
	BaseFragment<QRSoftOtpPinViewModel, FragmentSoftOtpPinBinding>() {

	/**
	 * Read from the fragment's arguments; its flow picks both the on-filled listener set in
	 * bindViewModel and what Next does.
	 */
	private val args: QRSoftOtpPinFragmentArgs by navArgs()

	override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_soft_otp_pin

	override val viewModel: Lazy<QRSoftOtpPinViewModel>
		get() = viewModel()

	override fun bindViewModel(
		model: QRSoftOtpPinViewModel,
		dataBinding: FragmentSoftOtpPinBinding,
	) {
		dataBinding.apply {
			etPin.focus()
			tvTopInfo.text = localizedText(R.string.enter_soft_otp_pin)
			tvTogglePin.text = localizedText(R.string.show_pin)
			ivTogglePin.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_toggle_password)

			tvTogglePin.click {
				togglePinVisibility()
			}

			// The flow set at navigation decides which handler runs once the PIN field is filled;
			// in the activate flow the remember-PIN checkbox is hidden because nothing here reads
			// it.
			when (args.flow) {
				QRSoftOtpFlow.ACTIVATE -> {
					etPin.setOnFilledListener {
						onPinFilled(it)
					}
					cbRememberPin.gone()
				}

				QRSoftOtpFlow.PIN_VERIFICATION -> {
					etPin.setOnFilledListener {
						handlePinVerification(model, dataBinding, it)
					}
				}

				QRSoftOtpFlow.OTP_GENERATE -> {
					etPin.setOnFilledListener {
						handleOtpGeneration(model, dataBinding, it)
					}
				}
			}

			btnNext.click {
				onNextClicked(dataBinding, it)
			}
		}
	}

	/**
	 * Only the activate flow reacts to Next, and only when allocateData is non-null; the typed PIN
	 * text and that data go to the confirm-PIN destination.
	 */
	private fun onNextClicked(binding: FragmentSoftOtpPinBinding, view: AppButton) {
		when (args.flow) {
			QRSoftOtpFlow.ACTIVATE -> {
				// Get allocate data from args
				val allocateData = args.allocateData
				if (allocateData != null) {
					findNavController().navigate(
						QRSoftOtpPinFragmentDirections.actionQRSoftOtpPinFragmentToQRSoftOtpConfirmPinFragment(
							binding.etPin.text.toString(),
							allocateData
						)
					)
				}
			}
			else -> {}
		}
	}

	private fun FragmentSoftOtpPinBinding.onPinFilled(
		pin: CharSequence
	) {
		btnNext.isEnabled = true
	}

	/**
	 * Handle PIN verification flow.
	 * Verifies the PIN by attempting to generate an OTP and stores the active user.
	 */
	private fun handlePinVerification(
		viewModel: QRSoftOtpPinViewModel,
		binding: FragmentSoftOtpPinBinding,
		pin: CharSequence
	) = with(binding) {
		btnNext.isEnabled = true
		val enteredPin = etPin.text.toString()

		// In this flow the customer id comes from the customer info provider, not the arguments; a
		// null id is passed on as an empty string.
		val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
		val generatedOtp = viewModel.generateSoftOtp(
			customerId ?: "",
			enteredPin
		)

		// An empty OTP is treated as a wrong PIN. The PIN is stored only when remember-PIN is
		// checked, while the active user is stored on every success.
		if (generatedOtp.isNotEmpty()) {
			if (cbRememberPin.isChecked) {
				viewModel.storeSoftOtpPin(enteredPin)
			}
			viewModel.storeSoftOtpActiveUser()

			// PIN verified successfully - return result to the calling activity
			activity?.let {
				// The PIN is returned under the "pin" extra with RESULT_OK, and finishing the
				// activity also closes this screen.
				val resultIntent = android.content.Intent()
				resultIntent.putExtra("pin", pin.toString())
				it.setResult(android.app.Activity.RESULT_OK, resultIntent)
				it.finish()
			}
		} else {
			// Wrong PIN
			information(R.string.wrong_pin)
		}
	}

	/**
	 * Handle OTP generation flow.
	 * Verifies the PIN by attempting to generate an OTP.
	 * Returns the result to the calling activity.
	 */
	private fun handleOtpGeneration(
		viewModel: QRSoftOtpPinViewModel,
		binding: FragmentSoftOtpPinBinding,
		pin: CharSequence
	) = with(binding) {
		val enteredPin = etPin.text.toString()
		val customerId = args.customerId ?: ""

		// Verify PIN by attempting to generate OTP
		val generatedOtp = viewModel.generateSoftOtp(
			customerId,
			enteredPin
		)

		// When the OTP is empty, this flow shows no message and leaves the screen open.
		if (generatedOtp.isNotEmpty()) {
			// PIN verified successfully
			if (cbRememberPin.isChecked) {
				viewModel.storeSoftOtpPin(enteredPin)
			}

			activity?.let {
				val resultIntent = android.content.Intent()
				resultIntent.putExtra("pin", pin.toString())
				it.setResult(android.app.Activity.RESULT_OK, resultIntent)
				it.finish()
			}
		}
	}

	private fun FragmentSoftOtpPinBinding.togglePinVisibility() {
		etPin.togglePassword()
		// The label is chosen after toggling: it offers "show" when the field is masked again and
		// "hide" otherwise.
		tvTogglePin.text = localizedText(
			if (etPin.isPassword()) R.string.show_pin
			else R.string.hide_pin
		)
	}
}
