/*
 * Hosts the split-bill navigation graph and its toolbar. It has two entry intents: one carries a
 * parcelable TransactionItem and AccountItem, and the other carries flat string and double extras.
 * When a transaction id is present, bindViewModel rebuilds both parcelables from the flat extras
 * and passes them under the same keys. Either way the graph's start destination gets the same
 * arguments. A destination listener hides the toolbar on the success screen, and the toolbar's
 * right button finishes the whole flow.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.ActivitySplitBillBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplitBillActivity : BaseActivity<EmptyViewModel, ActivitySplitBillBinding>(), NavController.OnDestinationChangedListener {

    companion object {

        /**
         * These two keys name both the intent extras and the graph arguments, so they must match
         * the argument names the graph's destinations read.
         */
        const val KEY_TRANSACTION_ITEM = "selectedTransaction"

        const val KEY_ACCOUNT_ITEM = "selectedAccount"

        /**
         * Flat-extra keys; the presence of this one is what selects the rebuild path in
         * bindViewModel.
         */
        const val KEY_TRANSACTION_ID = "transactionId"

        const val KEY_TRANSACTION_AMOUNT = "transactionAmount"

        const val KEY_TRANSACTION_CURRENCY = "transactionCurrency"

        const val KEY_TRANSACTION_NAME = "transactionName"

        const val KEY_TRANSACTION_USER_IMAGE_URL = "transactionUserImageUrl"

        const val KEY_ACCOUNT_NUMBER = "accountNumber"

        const val KEY_BRANCH_CODE = "branchCode"

        /**
         * Both items may be null, in which case the extras are stored as null and reach the graph
         * unchanged.
         */
        fun callingIntent(ctx: Context, transactionItem: TransactionItem? = null, accountItem: AccountItem? = null): Intent {
            return Intent(ctx, SplitBillActivity::class.java).apply {
                putExtra(KEY_TRANSACTION_ITEM, transactionItem)
                putExtra(KEY_ACCOUNT_ITEM, accountItem)
            }
        }

        /**
         * Overload for callers that only have primitive values; the activity turns them into
         * parcelables itself.
         */
        fun callingIntent(ctx: Context, transactionId: String, transactionAmount: Double, transactionCurrency: String, transactionName: String, transactionUserImageUrl: String, accountNumber: String, branchCode: String): Intent {
            return Intent(ctx, SplitBillActivity::class.java).apply {
                putExtra(KEY_TRANSACTION_ID, transactionId)
                putExtra(KEY_TRANSACTION_AMOUNT, transactionAmount)
                putExtra(KEY_TRANSACTION_CURRENCY, transactionCurrency)
                putExtra(KEY_TRANSACTION_NAME, transactionName)
                putExtra(KEY_TRANSACTION_USER_IMAGE_URL, transactionUserImageUrl)
                putExtra(KEY_ACCOUNT_NUMBER, accountNumber)
                putExtra(KEY_BRANCH_CODE, branchCode)
            }
        }
    }

    /**
     * Resolved through Koin; the activity holds no screen state of its own.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_split_bill

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivitySplitBillBinding) {
        // Assumes fragment_container holds a NavHostFragment; any other fragment or none fails the
        // cast.
        val navController = supportFragmentManager.findFragmentById(R.id.fragment_container).let {
            (it as NavHostFragment).findNavController()
        }

        // Initializing the toolbar
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Registers the activity so onDestinationChanged can show or hide the toolbar.
        navController.addOnDestinationChangedListener(this)
        // If a transaction id was passed, build the selected transaction and account from the separate extras

        val intentExtras = intent.extras ?: Bundle()

        if (intentExtras.containsKey(KEY_TRANSACTION_ID)) {
            // The transaction name fills both the item name and the user name. Gender is UNDEFINED
            // and all image paths are null. A missing amount reads as 0.0 through getDouble.
            val transactionItem = TransactionItem(
                _id = intentExtras.getString(KEY_TRANSACTION_ID),
                name = intentExtras.getString(KEY_TRANSACTION_NAME),
                amount = Amount(
                    value = intentExtras.getDouble(KEY_TRANSACTION_AMOUNT),
                    currency = intentExtras.getString(KEY_TRANSACTION_CURRENCY).orEmpty()
                ),
                user = ProfileImageView.User(
                    name = intentExtras.getString(KEY_TRANSACTION_NAME).orEmpty(),
                    imageUrl = intentExtras.getString(KEY_TRANSACTION_USER_IMAGE_URL).orEmpty(),
                    gender = ProfileImageView.Gender.UNDEFINED
                ),

                accountNumber = intentExtras.getString(KEY_ACCOUNT_NUMBER),
                branch = intentExtras.getString(KEY_BRANCH_CODE),
                action = null, dayMonth = null, date = null,
                imagePathItem = ImagePath(null, null, null, null)
            )

            // Only the account number and branch come from the extras; the other fields get empty
            // or zero values.
            val accountItem = AccountItem(
                accountNumber = intentExtras.getString(KEY_ACCOUNT_NUMBER),
                branch = intentExtras.getString(KEY_BRANCH_CODE),
                name = "", type = null, icon = 0, mainAmount = Amount(0.0, ""), cardPrimaryAccount = false
            )

            // Setting the graph here, after the listeners are added, lets the listeners see the
            // start destination. The bundle becomes that destination's arguments.
            navController.setGraph(R.navigation.graph_split_bill,
                Bundle().apply {
                    putParcelable(KEY_TRANSACTION_ITEM, transactionItem)
                    putParcelable(KEY_ACCOUNT_ITEM, accountItem)
                }
            )
        }
        else {
            // The intent extras are passed through as-is, so this path relies on
            // KEY_TRANSACTION_ITEM and KEY_ACCOUNT_ITEM being present.
            navController.setGraph(R.navigation.graph_split_bill, intent.extras)
        }

        // Custom callback to handle the custom close button
        dataBinding.toolbar.setLeftIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // Closing finishes the activity regardless of how deep the back stack is.
        dataBinding.toolbar.setRightButtonAction { finish() }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = supportFragmentManager.findFragmentById(R.id.fragment_container).let {
            (it as NavHostFragment).findNavController()
        }
        // Pops within the graph first; only at the start destination does it fall back to the
        // default up behaviour.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The else branch must show the toolbar again, because leaving the success screen would
        // otherwise keep it hidden.
        when (destination.id) {
            R.id.splitBillSuccessFragment -> {binding.toolbar.gone()}
            else -> {binding.toolbar.visible()}
        }
    }

}
