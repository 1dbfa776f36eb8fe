/*
 * Hosts the claims navigation graph in fragment_container and keeps the toolbar in step with the
 * current destination. bindViewModel finds the NavHostFragment's controller and registers two
 * destination listeners, the toolbar and this activity. It also sets a back icon on the left and
 * clears the right icon. On each destination change, the title is chosen by destination id:
 * faqsCategoryFragment takes it from its arguments, and every other destination gets the localized
 * notification_settings text.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityClaimsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerClaimsActivity : BaseActivity<NotificationViewModel, ActivityClaimsBinding>(),
    NavController.OnDestinationChangedListener {
    companion object {
        /**
         * Argument key that holds the page title. It is read only when the destination is
         * faqsCategoryFragment.
         */
        const val PAGE_TITLE_KEY = "title"
        fun callingIntent(context: Context) =
            Intent(context, CustomerClaimsActivity::class.java)
    }

    override fun getLayoutId() = R.layout.activity_claims

    override val viewModel: Lazy<NotificationViewModel> get() = viewModel()

    override fun bindViewModel(
        model: NotificationViewModel,
        dataBinding: ActivityClaimsBinding,
    ) {
        dataBinding.vm = model
        // The `as` cast throws ClassCastException if fragment_container holds anything other than
        // a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = navHostFragment.findNavController()
        // Both the toolbar and this activity receive every destination change from the same
        // controller.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(
            drawable(
                al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey
            )
        )
        dataBinding.toolbar.setRightIcon(null)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        updateTitle(destination, arguments)
    }

    private fun updateTitle(
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val title = when (destination.id) {
            R.id.faqsCategoryFragment -> arguments?.getString(PAGE_TITLE_KEY)
            else -> localizedText(al.com.bkt.localization.R.string.notification_settings)
        }
        // If the title argument is missing, the value is null and the toolbar keeps the text it
        // already shows.
        title?.let { binding.toolbar.setTitleText(it) }
    }
}
