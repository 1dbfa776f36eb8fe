/*
 * Renders an OTP entry screen driven by a BaseOtpViewModel subclass. bindViewModel attaches the
 * model to the layout, starts observing the code length and the countdown, and then initializes
 * the model with the subclass's initialOtpSettings. Visibility checks that call isOtpFinite come
 * only after initialization, because the model's settings stay unset until then. When the field is
 * full, the entered code goes to verifyOtp, and the resend button calls sendOtpAgain.
 */
package al.com.bkt.mobile.framework.baseotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.databinding.FragmentBaseOtpBinding
import al.com.bkt.mobile.framework.util.observe

abstract class BaseOtpFragment<V : BaseOtpViewModel> :
    BaseFragment<V, FragmentBaseOtpBinding>() {
    /**
     * Supplied by each subclass; read during binding for the countdown, length, input type, stage
     * step and resend behaviour.
     */
    abstract val initialOtpSettings: OTPSettingsData
    override fun getLayoutId(): Int = al.com.bkt.mobile.framework.R.layout.fragment_base_otp

    override fun bindViewModel(model: V, dataBinding: FragmentBaseOtpBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        observeOtpState()

        // Must come before the isOtpFinite calls below, which read the settings stored here.
        model.initializeOtp(initialOtpSettings)
        with(dataBinding) {
            // The expiry title and seconds are hidden when validSeconds is 0 or less, since no
            // countdown runs then.
            tvExpireTitle.isVisible(model.isOtpFinite())
            tvExpireSeconds.isVisible(model.isOtpFinite())

            etOtp.setOnFilledListener { onOtpFilled(model, it) }
            etOtp.inputType = initialOtpSettings.inputType.textInputType

            // The stage-step indicator is shown only when the settings carry a step setting and is
            // removed from layout otherwise.
            initialOtpSettings.stageStepSetting?.let {
                stageStepView.visible()
                stageStepView.setStepData(
                    it.currentStep, it.maxStep, it.specificDescription
                )
            } ?: run { stageStepView.gone() }

            btnResend.click { onResendClicked(model, it) }
        }
    }

    private fun observeOtpState() {
        val model = vModel() as BaseOtpViewModel
        val dataBinding = binding

        observe(model.otpLengthLiveData) {
            dataBinding.applyOtpLength(it)
        }

        observe(model.timeLeftLiveData) {
            onTimeLeftChanged(it)
        }
    }

    private fun FragmentBaseOtpBinding.applyOtpLength(otpLength: Int) {
        // Sets the number of boxes before showing the field, so it appears at the published
        // codeLength.
        etOtp.setNumberOfChars(otpLength)
        etOtp.visible()
    }

    private fun onTimeLeftChanged(timeLeft: Int) {
        updateExpireText(timeLeft)
    }

    private fun updateExpireText(timeLeft: Int) {
        // The "seconds" placeholder in expire_format is replaced with the count; for example,
        // timeLeft 42 inserts "42".
        val expireText = localizedText(
            R.string.expire_format,
            replacementList = listOf("seconds" to timeLeft.toString())
        )

        binding.tvExpireSeconds.text = expireText
    }

    private fun onOtpFilled(viewModel: BaseOtpViewModel, otp: CharSequence) {
        viewModel.verifyOtp(otp.toString())
    }

    private fun onResendClicked(
        viewModel: BaseOtpViewModel,
        button: com.google.android.material.button.MaterialButton
    ) {
        viewModel.sendOtpAgain()
    }
}
