/*
 * Gives subclasses of the NFC-settings base one protected helper that fires feedback with no
 * arguments.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationNfcSettingsBaseFragment

/**
 * @see NotificationNfcSettingsBaseFragment
 */
abstract class CustomNotificationNfcSettingsFragment : NotificationNfcSettingsBaseFragment() {

    protected fun sendAckActionButton() = feedback.invoke()
}
