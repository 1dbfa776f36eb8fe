/*
 * Hosts the investment questionnaire's navigation graph in a fragment container and keeps the
 * shared toolbar in step with the current screen. bindViewModel finds the NavHostFragment and
 * registers both the toolbar and this activity as destination listeners. It also sets the back
 * icon and clears the right icon. onDestinationChanged then hides the toolbar on the success
 * screen and shows it on every other destination.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvestmentQuestionnaireBinding
import al.com.bkt.mobile.extensions.drawable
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

class InvestmentQuestionnaireActivity :
    BaseActivity<InvestmentQuestionnaireViewModel, ActivityInvestmentQuestionnaireBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so the questionnaire always opens on the
         * graph's start destination.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, InvestmentQuestionnaireActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_investment_questionnaire
    override val viewModel: Lazy<InvestmentQuestionnaireViewModel>
        get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Only the success destination hides the toolbar. Any other destination shows it again,
        // including one reached by going back.
        if (destination.id == R.id.investmentQuestionnaireSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    override fun bindViewModel(
        model: InvestmentQuestionnaireViewModel,
        dataBinding: ActivityInvestmentQuestionnaireBinding,
    ) {
        // The cast throws if the container is missing or holds something other than a
        // NavHostFragment, so the layout must keep that fragment in fragment_container.
        val navController = supportFragmentManager.findFragmentById(R.id.fragment_container)
            .let { it as NavHostFragment }
            .findNavController()
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Registering a listener also calls it at once for the current destination. This sets the
        // toolbar's first visibility without waiting for a navigation.
        navController.addOnDestinationChangedListener(this)
        dataBinding.toolbar.setLeftIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
    }

}
