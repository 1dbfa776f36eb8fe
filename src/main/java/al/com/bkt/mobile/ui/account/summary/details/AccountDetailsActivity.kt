/*
 * Shows one account's details in a navigation host. Callers build the launch Intent with
 * callingIntent, which stores an AccountDetailDomain under ACCOUNT_DETAILS_RESPONSE. In
 * bindViewModel the toolbar is set up, the details graph is inflated, and that extra is read back
 * and handed to the graph as its start arguments under the same key.
 */
package al.com.bkt.mobile.ui.account.summary.details

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.databinding.ActivityAccountDetailsBinding
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountDetailsActivity : BaseActivity<AccountDetailsViewModel, ActivityAccountDetailsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_account_details
    }

    override val viewModel get() = viewModel<AccountDetailsViewModel>()

    override fun bindViewModel(model: AccountDetailsViewModel, dataBinding: ActivityAccountDetailsBinding) {
        dataBinding.toolbar.setTitleText(localizedText(
            al.com.bkt.localization.R.string.details
        ))
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)
        val navController = (this.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_account_details)
        // API 33 added a typed getParcelableExtra; older versions use the deprecated form with a
        // safe cast, so an extra of another type gives null.
        @Suppress("DEPRECATION")
        val accountDetail = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(ACCOUNT_DETAILS_RESPONSE, AccountDetailDomain::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(ACCOUNT_DETAILS_RESPONSE) as? AccountDetailDomain
        }
        // With no usable extra, setGraph is skipped, so this code sets no graph and no arguments.
        accountDetail?.let {
            navController.setGraph(navGraph, bundleOf(ACCOUNT_DETAILS_RESPONSE to it))
        }
    }

    companion object {
        fun callingIntent(context: Context, accountDetails: AccountDetailDomain): Intent {
            val returnIntent = Intent(context, AccountDetailsActivity::class.java)
            returnIntent.putExtra(ACCOUNT_DETAILS_RESPONSE, accountDetails)
            return returnIntent
        }

        /**
         * One key serves both the Intent extra and the navigation argument bundle.
         */
        const val ACCOUNT_DETAILS_RESPONSE: String = "accountDetail"
    }

}
