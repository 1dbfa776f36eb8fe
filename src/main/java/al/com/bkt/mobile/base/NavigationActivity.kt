package al.com.bkt.mobile.base

import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.BaseViewModel

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment

/**
 * A [BaseActivity] hosting a navigation graph: "up" goes back through the graph first.
 */
abstract class NavigationActivity<V : BaseViewModel, B : ViewDataBinding> : BaseActivity<V, B>() {

    override fun onSupportNavigateUp(): Boolean {
        val host = supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as? NavHostFragment
        // The graph takes "up" first; only when it has nothing to pop, or no NavHostFragment is
        // attached, does the activity's default handling run.
        return host?.navController?.navigateUp() == true || super.onSupportNavigateUp()
    }
}
