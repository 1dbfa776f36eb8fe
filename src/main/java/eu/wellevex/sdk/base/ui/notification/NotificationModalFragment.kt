/*
 * Shows a notification from the inherited notificationData, styled by a
 * NotificationFullScreenStyle that is looked up in Koin the first time it is used. The view exists
 * only between onCreateView and onDestroyView, so onViewCreated fills everything in. It paints the
 * background, shows the image, title, description and animation only when each is present, then
 * styles the button. A tap on the button calls feedback() and then dismiss().
 */
package eu.wellevex.sdk.base.ui.notification

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target

import eu.wellevex.sdk.base.databinding.NotificationModalBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationModalBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle

import org.koin.android.ext.android.getKoinScope

class NotificationModalFragment : NotificationModalBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): NotificationModalFragment {
            return NotificationModalFragment()
        }
    }

    @OptIn(KoinInternalApi::class)
    private val styleLazy = lazy {
        getKoinScope().get<NotificationFullScreenStyle>()
    }

    private val style by styleLazy

    private var _binding: NotificationModalBinding? = null

    /**
     * This throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to a destroyed view tree while
        // the fragment object itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.view.setBackgroundColor(style.backgroundColor)

        notificationData.image?.let {
            binding.image.visibility = View.VISIBLE
            // SIZE_ORIGINAL makes Glide decode the image at its own pixel size rather than the
            // view's size. requireActivity() throws if the fragment is not attached.
            Glide.with(requireActivity())
                .load(it)
                .override(Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.image)
        }

        notificationData.title?.let {
            binding.title.visibility = View.VISIBLE
            binding.title.text = it
            binding.title.typeface = style.titleFont
        }

        binding.title.setTextColor(style.titleColor)

        notificationData.description?.let {
            binding.description.visibility = View.VISIBLE
            binding.description.text = it
            binding.description.typeface = style.descriptionFont
        }

        binding.description.setTextColor(style.descriptionColor)

        notificationData.animation?.let {
            binding.animation.visibility = View.VISIBLE
            binding.animation.setAnimationFromUrl(it)
            // Load errors are printed to standard output through this listener.
            binding.animation.setFailureListener { throwable ->
                println(throwable.message)
            }
        }

        // The text is set without a null check, unlike the optional fields above.
        binding.cont.text = notificationData.textButton
        binding.cont.setTextColor(style.textButtonColor)
        binding.cont.background =
            ResourcesCompat.getDrawable(resources, style.backgroundBorderButton, null)
        binding.cont.typeface = style.textButtonFont
        // feedback() runs before dismiss(), while the fragment is still showing.
        binding.cont.setOnClickListener {
            feedback()
            dismiss()
        }
    }
}
