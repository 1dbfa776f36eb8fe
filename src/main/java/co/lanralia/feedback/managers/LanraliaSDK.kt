package co.lanralia.feedback.managers

import android.content.Context
import co.lanralia.feedback.data.helper.LoggerHelper
import co.lanralia.feedback.data.helper.NetworkHelper
import co.lanralia.feedback.data.helper.LanraliaSDKHelper
import co.lanralia.feedback.data.helper.ViewMode
import co.lanralia.feedback.data.manager.LanraliaSharedPrefManager
import co.lanralia.feedback.data.model.MobileSdk
import co.lanralia.feedback.data.model.LanraliaCustomer
import co.lanralia.feedback.data.model.Title

/**
 * Holds the manager given to init; show and track do nothing until init has run and its context is
 * still reachable.
 */
object LanraliaSDK {

    var manager: LanraliaSDKManager? = null

    /**
     * this function stores the SDK manager and requests the mobile SDK detail.
     * @param lanraliaSDKManager SDK information [LanraliaSDKManager]
     * */
    fun init(lanraliaSDKManager: LanraliaSDKManager) {
        // A later init replaces the stored manager, so the context and listener of the newest one
        // are used.
        this.manager = lanraliaSDKManager
        LoggerHelper.log("LanraliaSDK", "Setup Lanralia SDK")
        LanraliaSDKHelper.getMobileSdkDetail()
    }

    /**
     * this function use for open feedback screen.
     * @param viewMode define style of feedback screen either default or bottomSheet. [ViewMode]
     * @param title define title of feedback screen. [Title]
     * @param language define language of feedback screen.
     * @param flowId define flow id of segment.
     * @param payload define dynamic payload.
     * @param lanraliaCustomer define information of customer.[LanraliaCustomer]
     * */
    fun show(
        viewMode: ViewMode? = ViewMode.DEFAULT,
        title: Title? = null,
        flowId: String? = null,
        language: String? = null,
        payload: HashMap<String, String>? = null,
        lanraliaCustomer: LanraliaCustomer? = null
    ) {
        // Null when init was never called or the weakly held context has been collected; show then
        // returns silently.
        context?.apply {
            // Offline calls are dropped rather than queued.
            if (!NetworkHelper.isConnect(this)) return
            when {
                // Null while the detail request from init has not filled it, so getAll is used
                // instead of getTrigger.
                MobileSdk.instance == null -> {
                    LoggerHelper.log(
                        "LanraliaSDK",
                        "Lanralia SDK init Failed before, getting SDK Detail..."
                    )
                    // This path passes the customer as given; only the getTrigger path below
                    // merges it first.
                    LanraliaSDKHelper.getAll(
                        viewMode ?: ViewMode.DEFAULT,
                        title,
                        flowId,
                        lanraliaCustomer,
                        language,
                        payload
                    )
                }

                else -> LanraliaSDKHelper.apply {
                    getTrigger(
                        viewMode ?: ViewMode.DEFAULT,
                        title,
                        flowId,
                        mergeLanraliaCustomerToCustomer(lanraliaCustomer),
                        language,
                        payload
                    )
                }
            }
        }
    }

    /**
     * this function use for create SDK event.
     * @param event Event name. Of String type.
     * @param payload Payload is optional you can pass dynamic event data. of String type.
     * @param lanraliaCustomer define information of customer.[LanraliaCustomer]
     * */
    fun track(
        event: String,
        payload: HashMap<String, String>? = null,
        lanraliaCustomer: LanraliaCustomer? = null,
        languageCode: String? = null
    ) {
        // As in show, no context or no network means the event is dropped.
        context?.apply {
            if (!NetworkHelper.isConnect(this)) return
            LanraliaSDKHelper.apply {
                getTrack(
                    event,
                    payload,
                    mergeLanraliaCustomerToCustomer(lanraliaCustomer),
                    languageCode
                )
            }
        }
    }

    /**
     * this function use to clear the data saved in shared preferences.
     * */
    fun clearAction() {
        // Does nothing if the preferences manager has no instance.
        LanraliaSharedPrefManager.instance?.clear()
    }

    val context: Context?
        get() {
            // Null either when manager is null or when the referenced context has been collected.
            return manager?.weakContext?.get()
        }
}
