/*
 * Hosts the debit card navigation graph in fragment_container and changes one shared toolbar to
 * suit each destination. bindViewModel finds the NavHostFragment's controller, registers both the
 * toolbar and this activity as destination listeners, and sets the default back icon with no right
 * icon. On each destination change, onDestinationChanged puts a close icon on the link account
 * screen, hides the toolbar on the success screens and shows it everywhere else. Up navigation
 * goes to the same controller, and fragments can set the toolbar title through setToolbarTitle.
 */
package al.com.bkt.mobile.cards.debit.ui

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.databinding.ActivityDebitCardBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebitCardActivity : BaseActivity<EmptyViewModel, ActivityDebitCardBinding>(), NavController.OnDestinationChangedListener {

    override fun getLayoutId() = R.layout.activity_debit_card

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val fragmentId = destination.id
        when (fragmentId) {
            // Only this screen sets a right icon; the else branch changes visibility alone and
            // does not clear the icon.
            R.id.linkAccountFragment -> {
                binding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
            }
            // These success screens show no toolbar at all.
            R.id.linkAccountSuccessFragment,
            R.id.activationChangeSuccessFragment,
            R.id.reprintSuccessFragment2,
            R.id.resetPinSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    /**
     * The cast throws if fragment_container holds anything other than a NavHostFragment. When the
     * back stack cannot pop, handling falls back to the default up behaviour.
     */
    override fun onSupportNavigateUp() = supportFragmentManager.findFragmentById(R.id.fragment_container).let {
        it as NavHostFragment
        it.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.setTitleText(title)
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityDebitCardBinding) {
        supportFragmentManager.findFragmentById(R.id.fragment_container).let {
            it as NavHostFragment
            it.findNavController().apply {
                // The toolbar is itself a destination listener, so it reacts to the same changes
                // as onDestinationChanged below.
                addOnDestinationChangedListener(dataBinding.toolbar)
                addOnDestinationChangedListener(this@DebitCardActivity)
            }
        }
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        // No right icon by default; onDestinationChanged sets one on linkAccountFragment.
        dataBinding.toolbar.setRightIcon(null)
    }

    companion object {
        fun callingIntent(context: Context) = Intent(context, DebitCardActivity::class.java)
    }
}
