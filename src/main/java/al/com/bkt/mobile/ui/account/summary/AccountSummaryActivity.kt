package al.com.bkt.mobile.ui.account.summary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAccountSummaryBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the account summary graph. The account travels in the intent and is handed on as the
 * graph's start arguments.
 */
class AccountSummaryActivity : BaseActivity<AccountDetailsViewModel, ActivityAccountSummaryBinding>() {
    companion object {
        /**
         * The key is shared by the intent extra and the start destination's arguments, where
         * AccountSummaryFragment reads the account.
         */
        const val ACCOUNT_ITEM_KEY = "account_item_key"

        /**
         * Building the intent here keeps the extra's key in one place for every caller.
         */
        fun callingIntent(context: Context, accountItem: AccountItem): Intent {
            return Intent(context, AccountSummaryActivity::class.java).apply {
                // The putExtra overload this resolves to needs AccountItem to be Parcelable or
                // Serializable.
                putExtra(ACCOUNT_ITEM_KEY, accountItem)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_account_summary

    override val viewModel: Lazy<AccountDetailsViewModel>
        get() = viewModel()

    override fun bindViewModel(model: AccountDetailsViewModel, dataBinding: ActivityAccountSummaryBinding) {
        with(dataBinding.toolbar) {
            setTitleText(localizedText(al.com.bkt.localization.R.string.account_summary))
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        }

        // The cast throws if fragment_container in the layout does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The intent extras become the start arguments, so the account reaches the summary
        // fragment under ACCOUNT_ITEM_KEY.
        navHostFragment.findNavController().setGraph(R.navigation.graph_account_summary, intent.extras)
    }

    /**
     * Shows the share icon in the toolbar and runs action when it is tapped.
     */
    fun setToolbarRightSecondaryButtonAction(action: () -> Unit) {
        with(binding.toolbar) {
            setRightSecondaryIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_share_bluegrey_16dp))
            setRightSecondaryButtonAction(action)
        }
    }
}
