/*
 * Hosts the ID NFC validation navigation flow. It reads the reference id, reference type and MRZ
 * customer data passed in by callingIntent and wraps them into a ReferenceData start argument for
 * the navigation graph. Setup happens in bindViewModel: it finds the NavController, registers the
 * toolbar and this activity as destination listeners, then installs the graph.
 * onDestinationChanged then hides the toolbar only on the failure screen, and the toolbar's right
 * button closes the whole activity.
 */
package al.com.bkt.mobile.idnfcvalidation.ui

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.idnfcvalidation.R
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData
import al.com.bkt.mobile.idnfcvalidation.databinding.ActivityIdNfcBinding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class IDNFCActivity : BaseActivity<EmptyViewModel, ActivityIdNfcBinding>(),
    NavController.OnDestinationChangedListener {

    companion object {
        const val ARG_REFERENCE_ID = "referenceId"
        const val ARG_REFERENCE_TYPE = "referenceType"
        const val ARG_MRZ_INFO = "mrzInfo"
        const val ARG_REFERENCE_DATA = "referenceData"
        /**
         * Every parameter defaults to null and is still put as an extra, so the activity later
         * reads null for any omitted value and passes it on inside ReferenceData.
         */
        fun callingIntent(
            context: Context,
            referenceId: String? = null,
            referenceType: String? = null,
            mrzInfo: CustomerInformationData? = null,
        ): Intent =
            Intent(context, IDNFCActivity::class.java).apply {
                putExtra(ARG_REFERENCE_ID, referenceId)
                putExtra(ARG_REFERENCE_TYPE, referenceType)
                putExtra(ARG_MRZ_INFO, mrzInfo)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_id_nfc

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The first branch and the else branch both show the toolbar, so in effect only the
        // unsuccessful attempt screen hides it.
        when (destination.id) {
            R.id.nfcReadingFragment, R.id.idValidationFragment -> binding.toolbar.visible()
            R.id.unsuccessfulAttemptFragment -> binding.toolbar.gone()
            else -> binding.toolbar.visible()
        }
    }

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: ActivityIdNfcBinding,
    ) {
        val nav = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        nav.addOnDestinationChangedListener(dataBinding.toolbar)
        // Both listeners are registered before setGraph below, so they already react to the
        // graph's start destination.
        nav.addOnDestinationChangedListener(this)

        val customerReferenceData = intent.getStringExtra(ARG_REFERENCE_ID)
        val customerReferenceType = intent.getStringExtra(ARG_REFERENCE_TYPE)
        val customerMRZInfo = intent.getParcelableExtra<CustomerInformationData>(ARG_MRZ_INFO)
        val graph = nav.navInflater.inflate(R.navigation.graph_id_nfc_validation)

        // The graph is set here with a start-arguments bundle, so the first destination receives
        // referenceData built from the intent extras.
        nav.setGraph(
            graph,
            bundleOf(
                ARG_REFERENCE_DATA to ReferenceData(
                    customerReferenceData,
                    customerReferenceType,
                    customerMRZInfo,
                ),
            ),
        )

        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // Closing finishes the activity without calling setResult, unlike the cancel path on the
        // failure screen.
        dataBinding.toolbar.setRightButtonAction { finishActivity() }
    }

    private fun finishActivity() {
        this@IDNFCActivity.finish()
    }
}
