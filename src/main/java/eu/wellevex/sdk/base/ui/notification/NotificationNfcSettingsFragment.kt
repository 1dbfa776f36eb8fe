/*
 * Sends the user to the system NFC settings screen. It reuses the multimedia notification layout
 * but fills only the title, description and button, styled from a NotificationFullScreenStyle
 * looked up in Koin. A tap on the button opens the settings and sets settingsOpened. When the
 * fragment resumes after that, onResume calls feedback(). The binding exists only between
 * onCreateView and onDestroyView.
 */
package eu.wellevex.sdk.base.ui.notification

import org.koin.core.annotation.KoinInternalApi
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import eu.wellevex.sdk.base.databinding.NotificationMultimediaBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationNfcSettingsBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.base.util.extension.dismissKeyBoard

import org.koin.android.ext.android.getKoinScope

class NotificationNfcSettingsFragment : NotificationNfcSettingsBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): NotificationNfcSettingsFragment {
            return NotificationNfcSettingsFragment()
        }
    }

    @OptIn(KoinInternalApi::class)
    private val styleLazy = lazy {
        getKoinScope().get<NotificationFullScreenStyle>()
    }

    private val style by styleLazy

    /**
     * This is the same layout as NotificationMultimediaFragment, but the image, animation, footer
     * and close views are never touched here.
     */
    private var _binding: NotificationMultimediaBinding? = null

    private val binding get() = _binding!!

    /**
     * The flag starts false, so the first onResume, which follows onActivityCreated, does not call
     * feedback(). Nothing here sets it back to false, so every resume after the button has been
     * tapped calls feedback().
     */
    private var settingsOpened = false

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

        binding.view.setBackgroundColor(style.backgroundColor)
        binding.view.setBackgroundColor(style.backgroundColor)

        // Without ?. the block always runs, so the title, description and button are always made
        // visible and given whatever value each field holds.
        notificationData.title.let {
            binding.title.visibility = View.VISIBLE
            binding.title.text = it
            binding.title.setTextColor(style.titleColor)
            binding.title.typeface = style.titleFont
        }

        notificationData.description.let {
            binding.description.visibility = View.VISIBLE
            binding.description.text = it
            binding.description.setTextColor(style.descriptionColor)
            binding.description.typeface = style.descriptionFont
        }

        notificationData.textButton.let {
            binding.cont.visibility = View.VISIBLE
            binding.cont.text = it
            binding.cont.setTextColor(style.textButtonColor)
            binding.cont.background =
                ResourcesCompat.getDrawable(resources, style.backgroundButton, null)
            binding.cont.typeface = style.textButtonFont
        }

        binding.cont.setOnClickListener {
            // startActivity returns before the settings screen appears, so the flag is already
            // true by the time this fragment next resumes.
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            settingsOpened = true
        }

        requireActivity().dismissKeyBoard(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Back from the NFC settings screen
        if (settingsOpened) {
            feedback()
        }
    }
}
