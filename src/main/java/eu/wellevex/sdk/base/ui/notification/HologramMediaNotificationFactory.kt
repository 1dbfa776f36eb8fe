/*
 * Picks the hologram fragment for a media item by its code. Both Help codes get the animated help
 * screen. Both Intro codes, and any other code, get the intro screen with the GIF.
 */
package eu.wellevex.sdk.base.ui.notification

import eu.wellevex.sdk.base.ui.base.notification.HologramMediaNotificationBaseFragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia

class HologramMediaNotificationFactory {

    companion object {
        /**
         * Codes are compared with exact, case-sensitive string equality.
         */
        fun newInstance(data: HologramNotificationMedia): HologramMediaNotificationBaseFragment =
            when( data.code) {
                "HologramBack.Intro" -> HologramMediaNotificationFragment.newInstance(data)
                "HologramFront.Intro" -> HologramMediaNotificationFragment.newInstance(data)
                "HologramBack.Help" -> HologramMediaHelpFragment.newInstance(data)
                "HologramFront.Help" -> HologramMediaHelpFragment.newInstance(data)
                else -> HologramMediaNotificationFragment.newInstance(data)
            }
    }
}
