/*
 * Fills a multimedia notification screen from the inherited notificationData once the activity
 * exists, but only if isDataInitialized() returns true. Each optional field is shown and styled
 * only when it is present: image, title, description, a looping animation, button text, and the
 * footer and close links. Colors and fonts come from a NotificationFullScreenStyle that is looked
 * up in Koin the first time it is used. The three click listeners report back through feedback,
 * feedbackFooter and feedbackClose, and the keyboard is dismissed last. The binding is valid only
 * from onCreateView to onDestroyView.
 */
package eu.wellevex.sdk.base.ui.notification

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import eu.wellevex.sdk.base.databinding.NotificationMultimediaBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationMultimediaBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.base.util.extension.dismissKeyBoard

import org.koin.android.ext.android.getKoinScope

class NotificationMultimediaFragment : NotificationMultimediaBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): NotificationMultimediaFragment {
            return NotificationMultimediaFragment()
        }
    }

    @OptIn(KoinInternalApi::class)
    private val styleLazy = lazy {
        getKoinScope().get<NotificationFullScreenStyle>()
    }

    private val style by styleLazy

    private var _binding: NotificationMultimediaBinding? = null

    /**
     * This throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationMultimediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without data, nothing is filled in and no click listener is attached, so the view stays
        // exactly as it was inflated.
        if (!isDataInitialized()) {
            return
        }

        binding.view.setBackgroundColor(style.backgroundColor)
        binding.view.setBackgroundColor(style.backgroundColor)

        notificationData.image?.let {
            binding.image.visibility = View.VISIBLE
            val requestOptions = RequestOptions()
            // centerInside scales the image down to fit inside the view and keeps its aspect
            // ratio. It does not enlarge images that are already smaller than the view.
            requestOptions.centerInside()

            Glide.with(requireActivity())
                .load(it)
                .override(Target.SIZE_ORIGINAL)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.image)
        }

        notificationData.title?.let {
            binding.title.visibility = View.VISIBLE
            binding.title.text = it
            binding.title.setTextColor(style.titleColor)
            binding.title.typeface = style.titleFont
        }

        notificationData.description?.let {
            binding.description.visibility = View.VISIBLE
            binding.description.text = it
            binding.description.setTextColor(style.descriptionColor)
            binding.description.typeface = style.descriptionFont
        }

        notificationData.animation?.let {
            binding.animation.visibility = View.VISIBLE
            binding.animation.setAnimationFromUrl(it)
            binding.animation.setFailureListener { throwable ->
                println(throwable.message)
            }
            // INFINITE makes the animation loop without end, and playAnimation() starts it at
            // once.
            binding.animation.repeatCount = LottieDrawable.INFINITE
            binding.animation.playAnimation()
        }

        notificationData.textButton?.let {
            binding.cont.visibility = View.VISIBLE
            binding.cont.text = it
            binding.cont.setTextColor(style.textButtonColor)
            // This uses backgroundButton, while NotificationModalFragment uses
            // backgroundBorderButton.
            binding.cont.background =
                ResourcesCompat.getDrawable(resources, style.backgroundButton, null)
            binding.cont.typeface = style.textButtonFont
        }

        notificationData.textFooter?.let {
            binding.footerAction.setTextColor(style.textFooterActionColor)
            binding.footerAction.typeface = style.textFooterActionFont

            val spannableString = SpannableString(it)
            // The underline covers the whole text from 0 to its length. A 5-character footer gets
            // the range 0..5, and an empty string gets an empty span that draws nothing.
            spannableString.setSpan(UnderlineSpan(), 0, it.length, 0)
            binding.footerAction.text = spannableString
            binding.footerAction.visibility = View.VISIBLE
        }

        notificationData.closeButton?.let {
            // The close link reuses the footer's color and font.
            binding.closeAction.setTextColor(style.textFooterActionColor)
            binding.closeAction.typeface = style.textFooterActionFont

            val spannableString = SpannableString(it)
            spannableString.setSpan(UnderlineSpan(), 0, it.length, 0)
            binding.closeAction.text = spannableString
            binding.closeAction.visibility = View.VISIBLE
        }

        // This listener is attached even when closeButton is null, but in that case this code
        // never makes the view visible.
        binding.closeAction.setOnClickListener {
            feedbackClose.invoke()
        }

        binding.cont.setOnClickListener {
            // actionButton is passed on as it is, with no null check.
            feedback(notificationData.actionButton)
        }

        binding.footerAction.setOnClickListener {
            // A tap does nothing when actionFooter is null.
            notificationData.actionFooter?.let { feedbackFooter(it) }
        }

        requireActivity().dismissKeyBoard(binding.root)
    }
}
