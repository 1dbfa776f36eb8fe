/*
 * Sets up the notification messages screen as a navigation host with a toolbar that follows
 * navigation destinations. The NotificationViewModel is resolved through Koin at activity scope,
 * so fragments that ask for the activity's view model share its state. bindViewModel links the
 * toolbar to the nav controller first and then sets a back icon on the left and null on the right.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.messages

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNotificationMessagesBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationMessagesActivity : BaseActivity<NotificationViewModel, ActivityNotificationMessagesBinding>() {

    companion object {
        /**
         * CLEAR_TOP makes an instance already in the task come forward, with the activities above
         * it removed, so no second copy is stacked.
         */
        fun callingIntent(context: Context): Intent = Intent(context, NotificationMessagesActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_notification_messages

    override val viewModel: Lazy<NotificationViewModel> get() = viewModel<NotificationViewModel>()

    override fun bindViewModel(model: NotificationViewModel, dataBinding: ActivityNotificationMessagesBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).run {
            findNavController().run {
                addOnDestinationChangedListener(dataBinding.toolbar)
            }
        }

        dataBinding.toolbar.setLeftIcon(drawable(UiComponentsR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }
}
