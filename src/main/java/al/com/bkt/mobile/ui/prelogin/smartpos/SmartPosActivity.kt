/*
 * Hosts a navigation graph in fragment_container and keeps the toolbar in step with it. Once
 * bindViewModel runs, the navigation controller reports each destination change to the toolbar and
 * then to this activity. The activity hides the toolbar on the three listed success destinations
 * and shows it on every other one. Other screens start it through callingIntent.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivitySmartPosBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPosActivity :
    BaseActivity<SmartPosActivityViewModel, ActivitySmartPosBinding>(), NavController.OnDestinationChangedListener {

    companion object {

        fun callingIntent(ctx: Context): Intent = Intent(ctx, SmartPosActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_smart_pos

    override val viewModel: Lazy<SmartPosActivityViewModel> get() = viewModel()

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The success screens are shown without the toolbar
        when (destination.id) {
            R.id.addPosSuccessFragment,
            R.id.closePosAccountSuccessFragment,
            R.id.paymentSuccessFragment2 -> binding.toolbar.gone()
            else -> {

                binding.toolbar.visible()
            }
        }
    }

    override fun bindViewModel(model: SmartPosActivityViewModel, dataBinding: ActivitySmartPosBinding) {
        // The cast throws if the fragment under this id is not a NavHostFragment, so the layout
        // must host one there.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // A new listener is called at once with the current destination, so toolbar visibility is
        // also set for the screen already showing.
        navController.addOnDestinationChangedListener(this)
    }
}
