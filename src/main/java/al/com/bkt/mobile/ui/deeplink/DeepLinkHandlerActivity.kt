/*
 * Hosts the deep-link navigation graph and hands it a communication id and customer type. They
 * come from intent extras when the activity is opened through callingIntent, or else from the "id"
 * and "medium" query parameters of the opening URL. Both values become the start arguments of
 * graph_deep_links, which always starts at preLoginTemplateFragment. The activity listens to
 * destination changes to hide the toolbar on the template and success screens and show a titled
 * toolbar elsewhere. Up navigation goes to the NavController first.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.databinding.ActivityDeepLinkHandlerBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class DeepLinkHandlerActivity : NavigationActivity<DeepLinkHandlerViewModel, ActivityDeepLinkHandlerBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getLayoutId(): Int = R.layout.activity_deep_link_handler
    override val viewModel: Lazy<DeepLinkHandlerViewModel> get() = viewModel()

    /**
     * Filled in bindViewModel and passed to the graph as a start argument.
     */
    private var communicationId: String? = null

    override fun bindViewModel(model: DeepLinkHandlerViewModel, dataBinding: ActivityDeepLinkHandlerBinding) {
        communicationId = intent.getStringExtra(ARG_PUSH_COMMUNICATION_ID)
        var customerType: String? = intent.getStringExtra(ARG_PUSH_CUSTOMER_TYPE)

        // If user has opened app from deeplink, then retrieve params from url.
        if (communicationId == null) {
            val deepLink = intent?.data
            // Without a URL or an id parameter this becomes an empty string, not null; a customer
            // type from extras is replaced only on this path.
            communicationId = deepLink?.getQueryParameter(DEEP_LINK_QUERY_ID).orEmpty()
            // The medium is uppercased, e.g. "?medium=sms" gives "SMS".
            customerType = deepLink?.getQueryParameter(DEEP_LINK_QUERY_MEDIUM)?.uppercase(Locale.getDefault()).orEmpty()
        }

        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // Registered before setGraph so that the start destination also reaches
        // onDestinationChanged and sets the toolbar.
        navController.addOnDestinationChangedListener(this@DeepLinkHandlerActivity)

        val graphInflater = navController.navInflater
        val graph = graphInflater.inflate(R.navigation.graph_deep_links)

        val navigationArgs = bundleOf(
            ARG_PUSH_COMMUNICATION_ID to communicationId,
            ARG_PUSH_CUSTOMER_TYPE to customerType
        )

        // Sets the start destination in code, overriding whatever the graph resource declares.
        graph.setStartDestination(R.id.preLoginTemplateFragment)
        // navigationArgs become the arguments of the start destination.
        navController.setGraph(graph, navigationArgs)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding) {
            when (destination.id) {
                R.id.preLoginTemplateFragment, R.id.deepLinkSuccessFragment -> toolbar.gone()
                else -> with(toolbar) {
                    setTitleText(localizedText(al.com.bkt.localization.R.string.deeplink_title))
                    visible()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        // navigateUp returns false at the start destination, and the activity's default handling
        // then applies.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        const val DEEP_LINK_QUERY_ID = "id"
        const val DEEP_LINK_QUERY_MEDIUM = "medium"

        const val ARG_PUSH_COMMUNICATION_ID = "communicationId"
        const val ARG_PUSH_CUSTOMER_TYPE = "customerType"

        /**
         * Because communicationId is a non-null extra here, bindViewModel uses the extras and
         * skips URL parsing; customerType may be null.
         */
        fun callingIntent(context: Context, communicationId: String, customerType: String?): Intent =
            Intent(context, DeepLinkHandlerActivity::class.java)
                .apply {
                    action = Intent.ACTION_VIEW
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    putExtra(ARG_PUSH_COMMUNICATION_ID, communicationId)
                    putExtra(ARG_PUSH_CUSTOMER_TYPE, customerType)
                }
    }
}
