/*
 * Shows and edits the user's notification settings. Binding asks the view model to load the
 * configuration, and the observer then fills the template adapter and the three checkboxes and
 * copies the loaded values into the view model's fields. A checkbox change or template click
 * writes the new value into the view model. The everyday box, the friendly box and template clicks
 * then call updateNotificationConfiguration. The without-login box only records its value and may
 * be reverted. Load errors go into the binding's error view state, and its try-again text reloads.
 */
package al.com.bkt.mobile.ui.dashboard.notifications

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.databinding.FragmentNotificationsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppCheckbox

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class NotificationsFragment : NavigationFragment<NotificationViewModel, FragmentNotificationsBinding>() {

    /**
     * Resolved from the Koin scope on first access and kept for the fragment's lifetime.
     */
    private val adapter: NotificationConfigurationAdapter by injectAdapter()

    private fun injectAdapter() = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<NotificationConfigurationAdapter>()
    }

    override fun getLayoutId(): Int = R.layout.fragment_notifications

    /**
     * The view model comes from the activity's ViewModelStore, so it outlives this fragment's view
     * and is shared with anything else in that activity resolving it there.
     */
    override val viewModel get() = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            NotificationViewModel::class,
            requireActivity().viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }

    override fun bindViewModel(model: NotificationViewModel, dataBinding: FragmentNotificationsBinding) {
        // Each bind starts a fresh load; the observer below applies the result.
        model.getNotificationConfiguration()

        dataBinding.layoutNotificationConfigErrors.tvTryAgain.click {
            model.getNotificationConfiguration()
        }

        dataBinding.cbEverydayNotification.checkedChangeListener = (object : AppCheckbox.CheckedChangeListener {
            override fun onCheckedChange(check: Boolean) {
                model.everydayCheck = check
                model.updateNotificationConfiguration()
            }
        })
        dataBinding.cbFriendlyNotification.checkedChangeListener = (object : AppCheckbox.CheckedChangeListener {
            override fun onCheckedChange(check: Boolean) {
                model.friendlyCheck = check
                model.updateNotificationConfiguration()
            }
        })
        // This listener never calls updateNotificationConfiguration, unlike the other two
        // checkboxes.
        dataBinding.cbWithoutLoginNotification.checkedChangeListener = (object : AppCheckbox.CheckedChangeListener {
            override fun onCheckedChange(check: Boolean) {
                model.withoutLoginCheck = check

                // Without remember-me this option cannot be enabled, so the checkbox is reverted
                if (model.needsToActivateRememberMe(check)) {
                    information(LocalizationR.string.activate_remember_me)
                    dataBinding.cbWithoutLoginNotification.updateCheck(false, false)
                }
            }
        })
        // Each clicked template is recorded by oid with its new status before the update is sent.
        adapter.setItemClickedListener { stats, isChecked ->
            model.setTemplateList(UpdateNotificationRequest.Template(stats.oid, isChecked))
            model.updateNotificationConfiguration()
        }

        observe(model.notificationConfiguration) {
            // The adapter is attached on every emission, not only the first.
            dataBinding.rvNotificationConfig.adapter = adapter
            adapter.setItems(it.templates)

            dataBinding.cbEverydayNotification.updateCheck(it.everydayBalanceNotification, false)
            dataBinding.cbFriendlyNotification.updateCheck(it.friendlyNotifications, false)
            dataBinding.cbWithoutLoginNotification.updateCheck(it.notificationsWithoutLogin, false)

            // Seeding the view model's fields means a later update sends the loaded values for
            // every setting the user did not change.
            model.userNotificationsWithoutLoginOn = it.notificationsWithoutLogin
            model.everydayCheck = it.everydayBalanceNotification
            model.friendlyCheck = it.friendlyNotifications
            model.withoutLoginCheck = it.notificationsWithoutLogin

            // Every loaded template is recorded with its current status, so updates carry the full
            // template list.
            it.templates.forEach { temp ->
                model.setTemplateList(UpdateNotificationRequest.Template(temp.oid, temp.status))
            }
        }

        observe(model.notificationConfigErrorLiveData) {
            binding.notificationConfigErrorViewState = it
        }
    }
}
