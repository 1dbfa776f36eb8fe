/*
 * Loads and saves the customer's notification settings and loads his notification list through
 * NotificationRepository, posting data and errors to separate LiveData pairs. The screen fills the
 * three check flags and the templates map, and updateNotificationConfiguration then sends all of
 * them in one request. needsToActivateRememberMe guards that send when the without-login switch is
 * turned on. A successful update also stores the without-login choice in the customer info
 * provider. A response counts as successful when its responseCode converts to a value in 200..399.
 */
package al.com.bkt.mobile.ui.dashboard.notifications

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.notifications.Notification
import al.com.bkt.mobile.data.model.notifications.NotificationResponse
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

/**
 * The notification messages of the signed-in customer and his notification preferences (everyday
 * balance, friendly notifications, notifications without login and one switch per template).
 */
class NotificationViewModel(
    private val notificationRepository: NotificationRepository,
    private val headerProvider: HeaderProvider,
) : BaseViewModel() {

    private val notificationConfigurationSource = MutableLiveData<NotificationResponse>()
    val notificationConfiguration: LiveData<NotificationResponse>
        get() = notificationConfigurationSource

    private val notificationConfigErrorSource = MutableLiveData<ErrorViewState>()
    val notificationConfigErrorLiveData: LiveData<ErrorViewState>
        get() = notificationConfigErrorSource

    private val notificationMessagesSource = MutableLiveData<List<Notification>>()
    val notificationMessages: LiveData<List<Notification>>
        get() = notificationMessagesSource

    private val errorNotificationMessagesSource = MutableLiveData<ErrorViewState>()
    val errorNotificationMessages: LiveData<ErrorViewState>
        get() = errorNotificationMessagesSource

    /**
     * The screen writes these before calling update. Each update sends them as they stand at that
     * moment, not as they were in the loaded configuration.
     */
    var everydayCheck = false
    var friendlyCheck = false
    var withoutLoginCheck = false

    /** Whether notifications without login were on in the configuration last loaded. */
    var userNotificationsWithoutLoginOn = false

    /** The status of every template, by template id, sent whole with each update. */
    private val templates = LinkedHashMap<String, Boolean>()

    /**
     * Setting an oid again replaces its earlier status, and a new oid is appended. The map is
     * never cleared, so templates set for an earlier configuration stay in every later request.
     */
    fun setTemplateList(template: UpdateNotificationRequest.Template) {
        templates[template.oid] = template.status
    }

    fun getNotificationConfiguration() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = notificationRepository.getNotificationsConfigurations()
                // A null responseCode makes the range test false, so it counts as a failure. A
                // code outside the range, or a missing body, is reported with the whole response
                // as the error.
                if (response.responseCode?.toInt() in 200..399 && response.response != null) {
                    // Observers of the error get an empty state, with neither a response nor a
                    // throwable, before the configuration value is set.
                    notificationConfigErrorSource.value = ErrorViewState(null, null)
                    notificationConfigurationSource.value = response.response!!
                } else {
                    notificationConfigErrorSource.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                notificationConfigErrorSource.value = ErrorViewState(null, throwable)
            } finally {
                // This runs after success, failure and exception alike, so the progress flag is
                // switched off on every path.
                progressLiveData.value = false
            }
        }
    }

    fun updateNotificationConfiguration() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = UpdateNotificationRequest(
                    everydayBalanceNotification = everydayCheck,
                    friendlyNotifications = friendlyCheck,
                    notificationsWithoutLogin = withoutLoginCheck,
                    templates = templates.map { UpdateNotificationRequest.Template(it.key, it.value) }
                )
                val response = notificationRepository.notificationUpdate(request)
                if (response.responseCode?.toInt() in 200..399) {
                    // Both the local copy and the provider's copy change only on success. After a
                    // failure, withoutLoginCheck keeps the new value while
                    // userNotificationsWithoutLoginOn keeps the old one.
                    userNotificationsWithoutLoginOn = withoutLoginCheck
                    CustomerInfoProviderFactory.getCustomerInfoProvider()
                        .setCustomerNotificationsWithoutLoginOn(withoutLoginCheck)
                } else {
                    handleError(response)
                }
            } catch (throwable: Throwable) {
                handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Notifications without login are shown for the customer this device remembers, so turning
     * them on needs remember-me: true means it is not active and the switch must go back. Else the
     * new choice is sent to the bank.
     */
    fun needsToActivateRememberMe(check: Boolean): Boolean {
        // Example: the switch is turned on (check true), the last loaded state is off and no
        // customer is remembered. withoutLoginCheck is reset and nothing is sent. If the state was
        // already on, check is false, or a customer is remembered, the request is sent with
        // whatever withoutLoginCheck holds, so the caller must set that flag first.
        if (check && !userNotificationsWithoutLoginOn &&
            CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer() == null
        ) {
            withoutLoginCheck = false
            return true
        }
        updateNotificationConfiguration()
        return false
    }

    fun loadNotificationMessages() {
        // Unlike the two configuration calls, this one does not touch progressLiveData.
        coroutineScope.launch {
            try {
                val customerInfoProvider = CustomerInfoProviderFactory.getCustomerInfoProvider()
                val response = notificationRepository.getNotifications(
                    customerInfoProvider.getCustomerId(),
                    headerProvider.publicHeaders()
                )
                if (response.responseCode?.toInt() in 200..399) {
                    // A successful response with no body or no list gives an empty list, not an
                    // error.
                    notificationMessagesSource.value = response.response?.notifications.orEmpty()
                } else {
                    errorNotificationMessagesSource.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                errorNotificationMessagesSource.value = ErrorViewState(null, throwable)
            }
        }
    }
}
