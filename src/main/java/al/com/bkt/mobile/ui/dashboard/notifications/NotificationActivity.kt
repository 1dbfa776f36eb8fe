/*
 * Opens a layout that holds a NavHostFragment in fragment_container. When the binding is ready,
 * the toolbar is registered as a destination listener on that host's nav controller, then given a
 * back icon and no right icon. callingIntent builds the explicit intent that starts it.
 */
package al.com.bkt.mobile.ui.dashboard.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityNotificationsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the notification preferences (graph_notifications). Its view model is the one
 * NotificationsFragment resolves from this activity's store.
 */
class NotificationActivity : BaseActivity<NotificationViewModel, ActivityNotificationsBinding>() {

    companion object {
        fun callingIntent(context: Context): Intent = Intent(context, NotificationActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_notifications

    override val viewModel: Lazy<NotificationViewModel> get() = viewModel<NotificationViewModel>()

    /**
     * The cast throws if fragment_container does not hold a NavHostFragment, so that container
     * must already be inflated from the layout when this runs.
     */
    override fun bindViewModel(model: NotificationViewModel, dataBinding: ActivityNotificationsBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).run {
            // The toolbar must implement NavController.OnDestinationChangedListener. It is told
            // about every later destination change, and also about the current destination at the
            // moment it is added, if there is one.
            findNavController().addOnDestinationChangedListener(dataBinding.toolbar)
        }

        dataBinding.toolbar.setLeftIcon(drawable(UiComponentsR.drawable.ic_back_bluegrey))
        // Passing null clears the right icon, so only the back icon set above is shown.
        dataBinding.toolbar.setRightIcon(null)
    }
}
