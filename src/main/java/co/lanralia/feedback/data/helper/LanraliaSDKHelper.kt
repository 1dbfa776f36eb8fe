/*
 * Runs the SDK's network flow that ends in showing the feedback screen: fetching the app
 * configuration, posting tracked events, fetching a trigger for a flow, and starting
 * LanraliaActivity with the trigger payload. getTrack posts an event and, when the reply carries a
 * flowId, hands it to getTrigger, while getAll fetches the configuration first and then the
 * trigger with the credentials from that reply. The view mode and title are kept in mutable fields
 * set by getTrigger and getAll and reused by getTrack, so the look of a tracked survey depends on
 * which of those ran last. Outcomes that show no screen go out through dispatchAction to the
 * manager's listener.
 */
package co.lanralia.feedback.data.helper

import android.content.Intent
import android.text.TextUtils
import co.lanralia.feedback.data.model.Customer
import co.lanralia.feedback.data.model.Event
import co.lanralia.feedback.data.model.MobileSdk
import co.lanralia.feedback.data.model.LanraliaCustomer
import co.lanralia.feedback.data.model.Title
import co.lanralia.feedback.data.model.Trigger
import co.lanralia.feedback.data.network.LanraliaRetrofitManager
import co.lanralia.feedback.managers.LanraliaSDK
import co.lanralia.feedback.presentation.activities.LanraliaActivity
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton object, so mViewMode and mTitle are shared by every caller in the process and not
 * guarded for concurrent callbacks.
 */
object LanraliaSDKHelper {

    const val TAG: String = "LanraliaSDKHelper"
    /**
     * Compared only with the first entry of hideWidgetType; any other first entry is treated as a
     * customer who already opened the survey.
     */
    const val QUOTA_EXCEEDED = "channel_quota_exceeded"

    /**
     * Starts as DEFAULT with no title; getTrack uses these until getTrigger or getAll replaces
     * them.
     */
    private var mViewMode = ViewMode.DEFAULT
    private var mTitle: Title? = null

    /**
     * require throws IllegalArgumentException with the given message when the string is null or
     * has length 0; otherwise the same string is returned so the check can wrap an argument
     * inline. A string of only spaces passes.
     */
    fun checkNotEmpty(string: String?, message: String): String? {
        require(!TextUtils.isEmpty(string)) { message }
        return string
    }

    /**
     * Fetches the configuration for the manager's applicationId and accessKey, saves it, and
     * reports INIT_SUCCESS or INIT_FAILED to the listener.
     */
    fun getMobileSdkDetail() {
        // The !! throws NullPointerException when LanraliaSDK.context is null instead of logging a
        // missing connection.
        val internet = LanraliaSDK.context?.let { NetworkHelper.isConnect(it) }!!
        // Offline returns after logging, with no INIT_FAILED dispatched, so a listener waiting for
        // an init result hears nothing.
        if (!internet) {
            LoggerHelper.log(
                TAG,
                "SDK Detail Fetch Failed: No Internet Connection"
            )
            return
        }

        LoggerHelper.log(TAG, "Internet connection is available. Proceeding with SDK detail fetch...")

        // A missing manager or service ends the call silently, with neither a log line nor an
        // action.
        val lanraliaSDKManager = LanraliaSDK.manager ?: return
        val service = LanraliaRetrofitManager.getInstance().service

        val getSdkDetail = service?.getSdkDetail(
            lanraliaSDKManager.applicationId,
            lanraliaSDKManager.accessKey
        ) ?: return
        getSdkDetail.enqueue(object : Callback<MobileSdk> {
            override fun onFailure(call: Call<MobileSdk>, t: Throwable) {
                LoggerHelper.log(TAG, "SDK Detail Fetch Failed: " + t.message)
                dispatchAction(LanraliaActions.INIT_FAILED)
            }

            override fun onResponse(call: Call<MobileSdk>, response: Response<MobileSdk>) {
                // Only exactly 200 counts as success; another 2xx code such as 204 takes the
                // failure branch. A 200 with a null body skips saveSdkDetail but still dispatches
                // INIT_SUCCESS.
                if (response.code() == 200) {
                    LoggerHelper.log(TAG, "SDK Detail Fetch Successful")
                    response.body()?.saveSdkDetail()
                    dispatchAction(LanraliaActions.INIT_SUCCESS)
                } else {
                    LoggerHelper.log(
                        TAG,
                        "SDK Detail Fetch Failed. Response Code: $response"
                    )
                    dispatchAction(LanraliaActions.INIT_FAILED)
                }
            }
        })
    }

