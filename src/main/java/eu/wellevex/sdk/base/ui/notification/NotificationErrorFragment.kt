/*
 * Shows an error notification full screen: the layout is inflated into a nullable binding, and
 * once the activity exists each field of the inherited notificationData is styled from the
 * injected NotificationFullScreenStyle. Image, title, footer, button, underlined footer action and
 * underlined close link are each shown only when their value is non-null, while the description is
 * always set. Taps on the button, footer action and close link go to the base class's feedback,
 * feedbackFooter and feedbackClose. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package eu.wellevex.sdk.base.ui.notification

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import eu.wellevex.sdk.base.databinding.NotificationErrorBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationErrorBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import org.koin.android.ext.android.inject

class NotificationErrorFragment : NotificationErrorBaseFragment() {

    /**
     * Koin's inject is lazy, so the style is resolved on first read in onActivityCreated rather
     * than at construction.
     */
    private val style by inject<NotificationFullScreenStyle>()
    private var _binding: NotificationErrorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.view.setBackgroundColor(style.backgroundColor)

        // SIZE_ORIGINAL makes Glide decode the image at its own dimensions instead of the
        // ImageView's, and the cross-fade animates it in when loading finishes.
        notificationData.image?.also { img ->
            Glide.with(requireActivity())
                .load(img)
                .override(Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.image)
            binding.image.visibility = View.VISIBLE
        }

        notificationData.title?.also {
            binding.title.text = notificationData.title
            binding.title.setTextColor(style.titleColor)
            binding.title.typeface = style.titleFont

            binding.title.visibility = View.VISIBLE
        }

        binding.description.text = notificationData.description
        binding.description.setTextColor(style.descriptionColor)
        binding.description.typeface = style.descriptionFont

        notificationData.footer?.also {
            binding.footer.setTextColor(style.textFooterColor)
            binding.footer.text = it
            binding.footer.typeface = style.textFooterFont

            binding.footer.visibility = View.VISIBLE
        }

        notificationData.textButton?.also {
            binding.cont.text = it
            binding.cont.setTextColor(style.textButtonBorderColor)
            binding.cont.background = ResourcesCompat.getDrawable(resources, style.backgroundBorderButton, null)
            binding.cont.typeface = style.textButtonBorderFont

            binding.cont.visibility = View.VISIBLE
        }

        // The span runs from index 0 to the text's length, so the whole action text is underlined;
        // for "Retry" it covers 0 to 5.
        notificationData.textFooter?.also { actionText ->
            val content = SpannableString(actionText)
            content.setSpan(UnderlineSpan(), 0, actionText.length, 0)
            binding.footerAction.text = content
            binding.footerAction.visibility = View.VISIBLE
        }

        notificationData.closeButton?.also { action2Text ->
            binding.closeAction.setTextColor(style.textFooterActionColor)
            binding.closeAction.typeface = style.textFooterActionFont
            val spannableString = SpannableString(action2Text)
            spannableString.setSpan(UnderlineSpan(), 0, action2Text.length, 0)
            binding.closeAction.text = spannableString
            binding.closeAction.visibility = View.VISIBLE
        }
        // These listeners are attached whether or not the matching optional text was set above.
        binding.closeAction.setOnClickListener { feedbackClose() }
        binding.cont.setOnClickListener { feedback() }
        binding.footerAction.setOnClickListener { feedbackFooter() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself may stay alive, for example on the back stack.
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance() = NotificationErrorFragment()
    }
}
