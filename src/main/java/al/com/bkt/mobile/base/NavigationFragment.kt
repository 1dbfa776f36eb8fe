package al.com.bkt.mobile.base

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.handleBackPressed

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * A [BaseFragment] inside a navigation graph, for screens that can also be opened from a deep
 * link.
 */
abstract class NavigationFragment<V : BaseViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {

    /**
     * Back on a screen opened from a deep link, with nothing under it in the graph, goes to the
     * dashboard instead of leaving the app; otherwise back works as usual. The callback lives as
     * long as [owner].
     */
    fun handleBackPressedOnDeeplink(owner: LifecycleOwner) {
        handleBackPressed(owner) {
            val intent = activity?.intent
            // Either a data uri on the intent or the navigation library's deep-link extra counts
            // as being opened from a deep link.
            val openedFromDeepLink = intent?.data != null || intent?.hasExtra(NavController.KEY_DEEP_LINK_INTENT) == true
            if (openedFromDeepLink && findNavController().previousBackStackEntry == null) {
                navigate(DashboardNavigator)
                // The current activity is finished after the dashboard is opened, so back from the
                // dashboard does not come back to this screen.
                activity?.finish()
            } else {
                // Steps aside so the next callback, or the default action, takes this back press.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
                // Enabled again right after, so later back presses still reach this callback.
                isEnabled = true
            }
        }
    }
}
