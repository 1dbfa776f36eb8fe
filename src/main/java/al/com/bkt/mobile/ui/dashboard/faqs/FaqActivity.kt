/*
 * Shows the FAQ screen as a navigation host and keeps its toolbar in step with the current
 * destination. bindViewModel finds the NavController inside the fragment container. It then
 * registers the toolbar and this activity as destination listeners, in that order, so on each
 * change the activity's title update runs after the toolbar's own listener. updateTitle shows
 * either the category title from the destination's arguments or the fixed FAQ title. Both toolbar
 * icons are set once during binding.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityFaqsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqActivity : BaseActivity<FaqViewModel, ActivityFaqsBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Argument key whose value becomes the toolbar title when the category fragment is shown.
         */
        const val PAGE_TITLE_KEY = "title"

        /**
         * Builds a plain intent with no extras, because the title is chosen from the destination
         * and not by the caller.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, FaqActivity::class.java)
        }
    }

    /**
     * Updates toolbar title based on navigation target.
     * - faqsCategoryFragment → dynamic category title
     * - any other destination → static FAQ title
     */
    private fun updateTitle(destination: NavDestination, arguments: Bundle?) {
        val title = when (destination.id) {
            // If arguments are null or have no title entry, this yields null, and the let below
            // leaves the current toolbar text unchanged.
            R.id.faqsCategoryFragment -> arguments?.getString(PAGE_TITLE_KEY)

            else -> localizedText(al.com.bkt.localization.R.string.title_faq)
        }

        title?.let {
            binding.toolbar.setTitleText(it)
        }
    }

    override fun bindViewModel(model: FaqViewModel, dataBinding: ActivityFaqsBinding) {
        dataBinding.vm = model

        // The container must hold a NavHostFragment; if it is missing or of another type, the cast
        // throws before any listener is registered.
        val navController =
            supportFragmentManager
                .findFragmentById(R.id.fragment_container)
                .let { it as NavHostFragment }
                .findNavController()

        // Connect toolbar navigation to NavController
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Listen for destination changes to update title
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.setLeftIcon(
            drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey)
        )

        dataBinding.toolbar.setRightIcon(
            drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp)
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_faqs

    override val viewModel: Lazy<FaqViewModel>
        get() = viewModel<FaqViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        updateTitle(destination, arguments)
    }
}
