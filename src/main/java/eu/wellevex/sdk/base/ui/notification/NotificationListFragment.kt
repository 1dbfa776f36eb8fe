/*
 * Shows a full-screen notification with a title, optional description, up to three icon-and-text
 * rows, a main button, an optional close link and an optional privacy consent block. Content comes
 * from the inherited notificationData, and colors, fonts and drawables from the injected
 * NotificationFullScreenStyle, all applied once in onActivityCreated. The button first calls
 * feedback, but when privacy media is present its listener is replaced so it reports the checkbox
 * state through feedbackinput. The binding is usable only between onCreateView and onDestroyView.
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
import eu.wellevex.sdk.base.databinding.NotificationListBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationListBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import org.koin.android.ext.android.inject

class NotificationListFragment : NotificationListBaseFragment() {

    /**
     * Koin's inject is lazy, so the style is resolved on first read in onActivityCreated rather
     * than at construction.
     */
    private val style by inject<NotificationFullScreenStyle>()
    private var _binding: NotificationListBinding? = null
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
        _binding = NotificationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.view.setBackgroundColor(style.backgroundColor)

        binding.title.text = notificationData.title
        binding.title.setTextColor(style.titleColor)
        binding.title.typeface = style.titleFont

        notificationData.description?.also {
            binding.description.visibility = View.VISIBLE
            binding.description.text = it
            binding.description.setTextColor(style.descriptionColor)
            binding.description.typeface = style.descriptionFont
        }

        // Only three rows have slots and the when has no else branch, so with five entries rows 1
        // to 3 are filled and the fourth and fifth are skipped; with no entries no row is made
        // visible here.
        for (i in notificationData.info.indices) {
            val info = notificationData.info[i]
            when (i) {
                0 -> {
                    binding.info1.visibility = View.VISIBLE
                    // An empty icon skips the Glide load, but the row and its text are still
                    // shown.
                    if (info.icon.isNotEmpty()) {
                        // SIZE_ORIGINAL makes Glide decode at the image's own dimensions instead
                        // of the ImageView's, with a cross-fade when it arrives.
                        Glide.with(requireActivity())
                            .load(info.icon)
                            .override(Target.SIZE_ORIGINAL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.image1)
                    }
                    binding.text1.text = info.text
                    binding.text1.setTextColor(style.descriptionColor)
                    binding.text1.typeface = style.descriptionFont
                }
                1 -> {
                    binding.info2.visibility = View.VISIBLE
                    if (info.icon.isNotEmpty()) {
                        Glide.with(requireActivity())
                            .load(info.icon)
                            .override(Target.SIZE_ORIGINAL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.image2)
                    }
                    binding.text2.text = info.text
                    binding.text2.setTextColor(style.descriptionColor)
                    binding.text2.typeface = style.descriptionFont
                }
                2 -> {
                    binding.info3.visibility = View.VISIBLE
                    if (info.icon.isNotEmpty()) {
                        Glide.with(requireActivity())
                            .load(info.icon)
                            .override(Target.SIZE_ORIGINAL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.image3)
                    }
                    binding.text3.text = info.text
                    binding.text3.setTextColor(style.descriptionColor)
                    binding.text3.typeface = style.descriptionFont
                }
            }
        }

        binding.cont.text = notificationData.textButton
        binding.cont.setTextColor(style.textButtonColor)
        binding.cont.background = ResourcesCompat.getDrawable(resources, style.backgroundButton, null)
        binding.cont.typeface = style.textButtonFont

        // This default listener is overwritten in the privacy block below, so the order of these
        // two assignments decides which callback the button uses.
        binding.cont.setOnClickListener {
            feedback()
        }

        notificationData.closeButton?.also { closeText ->
            binding.closeAction.setTextColor(style.textFooterActionColor)
            binding.closeAction.typeface = style.textFooterActionFont
            val spannableString = SpannableString(closeText)
            // The span covers index 0 to the text's length, underlining the whole close text so it
            // reads as a link.
            spannableString.setSpan(UnderlineSpan(), 0, closeText.length, 0)
            binding.closeAction.text = spannableString
            binding.closeAction.visibility = View.VISIBLE
        }

        // Only the presence of privacyMedia is tested; privacyAction must then be non-null,
        // because its length is read with !! to underline it.
        if (notificationData.privacyMedia != null) {
            binding.privacyCheckbox.visibility = View.VISIBLE
            binding.privacyAction.visibility = View.VISIBLE

            binding.privacyCheckbox.text = notificationData.privacyText

            binding.privacyAction.setTextColor(style.textFooterActionColor)
            val spannableString = SpannableString(notificationData.privacyAction)
            spannableString.setSpan(UnderlineSpan(), 0, notificationData.privacyAction!!.length, 0)
            binding.privacyAction.text = spannableString

            // Replaces the listener set earlier, so a tap passes whether the consent checkbox is
            // ticked instead of calling feedback.
            binding.cont.setOnClickListener {
                feedbackinput(binding.privacyCheckbox.isChecked)
            }
        }

        // These listeners are attached whether or not the privacy block or close link was filled
        // in above.
        binding.privacyAction.setOnClickListener { action() }
        binding.closeAction.setOnClickListener { feedbackClose() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself may stay alive.
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance() = NotificationListFragment()
    }
}
