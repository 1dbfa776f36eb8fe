package co.lanralia.feedback.managers

import android.content.Context
import co.lanralia.feedback.data.helper.ActionListener
import co.lanralia.feedback.data.helper.LanraliaSDKHelper
import java.lang.ref.WeakReference

class LanraliaSDKManager(builder: Builder) {

    /**
     * Setters that were never called leave the builder field null, and orEmpty turns it into an
     * empty string here.
     */
    val applicationId = builder.applicationId.orEmpty()
    val accessKey = builder.accessKey.orEmpty()
    val apiUrl = builder.apiUrl.orEmpty()
    val feedbackUrl = builder.feedbackUrl.orEmpty()
    /**
     * Unlike the other URLs, eventUrl gets no checkNotEmpty in its setter, so null or empty input
     * ends up as an empty string.
     */
    val eventUrl = builder.eventUrl.orEmpty()
    /**
     * Held weakly so the SDK does not keep the context from being collected.
     */
    val weakContext: WeakReference<Context> = WeakReference(builder.context)
    val closeStatusActionListener: ActionListener? = builder.closeStatusActionListener

    /**
     * The context is required up front; every other value is optional and defaults to empty or
     * null.
     */
    class Builder(val context: Context) {
        internal var applicationId: String? = null
        internal var accessKey: String? = null
        internal var apiUrl: String? = null
        internal var feedbackUrl: String? = null
        internal var eventUrl: String? = null
        internal var closeStatusActionListener: ActionListener? = null


        /**
         * Sets the application id; it must not be empty. of String type
         * */
        fun setApplicationId(appId: String?): Builder =
            apply { applicationId = LanraliaSDKHelper.checkNotEmpty(appId, "application id cannot be empty") }

        /**
         * Sets the access key; it must not be empty. of String type
         * */
        fun setAccessKey(accessKey: String?): Builder =
            apply { this.accessKey = LanraliaSDKHelper.checkNotEmpty(accessKey, "access key cannot be empty") }

        /**
         * Sets the api url; it must not be empty. of String type
         * */
        fun setApiUrl(apiUrl: String?): Builder = apply {
            this.apiUrl = LanraliaSDKHelper.checkNotEmpty(apiUrl, "api url cannot be empty")
        }

        /**
         * Sets the feedback url; it must not be empty. of String type
         * */
        fun setFeedbackUrl(feedbackUrl: String?): Builder = apply {
            this.feedbackUrl = LanraliaSDKHelper.checkNotEmpty(feedbackUrl, "feedback url cannot be empty")
        }

        fun setEventUrl(eventUrl: String?): Builder = apply {
            this.eventUrl = eventUrl
        }

        fun setCloseStatusCallback(actionListener: ActionListener): Builder =
            apply { closeStatusActionListener = actionListener }

        fun build() = LanraliaSDKManager(this)
    }
}
