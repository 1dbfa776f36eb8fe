/*
 * Shows the help screen for a hologram check. The view is inflated in onCreateView and filled in
 * onViewCreated. There, the layout's data-binding variables receive the injected style and the
 * media from the base fragment. A Lottie animation is then loaded from a URL and looped, and the
 * action text is underlined. Tapping it passes the media's action to feedbackFooter.
 */
package eu.wellevex.sdk.base.ui.notification

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieDrawable

import eu.wellevex.sdk.base.databinding.NotificationMultimediaHologramHelpBinding
import eu.wellevex.sdk.base.ui.HologramMediaStyle
import eu.wellevex.sdk.base.ui.base.notification.HologramMediaNotificationBaseFragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia

import org.koin.android.ext.android.inject

internal class HologramMediaHelpFragment: HologramMediaNotificationBaseFragment() {

    private lateinit var binding: NotificationMultimediaHologramHelpBinding

    /**
     * Koin's inject is lazy, so the style is resolved on first use in onViewCreated.
     */
    private val style: HologramMediaStyle by inject()

    companion object {
        // Arguments come from the base class's getArgs, the same helper the intro fragment uses.
        fun newInstance(data: HologramNotificationMedia): HologramMediaHelpFragment {
            val fragment = HologramMediaHelpFragment()
            fragment.arguments = getArgs(data)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = NotificationMultimediaHologramHelpBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.style = style
        binding.data = data
        binding.hologramAnimation.run {
            setAnimationFromUrl( data.animation)
            // A failed load only prints the error message; nothing else is notified.
            setFailureListener { printFailure(it) }
            // With INFINITE the animation loops without stopping.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        val string =  SpannableString (data.actionText)
        // The span covers the whole text: for a 9-character text it runs from 0 to 9. Flags 0 set
        // no inclusive or exclusive behaviour.
        string.setSpan(UnderlineSpan (), 0, data.actionText.length, 0)
        binding.hologramMediaAction.run {
            text = string
            setOnClickListener { onActionClicked(it) }
        }
    }

    private fun HologramMediaHelpFragment.printFailure (e: Throwable) {
        println (e.message)
    }

    private fun HologramMediaHelpFragment.onActionClicked(view: View?) {
        feedbackFooter (data.action)
    }
}