    /**
     * Posts an event to the manager's eventUrl and, when the server answers with a flowId, chains
     * into getTrigger. A transport failure is only logged and no action is dispatched.
     */
    fun getTrack(
        event: String,
        payload: HashMap<String, String>?,
        customer: Customer?,
        languageCode: String? = null
    ) {
        val lanraliaSDKManager = LanraliaSDK.manager ?: return

        val service = LanraliaRetrofitManager.getInstance().service
        val hashMap = HashMap<String, Any>()

        // The body always has "event"; "payload" and "customer" are added only when non-null, so a
        // null argument leaves the key out instead of sending null.
        hashMap["event"] = event
        if (payload != null) {
            hashMap["payload"] = payload
        }
        if (customer != null) {
            hashMap["customer"] = customer
        }

        val getTrack = service?.getTrack(lanraliaSDKManager.eventUrl, hashMap) ?: return
        getTrack.enqueue(object : Callback<Event> {
            override fun onResponse(call: Call<Event>, response: Response<Event>) {
                if (response.body() != null) {
                    val flowId = response.body()?.flowId
                    // A missing or empty flowId means the event matched no survey, so nothing
                    // further happens and nothing is dispatched.
                    if (!flowId.isNullOrEmpty()) {
                        // The caller's Customer object is changed in place: if it had externalId
                        // "a" and the reply's customer is "b", it leaves here with "b", and both
                        // this trigger request and later uses of that object carry "b". A blank
                        // reply customer leaves the id unchanged.
                        if (customer != null && response.body()?.customer != null && !response.body()?.customer!!.isBlank()) {
                            customer.externalId = response.body()?.customer.toString()
                        }
                        // mViewMode and mTitle come from the most recent getTrigger or getAll, or
                        // DEFAULT and null if neither has run.
                        getTrigger(
                            mViewMode,
                            mTitle,
                            flowId,
                            customer,
                            languageCode,
                            payload
                        )
                    }
                }
            }

            override fun onFailure(call: Call<Event>, t: Throwable) {
                LoggerHelper.log(TAG, "Sdk Track Failed: " + t.message)
            }
        })
    }

    /**
     * Fetches the trigger for a flow and either dispatches an action or opens LanraliaActivity;
     * credentials come from the manager.
     */
    fun getTrigger(
        viewMode: ViewMode,
        title: Title?,
        flowId: String?,
        customer: Customer?,
        language: String?,
        payload: HashMap<String, String>?
    ) {
        // Stored before the manager check, so even a call that returns early changes the view mode
        // and title later used by getTrack.
        mTitle = title
        mViewMode = viewMode
        val hashMap = HashMap<String, Any>()

        customer?.let { hashMap["customer"] = it }
        payload?.let { hashMap["payload"] = it }

        val lanraliaSDKManager = LanraliaSDK.manager ?: return
        val service = LanraliaRetrofitManager.getInstance().service
        val getTrigger =
            service?.getTrigger(lanraliaSDKManager.applicationId, lanraliaSDKManager.accessKey, flowId, hashMap)
                ?: return
        getTrigger.enqueue(object : Callback<Trigger?> {
            override fun onResponse(call: Call<Trigger?>, response: Response<Trigger?>) {
                // A non-2xx code, a null body or a null flowId is only logged, with no action
                // dispatched.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()?.flowId != null) {
                            LoggerHelper.log(TAG, "SDK Trigger Fetch Successful")
                            // hideWidget true with a null hideWidgetType falls through and shows
                            // the survey as normal.
                            if (response.body()?.hideWidget == true && response.body()?.hideWidgetType != null) {
                                val hideType = response.body()?.hideWidgetType?.first()
                                if (hideType == QUOTA_EXCEEDED) {
                                    LoggerHelper.log(TAG, "The Quota Exceeded")
                                    dispatchAction(LanraliaActions.CHANNEL_QUOTA_EXCEEDED)
                                } else {
                                    LoggerHelper.log(TAG, "The Customer Already Opened Survey")
                                    dispatchAction(LanraliaActions.PREVENT_MULTIPLE_FEEDBACK)
                                }
                                return
                            }
                            // The trigger is saved before the display-once check, so it is stored
                            // even when that check suppresses the screen.
                            response.body()?.saveTrigger()
                            if (isDisplayOnce()) {
                                dispatchAction(LanraliaActions.DISPLAY_ONCE)
                                return
                            }
                            // With a null context no activity starts and no action is dispatched.
                            // A null title makes every title extra null, and "base64String"
                            // carries the trigger payload unchanged.
                            LanraliaSDK.context?.startActivity(
                                Intent().apply {
                                    setClass(LanraliaSDK.context!!, LanraliaActivity::class.java)
                                    // NEW_TASK is required because the context may not be an
                                    // Activity; SINGLE_TOP keeps a second trigger from stacking
                                    // another LanraliaActivity on top of a running one.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    putExtra("lang", language)
                                    putExtra("base64String", response.body()?.payload)
                                    putExtra("defaultViewMode", viewMode.id)
                                    putExtra("titleText", title?.text)
                                    putExtra("titleTextSize", title?.textSize)
                                    putExtra("titleTextStyle", title?.textStyle)
                                    putExtra("titleTextColor", title?.textColor)
                                    putExtra("titleBackgroundColor", title?.backgroundColor)
                                    putExtra("titleFontStyle", title?.fontStyle)
                                }
                            )
                        } else {
                            LoggerHelper.log(TAG, "SDK Trigger Fetch Failed: flowId is null")
                        }
                    } else {
                        LoggerHelper.log(TAG, "SDK Trigger Fetch Failed: Response body is null")
                    }
                } else {
                    LoggerHelper.log(
                        TAG,
                        "SDK Trigger Fetch Failed: Response Code: $response"
                    )
                }
            }

