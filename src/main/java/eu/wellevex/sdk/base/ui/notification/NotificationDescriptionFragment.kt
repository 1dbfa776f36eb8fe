/*
 * Fills the notification description screen from the base fragment's notificationData and styles
 * it with a NotificationFullScreenStyle injected through Koin. onCreateView inflates the binding,
 * and onViewCreated, which the fragment lifecycle runs after it, sets colors, fonts and texts only
 * when isDataInitialized is true. The action button sends actionCode back through feedback.
 */
package eu.wellevex.sdk.base.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.wellevex.sdk.base.databinding.NotificationDescriptionBinding
import eu.wellevex.sdk.base.ui.base.notification.NotificationDescriptionBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import org.koin.android.ext.android.inject

internal class NotificationDescriptionFragment : NotificationDescriptionBaseFragment() {

    //region VARIABLES
    private val style: NotificationFullScreenStyle by inject()

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: NotificationDescriptionBinding
    //endregion

    //region FACTORY
    companion object {
        fun newInstance(): NotificationDescriptionFragment = NotificationDescriptionFragment()
    }
    //endregion

    //region LIFECYCLE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When false nothing is bound, so the layout keeps its defaults and the action button gets
        // no click listener.
        if (isDataInitialized) {
            binding.frame.setBackgroundColor(style.backgroundColor)

            binding.descriptionTitle.text = notificationData.title
            binding.descriptionTitle.setTextColor(style.titleColor)
            binding.descriptionTitle.typeface = style.titleFont

            binding.descriptionSubtitle.text = notificationData.subtitle
            // Subtitle and body share the description color and font, while only the title uses
            // its own.
            binding.descriptionSubtitle.setTextColor(style.descriptionColor)
            binding.descriptionSubtitle.typeface = style.descriptionFont

            binding.descriptionContent.text = notificationData.description
            binding.descriptionContent.setTextColor(style.descriptionColor)
            binding.descriptionContent.typeface = style.descriptionFont

            binding.descriptionAction.text = notificationData.actionText
            binding.descriptionAction.setOnClickListener {
                // notificationData is read when the click happens, not when the listener is
                // attached.
                feedback.invoke(notificationData.actionCode)
            }

        }
    }
    //endregion
}
