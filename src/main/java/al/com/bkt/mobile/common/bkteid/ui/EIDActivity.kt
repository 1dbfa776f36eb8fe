/*
 * Hosts the electronic ID consent flow. callingIntent packs the application, workflow and
 * reference identifiers and a step-view flag into an Intent. bindViewModel reads them back into a
 * SourceData, which becomes the navigation graph's start arguments under the "sourceData" key. The
 * graph always starts at the privacy policy screen. For the privacy policy and terms screens the
 * activity swaps the toolbar's back arrow for a close button that finishes it, and on any other
 * destination it hides the toolbar.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.mobile.common.bkteid.R
import al.com.bkt.mobile.common.bkteid.data.model.SourceData
import al.com.bkt.mobile.common.bkteid.databinding.ActivityEidContainerBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class EIDActivity : BaseActivity<EIDActivityViewModel, ActivityEidContainerBinding>(), NavController.OnDestinationChangedListener {

    override val viewModel: Lazy<EIDActivityViewModel>
        get() = viewModel()
    override fun getLayoutId(): Int = R.layout.activity_eid_container

    /**
     * These are the extra keys. SOURCE_DATA must equal "sourceData", the argument name that the
     * destination args classes read.
     */
    companion object {
        const val APPLICATION_ID = "applicationId"
        const val WORKFLOW_ID = "workflowId"
        const val SHOW_STEP_VIEW = "showStepView"
        const val REFERENCE_TYPE = "referenceType"
        const val SOURCE_DATA = "sourceData"

        /**
         * Only these four extras are written, and bindViewModel rebuilds SourceData from them.
         * showStepView defaults to false.
         */
        fun callingIntent(ctx: Context, appId: String, workflowId: String, referenceType: String, showStepView: Boolean = false): Intent {
            val intent = Intent(ctx, EIDActivity::class.java)
            intent.putExtra(APPLICATION_ID, appId)
            intent.putExtra(WORKFLOW_ID, workflowId)
            intent.putExtra(SHOW_STEP_VIEW, showStepView)
            intent.putExtra(REFERENCE_TYPE, referenceType)

            return intent
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding) {
            when(destination.id) {
                R.id.EIDPrivacyPolicyFragment, R.id.EIDTermsAndConditionsFragment -> {
                    toolbar.setLeftIcon(null)
                    toolbar.setLeftButtonAction(null)
                    toolbar.setRightIcon(drawable(uicomponentsR.drawable.ic_close_blue_grey_16dp))
                    toolbar.setRightButtonAction({ finish() })
                } else -> {
                    toolbar.gone()
                }
            }
        }
    }

    override fun bindViewModel(model: EIDActivityViewModel, dataBinding: ActivityEidContainerBinding) {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_nav_container) as NavHostFragment).findNavController()
        val navArgs = intent.extras

        val graph = navController.navInflater.inflate(R.navigation.graph_eid)
        graph.setStartDestination(R.id.EIDPrivacyPolicyFragment)
        // A missing string extra becomes an empty string and a missing flag becomes false, so a
        // SourceData is always built.
        val sourceData = SourceData(intent.getStringExtra(APPLICATION_ID) ?: "", intent.getStringExtra(REFERENCE_TYPE) ?: "", intent.getStringExtra(WORKFLOW_ID) ?: "", intent.getBooleanExtra(SHOW_STEP_VIEW, false))
        val bundle = bundleOf()
        bundle.putParcelable(SOURCE_DATA, sourceData)
        // The bundle becomes the start destination's arguments. Without the "sourceData" entry,
        // EIDPrivacyPolicyFragmentArgs.fromBundle throws IllegalArgumentException.
        navController.setGraph(graph, bundle)

        dataBinding.toolbar.setLeftIcon(drawable(uicomponentsR.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)

        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // This listener is registered after the toolbar's. On each change the toolbar's own
        // handling runs first, and onDestinationChanged then sets its icons and actions over it.
        navController.addOnDestinationChangedListener(this)
    }
}
