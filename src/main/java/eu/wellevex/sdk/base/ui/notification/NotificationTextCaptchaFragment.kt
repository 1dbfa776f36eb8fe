/*
 * Shows a full-screen code-entry notification with an image, a description, a segmented pin input
 * sized to the expected code length, and a continue button. Content comes from the inherited
 * notificationData, and colours and fonts come from the Koin-injected styles. The view binding
 * exists only between onCreateView and onDestroyView, and onActivityCreated fills it in one pass.
 * Each edit of the pin rechecks its length. A complete code enables the button and hides the
 * keyboard, and a click passes the typed text to the inherited feedback callback.
 */
package eu.wellevex.sdk.base.ui.notification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import eu.wellevex.sdk.base.databinding.NotificationTextCaptchaBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationTextCaptchaBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.base.ui.custom_notification.SpinnerStyle
import eu.wellevex.sdk.base.util.extension.dismissKeyBoard
import eu.wellevex.sdk.base.util.extension.showKeyBoard
import eu.wellevex.sdk.base.util.extension.toPx
import eu.wellevex.sdk.domain.model.videoid.event.notification.InputType
import org.koin.android.ext.android.inject

class NotificationTextCaptchaFragment : NotificationTextCaptchaBaseFragment() {

    private val fullScreenStyle by inject<NotificationFullScreenStyle>()
    private val spinnerStyle by inject<SpinnerStyle>()
    private var binding: NotificationTextCaptchaBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so every
     * view access must stay inside that window.
     */
    private val requireBinding get() = binding!!

    companion object {
        @JvmStatic
        fun newInstance() =
            NotificationTextCaptchaFragment()
    }

    /**
     * Relies on onCreateView having already run, so the binding is set; all styling, input rules
     * and listeners are wired here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireBinding.view.setBackgroundColor(fullScreenStyle.backgroundColor)
        Glide.with(requireActivity())
            .load(notificationData.image)
            .override(Target.SIZE_ORIGINAL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(requireBinding.image)

        requireBinding.description.text = notificationData.description
        requireBinding.description.setTextColor(fullScreenStyle.descriptionColor)
        requireBinding.description.typeface = fullScreenStyle.descriptionFont

        requireBinding.cont.text = notificationData.textButton
        requireBinding.cont.setTextColor(fullScreenStyle.textButtonColor)
        requireBinding.cont.background =
            ResourcesCompat.getDrawable(resources, fullScreenStyle.backgroundButton, null)
        requireBinding.cont.typeface = fullScreenStyle.textButtonFont

        // Exhaustive over the three InputType values: only numeric gets a number keyboard, while
        // alpha and alphanumeric both use plain text.
        requireBinding.inputPin.inputType =
            when (notificationData.inputType) {
                InputType.numeric -> android.text.InputType.TYPE_CLASS_NUMBER
                InputType.alphanumeric, InputType.alpha -> android.text.InputType.TYPE_CLASS_TEXT
            }

        requireBinding.inputPin.itemCount = notificationData.lengthOtp
        requireBinding.inputPin.setOnClickListener {
            requireActivity().showKeyBoard(it)
        }

        val color = spinnerStyle.boxStrokeColor
        requireBinding.inputPin.setCursorColor(color)
        requireBinding.inputPin.setLineColor(color)
        requireBinding.inputPin.setTextColor(color)

        //listener click
        requireBinding.cont.setOnClickListener { feedback.invoke(requireBinding.inputPin.text.toString()) }


        requireBinding.inputPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Completion means an exact length match. With lengthOtp 6, five characters leave
                // the button disabled, and the sixth enables it and hides the keyboard; deleting
                // one disables it again.
                val isValidPin = s.toString().length == notificationData.lengthOtp
                requireBinding.cont.isEnabled = isValidPin
                if (isValidPin) {
                    // activity is null once the fragment is detached, so the keyboard is only
                    // dismissed while one is attached.
                    activity?.let {
                        it.dismissKeyBoard(requireBinding.inputPin)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        //show keyboard
        requireActivity().showKeyBoard(requireBinding.inputPin)

        //pin
        when (notificationData.lengthOtp) {
            in 7..8 -> {
                // Seven or eight boxes get 38-unit squares and nine or ten get 30, each passed
                // through toPx and truncated by toInt; any other length keeps the layout's own
                // sizes.
                requireBinding.inputPin.setItemHeight(38.toPx.toInt())
                requireBinding.inputPin.setItemWidth(38.toPx.toInt())
                requireBinding.inputPin.itemSpacing = 4.toPx.toInt()
            }
            in 9..10 -> {
                requireBinding.inputPin.setItemHeight(30.toPx.toInt())
                requireBinding.inputPin.setItemWidth(30.toPx.toInt())
                requireBinding.inputPin.itemSpacing = 3.5.toPx.toInt()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container here, because the fragment framework adds the returned root
        // itself.
        binding = NotificationTextCaptchaBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on.
        binding = null
    }
}
