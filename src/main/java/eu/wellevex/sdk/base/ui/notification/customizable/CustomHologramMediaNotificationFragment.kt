/*
 * Gives subclasses of the hologram-media base one protected helper that passes data.action to
 * feedbackFooter to acknowledge the footer.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.HologramMediaNotificationBaseFragment

/**
 * @see HologramMediaNotificationBaseFragment
 */
abstract class CustomHologramMediaNotificationFragment : HologramMediaNotificationBaseFragment() {

    protected fun sendAckActionFooter() = data.action.let { feedbackFooter.invoke(it) }
}
