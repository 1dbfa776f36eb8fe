/*
 * Hosts the notifications, requests and consents menu inside a navigation host held in
 * fragment_container, and connects that host's controller to the toolbar. Koin supplies the view
 * model, and the menu fragment fetches the same activity-scoped instance. The toolbar is told of
 * each destination change, and up presses go to the controller first.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNotificationsMessagesConsentsMenuBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.R as BaseR
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsMessagesConsentsMenuActivity : BaseActivity<NotificationsMessagesConsentsMenuViewModel, ActivityNotificationsMessagesConsentsMenuBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_notifications_messages_consents_menu

    override val viewModel: Lazy<NotificationsMessagesConsentsMenuViewModel>
        get() = viewModel()

    /**
     * Pops the navigation stack inside this activity first, and only when the controller has
     * nothing to pop does the default up handling run. The layout must put a NavHostFragment under
     * fragment_container, or the cast throws.
     */
    override fun onSupportNavigateUp() = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController().let {
        it.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(model: NotificationsMessagesConsentsMenuViewModel, dataBinding: ActivityNotificationsMessagesConsentsMenuBinding) {
        dataBinding.apply {
            supportFragmentManager.findFragmentById(R.id.fragment_container).let {
                (it as NavHostFragment).findNavController().let {
                    // The toolbar receives every destination change from this controller, so it
                    // must implement the destination-changed listener interface.
                    it.addOnDestinationChangedListener(toolbar)
                }
            }
            toolbar.setLeftIcon(this@NotificationsMessagesConsentsMenuActivity.drawable(BaseR.drawable.ic_back_bluegrey))
            // Passing null leaves this screen with no right-hand toolbar icon.
            toolbar.setRightIcon(null)
        }
    }

    companion object {
        /**
         * Explicit intent with no extras, used by callers to open this menu.
         */
        fun callingIntent(ctx: Context) = Intent(ctx, NotificationsMessagesConsentsMenuActivity::class.java)
    }
}
