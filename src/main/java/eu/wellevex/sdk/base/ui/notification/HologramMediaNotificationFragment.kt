/*
 * Shows the intro screen for a hologram check. The layout's data-binding variables receive the
 * injected style and the media from the base fragment. The media's GIF is loaded with a
 * cross-fade, and the action text is underlined and made clickable. A tap passes the media's
 * action to feedbackFooter. It differs from the help fragment in showing a Glide-loaded GIF
 * instead of a looping Lottie animation.
 */
package eu.wellevex.sdk.base.ui.notification

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import eu.wellevex.sdk.base.databinding.NotificationMultimediaHologramIntroBinding
import eu.wellevex.sdk.base.ui.HologramMediaStyle
import eu.wellevex.sdk.base.ui.base.notification.HologramMediaNotificationBaseFragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia

import org.koin.android.ext.android.inject

internal class HologramMediaNotificationFragment : HologramMediaNotificationBaseFragment() {

    private lateinit var binding: NotificationMultimediaHologramIntroBinding

    /**
     * Resolved lazily by Koin, on first access in onViewCreated.
     */
    private val style : HologramMediaStyle by inject()

    companion object {
        fun newInstance(data: HologramNotificationMedia): HologramMediaNotificationFragment {
            val fragment = HologramMediaNotificationFragment()
            fragment.arguments = getArgs(data)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            NotificationMultimediaHologramIntroBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.style = style
        // The layout's binding expressions read these two variables, so both are set before the
        // GIF and the link are filled in.
        binding.data = data

        // Glide is bound to the activity here, so the load follows the activity's lifecycle, not
        // this fragment's. requireActivity throws if the fragment is detached.
        Glide.with(this.requireActivity()).asGif().load (data.gif).transition( DrawableTransitionOptions.withCrossFade()).into(binding.hologramMediaGif)
        val string =  SpannableString (data.actionText)
        // Underlines every character, from index 0 to the text's length.
        string.setSpan( UnderlineSpan (), 0, data.actionText.length, 0)
        binding.hologramMediaAction.run {
            text = string
            setOnClickListener { onActionClicked(it) }
        }
    }

    private fun HologramMediaNotificationFragment.onActionClicked(view: View?) {
        feedbackFooter (data.action)
    }
}
