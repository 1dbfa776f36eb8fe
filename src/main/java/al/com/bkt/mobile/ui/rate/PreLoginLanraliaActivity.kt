/*
 * Hosts graph_lanralia in an activity that can be opened before login. callingIntent packs a
 * communication id and an optional customer type as extras. bindViewModel forces lanraliaFragment
 * as the start destination, then hands both values to it as arguments under the same keys.
 */
package al.com.bkt.mobile.ui.rate

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.databinding.ActivityPreLoginLanraliaBinding
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreLoginLanraliaActivity : NavigationActivity<EmptyViewModel, ActivityPreLoginLanraliaBinding>() {

    companion object {
        private const val ARG_COMMUNICATION_ID = "communicationId"
        private const val ARG_CUSTOMER_TYPE = "customerType"

        /**
         * When customerType is omitted, a null extra is still written under ARG_CUSTOMER_TYPE.
         */
        fun callingIntent(context: Context, communicationId: String, customerType: String? = null): Intent =
            Intent(context, PreLoginLanraliaActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                putExtra(ARG_COMMUNICATION_ID, communicationId)
                putExtra(ARG_CUSTOMER_TYPE, customerType)
            }
    }

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_pre_login_lanralia

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityPreLoginLanraliaBinding) {
        // The cast assumes fragment_container in the layout holds a NavHostFragment, and a
        // ClassCastException is thrown otherwise.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_lanralia)

        // getStringExtra returns null for a missing extra, and that null goes into the bundle as
        // is, so lanraliaFragment must handle absent values.
        val communicationId = intent.getStringExtra(ARG_COMMUNICATION_ID)
        val customerType = intent.getStringExtra(ARG_CUSTOMER_TYPE)
        // The argument keys reuse the extra names, so the destination reads "communicationId" and
        // "customerType".
        val arguments = bundleOf(ARG_COMMUNICATION_ID to communicationId, ARG_CUSTOMER_TYPE to customerType)

        // The start destination is set in code before setGraph, so the start declared in
        // graph_lanralia is ignored.
        navGraph.setStartDestination(R.id.lanraliaFragment)
        // The bundle passed to setGraph becomes the arguments of the start destination,
        // lanraliaFragment.
        navController.setGraph(navGraph, arguments)
    }
}
