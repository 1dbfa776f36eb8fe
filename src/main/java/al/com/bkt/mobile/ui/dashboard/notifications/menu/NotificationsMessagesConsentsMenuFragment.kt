/*
 * Shows the menu entries built by the shared view model and turns a tap into launching the
 * matching screen. The tapped entry's scope picks the target activity: notification list, customer
 * claims or consents. A scope with no branch here is ignored.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.consent.ui.ConsentActivity
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsActivity
import al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesActivity
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NotificationsMessagesConsentsMenuFragment : MenuFragment<NotificationsMessagesConsentsMenuViewModel, FragmentMenuBinding>() {

    // Shared with the hosting activity
    override val viewModel: Lazy<NotificationsMessagesConsentsMenuViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: NotificationsMessagesConsentsMenuViewModel, dataBinding: FragmentMenuBinding) {
        // The base menu setup runs before the items and the tap listener are set.
        super.bindViewModel(model, dataBinding)

        setItems(model.menuItems)
        setListener {
            when (it.scope) {
                Scope.NOTIFICATION_LIST -> navigate(NotificationMessagesActivity.callingIntent(requireContext()))
                Scope.CLAIMS -> navigate(CustomerClaimsActivity.callingIntent(requireContext()))
                Scope.CONSENTS -> navigate(ConsentActivity.callingIntent(requireContext()))
                else -> {}
            }
        }
    }
}