            override fun onFailure(call: Call<Trigger?>, t: Throwable) {
                LoggerHelper.log(TAG, "Sdk Trigger Failed " + t.message)
            }
        })
    }

    /**
     * When the saved configuration has displayOnce true, returns the flag stored in shared
     * preferences; when it is false or null, clears both display-once key families and returns
     * false, so a later switch back to true starts with no stale state.
     */
    internal fun isDisplayOnce(): Boolean {
        return if (MobileSdk.instance?.displayOnce == true) {
            LanraliaSharedPrefHelper.readDisplayOnce()
        } else {
            LanraliaSharedPrefHelper.removeKeyWithNodeId("display_once_")
            LanraliaSharedPrefHelper.removeKeyWithNodeId("display_once_delay_period_")
            false
        }
    }

    /**
     * With no manager or no closeStatusActionListener the action is only logged.
     */
    internal fun dispatchAction(action: LanraliaActions) {
        LoggerHelper.log(TAG, "Triggering event: $action")
        val closeListener = LanraliaSDK.manager?.closeStatusActionListener
        closeListener?.action(action)
    }

    /**
     * Chains a configuration fetch and a trigger fetch in one call. Unlike getTrigger, it takes a
     * LanraliaCustomer, reads appId and accessKey from the configuration reply rather than the
     * manager, and needs exactly code 200 for the trigger.
     */
    fun getAll(
        viewMode: ViewMode,
        title: Title?,
        flowId: String?,
        customer: LanraliaCustomer?,
        language: String?,
        payload: HashMap<String, String>?
    ) {
        mTitle = title
        mViewMode = viewMode
        val lanraliaSDKManager = LanraliaSDK.manager ?: return
        val service = LanraliaRetrofitManager.getInstance().service
        val getSdkDetail = service?.getSdkDetail(
            lanraliaSDKManager.applicationId,
            lanraliaSDKManager.accessKey
        ) ?: return
        getSdkDetail.enqueue(object : Callback<MobileSdk> {
            override fun onFailure(call: Call<MobileSdk>, t: Throwable) {
                LoggerHelper.log(TAG, "SDK Detail Fetch Failed: " + t.message)
                dispatchAction(LanraliaActions.INIT_FAILED)
            }

            override fun onResponse(call: Call<MobileSdk>, response: Response<MobileSdk>) {
                // A non-200 configuration reply dispatches INIT_FAILED and no trigger is
                // requested.
                if (response.code() == 200) {
                    LoggerHelper.log(TAG, "SDK Detail Fetch Successful")
                    response.body()?.saveSdkDetail()

                    val hashMap = HashMap<String, Any>()

                    // The LanraliaCustomer is converted to Customer before it is sent; a null
                    // customer leaves the key out of the request body.
                    customer?.let { mergeLanraliaCustomerToCustomer(it)?.let { customer -> hashMap["customer"] = customer } }
                    payload?.let { hashMap["payload"] = it }

                    val service = LanraliaRetrofitManager.getInstance().service
                    // If the body or a field is null, toString gives the text "null", and that
                    // text is sent as the credential.
                    val getTrigger = service?.getTrigger(
                        response.body()?.appId.toString(),
                        response.body()?.accessKey.toString(),
                        flowId,
                        hashMap
                    ) ?: return
                    getTrigger.enqueue(object : Callback<Trigger?> {
                        // This response parameter shadows the configuration response, so body()
                        // below reads the trigger reply.
                        override fun onResponse(call: Call<Trigger?>, response: Response<Trigger?>) {
                            // As in getTrigger, a hidden-widget response dispatches its action
                            // instead of opening the activity.
                            if (response.code() == 200 && response.body() != null && response.body()?.flowId != null) {
                                LoggerHelper.log(TAG, "SDK Trigger Fetch Successful")
                                if (response.body()?.hideWidget == true && response.body()?.hideWidgetType != null) {
                                    val hideType = response.body()?.hideWidgetType?.first()
                                    if (hideType == QUOTA_EXCEEDED) {
                                        LoggerHelper.log(TAG, "The Quota Exceeded")
                                        dispatchAction(LanraliaActions.CHANNEL_QUOTA_EXCEEDED)
                                    } else {
                                        LoggerHelper.log(TAG, "The Customer Already Opened Survey")
                                        dispatchAction(LanraliaActions.PREVENT_MULTIPLE_FEEDBACK)
                                    }
                                    return
                                }
                                response.body()?.saveTrigger()
                                // The same order as getTrigger: the trigger is saved, then the
                                // display-once check may stop the screen.
                                if (isDisplayOnce()) {
                                    dispatchAction(LanraliaActions.DISPLAY_ONCE)
                                    return
                                }
                                LanraliaSDK.context?.startActivity(
                                    Intent().apply {
                                        setClass(LanraliaSDK.context!!, LanraliaActivity::class.java)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        putExtra("lang", language)
                                        putExtra("base64String", response.body()?.payload)
                                        putExtra("defaultViewMode", viewMode.id)
                                        putExtra("titleText", title?.text)
                                        putExtra("titleTextSize", title?.textSize)
                                        putExtra("titleTextStyle", title?.textStyle)
                                        putExtra("titleTextColor", title?.textColor)
                                        putExtra("titleBackgroundColor", title?.backgroundColor)
                                        putExtra("titleFontStyle", title?.fontStyle)
                                    }
                                )
                            } else {
                                LoggerHelper.log(
                                    TAG,
                                    "SDK Trigger Fetch Failed: $response"
                                )
                            }
                        }

                        // A trigger failure is only logged, while a configuration failure in the
                        // outer callback dispatches INIT_FAILED.
                        override fun onFailure(call: Call<Trigger?>, t: Throwable) {
                            LoggerHelper.log(TAG, "SDK Trigger Fetch Failed: " + t.message)
                        }
                    })
                } else {
                    LoggerHelper.log(
                        TAG,
                        "SDK Detail Fetch Failed: $response"
                    )
                    dispatchAction(LanraliaActions.INIT_FAILED)
                }
            }
        })
    }

    /**
     * Copies name, externalId, email, phoneNumber and customAttributes into a Customer, passing
     * name and externalId by position and the rest by name; a null input gives null, which getAll
     * treats as no customer.
     */
    fun mergeLanraliaCustomerToCustomer(lanraliaCustomer: LanraliaCustomer?): Customer? {
        if (lanraliaCustomer == null) {
            return null
        }
        val customAttributes = lanraliaCustomer.customAttributes
        val externalId = lanraliaCustomer.externalId
        val mail = lanraliaCustomer.email
        val name = lanraliaCustomer.name
        val phoneNumber = lanraliaCustomer.phoneNumber

        // The third constructor parameter keeps its default value
        return Customer(
            name,
            externalId,
            email = mail,
            phoneNumber = phoneNumber,
            customAttrs = customAttributes
        )
    }
}
