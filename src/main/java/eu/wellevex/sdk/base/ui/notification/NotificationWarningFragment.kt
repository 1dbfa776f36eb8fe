/*
 * Shows a full-screen warning notification with a title, a description, an optional image, a main
 * button, a footer action and an underlined close action. Text comes from the inherited
 * notificationData, and colours and fonts come from the injected NotificationFullScreenStyle. The
 * image, button, footer and close views are made visible only when their data is non-null;
 * otherwise their layout visibility stands. Each of the three clickable views forwards clicks to
 * its own inherited callback.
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
import eu.wellevex.sdk.base.databinding.NotificationWarningBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationWarningBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import org.koin.android.ext.android.inject

class NotificationWarningFragment : NotificationWarningBaseFragment() {

    private val fullScreenStyle by inject<NotificationFullScreenStyle>()
    private var binding: NotificationWarningBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val requireBinding get() = binding!!

    companion object {
        @JvmStatic
        fun newInstance() =
            NotificationWarningFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireBinding.view.setBackgroundColor(fullScreenStyle.backgroundColor)
        // Glide loads the image at its original size with a cross-fade; nothing is loaded when
        // image is null.
        notificationData.image?.let {
            Glide.with(requireActivity())
                .load(it)
                .override(Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(requireBinding.image)
            requireBinding.image.visibility = View.VISIBLE
        }

        requireBinding.title.text = notificationData.title
        requireBinding.title.setTextColor(fullScreenStyle.titleColor)
        requireBinding.title.typeface = fullScreenStyle.titleFont

        requireBinding.description.text = notificationData.description
        requireBinding.description.setTextColor(fullScreenStyle.descriptionColor)
        requireBinding.description.typeface = fullScreenStyle.descriptionFont

        // Only the text and visibility depend on textButton; the colour, background and font below
        // are applied either way.
        notificationData.textButton?.let {
            requireBinding.cont.visibility = View.VISIBLE
            requireBinding.cont.text = it
        }
        requireBinding.cont.setTextColor(fullScreenStyle.textButtonColor)
        requireBinding.cont.background =
            ResourcesCompat.getDrawable(resources, fullScreenStyle.backgroundButton, null)
        requireBinding.cont.typeface = fullScreenStyle.textButtonFont

        //footer
        requireBinding.footerAction.setTextColor(fullScreenStyle.textFooterActionColor)
        requireBinding.footerAction.typeface = fullScreenStyle.textFooterActionFont
        // The footer styling above is applied before this null check, so it is set even if the
        // footer stays hidden.
        notificationData.textFooter?.let {
            requireBinding.footerAction.visibility = View.VISIBLE
            requireBinding.footerAction.text = it
        }

        //footer back action
        notificationData.closeButton?.let {
            requireBinding.closeAction.setTextColor(fullScreenStyle.textFooterActionColor)
            requireBinding.closeAction.typeface = fullScreenStyle.textFooterActionFont

            val spanText = SpannableString(it)
            // The span covers indices 0 until length, so a five-character label is underlined in
            // full.
            spanText.setSpan(UnderlineSpan(), 0, it.length, 0)
            requireBinding.closeAction.text = spanText
            requireBinding.closeAction.visibility = View.VISIBLE
        }

        //listeners
        requireBinding.closeAction.setOnClickListener { feedbackClose.invoke() }
        // Listeners are attached whether or not the view was made visible above.
        requireBinding.cont.setOnClickListener { feedback.invoke() }
        requireBinding.footerAction.setOnClickListener { feedbackFooter.invoke() }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationWarningBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed views.
        binding = null
    }
}
