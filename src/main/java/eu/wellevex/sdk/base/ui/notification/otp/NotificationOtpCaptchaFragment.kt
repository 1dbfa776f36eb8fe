/*
 * Shows a full-screen one-time-code prompt whose texts, input type and code length come from
 * notificationData, styled by the injected full-screen and spinner styles. The pin field accepts
 * exactly lengthOtp characters: reaching that length enables the continue button and hides the
 * keyboard, and continue passes the entered text to feedback1, while the footer action calls
 * feedback2. Box size shrinks for longer codes. The view model's OTP stream can fill the field
 * automatically, which follows the same path as typed input.
 */
package eu.wellevex.sdk.base.ui.notification.otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import eu.wellevex.sdk.base.databinding.NotificationOtpCaptchaBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationOtpCaptchaBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.base.ui.custom_notification.SpinnerStyle
import eu.wellevex.sdk.base.util.extension.dismissKeyBoard
import eu.wellevex.sdk.base.util.extension.showKeyBoard
import eu.wellevex.sdk.base.util.extension.toPx
import eu.wellevex.sdk.domain.model.videoid.event.notification.InputType
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationOtpCaptchaFragment : NotificationOtpCaptchaBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: NotificationOtpCaptchaBinding? = null
    private val binding get() = _binding!!

    private val viewModel: NotificationOtpCaptchaVM by viewModel()

    private val fullScreenStyle: NotificationFullScreenStyle by inject()

    private val spinnerStyle: SpinnerStyle by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = NotificationOtpCaptchaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.view.setBackgroundColor(fullScreenStyle.backgroundColor)

        binding.description.text = notificationData.description
        binding.description.setTextColor(fullScreenStyle.descriptionColor)
        binding.description.typeface = fullScreenStyle.descriptionFont

        binding.footer.text = notificationData.phoneUpdate
        binding.footer.setTextColor(fullScreenStyle.textFooterColor)

        binding.footerAction.text = notificationData.textButton2
        binding.footerAction.setTextColor(fullScreenStyle.textFooterActionColor)

        // This when is used as an argument expression, so it must cover every InputType value;
        // alpha and alphanumeric both map to plain text input.
        binding.inputPin.setInputType(
            when (notificationData.inputType) {
                InputType.numeric -> android.text.InputType.TYPE_CLASS_NUMBER
                InputType.alphanumeric, InputType.alpha -> android.text.InputType.TYPE_CLASS_TEXT
            }
        )

        // The box count, the completion check in afterTextChanged and the OTP observer filter all
        // use the same lengthOtp.
        binding.inputPin.setItemCount(notificationData.lengthOtp)
        binding.inputPin.setOnClickListener {
            requireActivity().showKeyBoard(it)
        }

        val boxStrokeColor = spinnerStyle.boxStrokeColor
        binding.inputPin.setCursorColor(boxStrokeColor)
        binding.inputPin.setLineColor(boxStrokeColor)
        binding.inputPin.setTextColor(boxStrokeColor)

        binding.cont.text = notificationData.textButton1

        binding.cont.setTextColor(fullScreenStyle.textButtonColor)
        val resource = ResourcesCompat.getDrawable(
            resources,
            fullScreenStyle.backgroundButton,
            null
        )
        binding.cont.background = resource
        binding.cont.setTypeface(fullScreenStyle.textButtonFont)

        // Sends whatever text is in the field; the completion check below is what keeps the button
        // disabled for short input.
        binding.cont.setOnClickListener {
            feedback1(binding.inputPin.text.toString())
        }

        binding.footerAction.setOnClickListener {
            feedback2()
        }

        binding.inputPin.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Equality, not at least: with lengthOtp 6, five characters leave continue
                    // disabled and the sixth enables it and dismisses the keyboard.
                    val isComplete = s.toString().length == notificationData.lengthOtp
                    binding.cont.isEnabled = isComplete
                    if (isComplete) {
                        activity?.let { it1 -> it1.dismissKeyBoard(binding.inputPin) }
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )

        requireActivity().showKeyBoard(binding.inputPin)

        // Lengths 7 and 8 get 38-unit boxes with 4-unit spacing, 9 and 10 get 30-unit boxes with
        // 3.5-unit spacing; e.g. lengthOtp 10 takes the second branch. Any other length keeps the
        // layout's default sizes.
        when (notificationData.lengthOtp) {
            in 7 until 9 -> {
                binding.inputPin.setItemHeight(38.toPx.toInt())
                binding.inputPin.setItemWidth(38.toPx.toInt())
                binding.inputPin.setItemSpacing(4.toPx.toInt())
            }

            in 9 until 11 -> {
                binding.inputPin.setItemHeight(30.toPx.toInt())
                binding.inputPin.setItemWidth(30.toPx.toInt())
                binding.inputPin.setItemSpacing(3.5.toPx.toInt())
            }
        }

        // Only codes of exactly lengthOtp characters are written; setText fires afterTextChanged,
        // so an accepted code also enables continue and hides the keyboard.
        viewModel.listenForOTP()
        viewModel.otpLiveData.observe(this) {
            if (it.length == notificationData.lengthOtp) {
                binding.inputPin.setText(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view be collected after the fragment's view is destroyed.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = NotificationOtpCaptchaFragment()
    }
}
