/*
 * Configures and opens the Lanralia feedback SDK from a LanraliaRate. init hands the SDK the app
 * ID, access key, API and feedback URLs, and a close-status callback. show then opens the flow
 * named by the rate's flowId, using the payload built by the provider.
 */
package al.com.bkt.mobile.analytics.lanralia

import al.com.bkt.mobile.analytics.lanralia.provider.LanraliaPayloadProvider
import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate
import android.content.Context
import co.lanralia.feedback.data.helper.ActionListener
import co.lanralia.feedback.data.helper.LanraliaActions
import co.lanralia.feedback.managers.LanraliaSDK
import co.lanralia.feedback.managers.LanraliaSDKManager

object LanraliaManager {

    /**
     * Each call builds and hands a fresh manager to LanraliaSDK.init, replacing the earlier
     * configuration.
     */
    fun init(context: Context, lanralia: LanraliaRate, actionListener: (LanraliaActions) -> Unit) {
        val lanraliaSdkManager = LanraliaSDKManager.Builder(context)
            .setApplicationId(lanralia.appId)
            .setAccessKey(lanralia.accessKey)
            .setApiUrl(lanralia.apiUrl)
            .setFeedbackUrl(lanralia.feedbackUrl)
            .setCloseStatusCallback(object : ActionListener{
                // Adapts the Kotlin lambda to the SDK's ActionListener interface and forwards each
                // action unchanged.
                override fun action(action: LanraliaActions) {
                    actionListener(action)
                }
            })
            .build()
        LanraliaSDK.init(lanraliaSdkManager)
    }

    fun show(
        rate: LanraliaRate,
        payloadProvider: LanraliaPayloadProvider
    ) {
        // Only the flow ID and the payload are passed; the other four arguments stay null.
        LanraliaSDK.show(
            null,
            null,
            rate.flowId,
            null,
            payloadProvider.getPayload(),
            null
        )
    }
}
