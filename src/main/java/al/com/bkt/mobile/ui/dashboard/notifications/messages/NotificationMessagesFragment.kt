/*
 * Shows the notification messages list, with a progress indicator while loading, an empty-state
 * illustration and an error layout with retry. The activity-scoped NotificationViewModel is shared
 * with the host activity. bindViewModel shows progress, starts the load, wires retry and
 * subscribes to two streams: notificationMessages goes to showNotifications and
 * errorNotificationMessages goes to showError, and both hide the progress.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.messages

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.notifications.Notification
import al.com.bkt.mobile.databinding.FragmentNotificationMessagesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NotificationMessagesFragment : NavigationFragment<NotificationViewModel, FragmentNotificationMessagesBinding>() {

    /**
     * Koin supplies the adapter; it is attached to the RecyclerView only when a result arrives.
     */
    private val adapter by inject<NotificationMessagesAdapter>()

    override fun getLayoutId(): Int = R.layout.fragment_notification_messages

    override val viewModel: Lazy<NotificationViewModel> get() = activityViewModel()

    override fun bindViewModel(model: NotificationViewModel, dataBinding: FragmentNotificationMessagesBinding) {
        dataBinding.nonBlockingProgress.visible()

        model.loadNotificationMessages()

        dataBinding.layoutErrorNotifications.tvTryAgain.click {
            onRetryClicked(model, it)
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: NotificationViewModel, dataBinding: FragmentNotificationMessagesBinding) {
        model.run {
            observe(notificationMessages) { notifications ->
                showNotifications(dataBinding, dataBinding, this@NotificationMessagesFragment, notifications)
            }
            observe(errorNotificationMessages) { error ->
                showError(dataBinding, error)
            }
        }
    }

    private fun showNotifications(dataBinding: FragmentNotificationMessagesBinding, binding: FragmentNotificationMessagesBinding, view: NotificationMessagesFragment, notifications: List<Notification>) {
        dataBinding.nonBlockingProgress.gone()

        // Each emission sets the adapter again, so the list has no adapter before the first
        // result.
        binding.rvNotificationMessages.adapter = view.adapter
        view.adapter.setItems(notifications)

        // Zero notifications hide the list and show the illustration; one or more do the reverse,
        // so a later load can switch either way.
        if (notifications.isEmpty()) {
            binding.rvNotificationMessages.gone()
            binding.illustrationEmpty.visible()
        } else {
            binding.rvNotificationMessages.visible()
            binding.illustrationEmpty.gone()
        }
    }

    private fun showError(dataBinding: FragmentNotificationMessagesBinding, error: ErrorViewState) {
        dataBinding.nonBlockingProgress.gone()

        // Only the binding variable changes here; the list and illustration keep their previous
        // visibility.
        dataBinding.notificationsErrorViewState = error
    }

    private fun onRetryClicked(model: NotificationViewModel, view: MaterialTextView) {
        // Retry only reruns the load; unlike bindViewModel, it does not show the progress
        // indicator again.
        model.loadNotificationMessages()
    }
}
