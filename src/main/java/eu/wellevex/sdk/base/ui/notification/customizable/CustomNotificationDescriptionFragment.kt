package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationDescriptionBaseFragment

/**
 * @see NotificationDescriptionBaseFragment
 */
class CustomNotificationDescriptionFragment : NotificationDescriptionBaseFragment()
