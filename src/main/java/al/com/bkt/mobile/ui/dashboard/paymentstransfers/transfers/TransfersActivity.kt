/*
 * Hosts the transfer screens in one navigation host and adapts a shared toolbar to whichever
 * destination is showing. callingIntent packs an optional TransferFlow into the launch intent.
 * bindViewModel finds the NavController, registers the toolbar and then this activity as
 * destination listeners, and finally calls setStartGraph, which may swap in a different graph
 * based on that flow. After that, each destination change runs onDestinationChanged, which shows
 * or hides the toolbar, sets its title, and attaches a close button that pops back to
 * transferMenuFragment.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.databinding.ActivityPaymentTransferBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsFragmentArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.ArgumentKeys

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController as findFragmentNavController

import java.io.Serializable
import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.viewModel

class TransfersActivity : BaseActivity<EmptyViewModel, ActivityPaymentTransferBinding>(),
    NavController.OnDestinationChangedListener {
    companion object {
        /**
         * Both extras may be null. setStartGraph reads the flow back with getSerializableExtra
         * under the same literal key, so the two key strings must stay identical.
         */
        fun callingIntent(
            context: Context,
            destinationFlow: TransferFlow? = null,
            accounts: ArrayList<Account>? = null
        ) = Intent(context, TransfersActivity::class.java).apply {
            putExtra("destination_fragment_key", destinationFlow)
            putParcelableArrayListExtra("account_list_key", accounts)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_payment_transfer
    /**
     * Koin resolves EmptyViewModel lazily. This screen keeps no state of its own in a view model.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The flow comes from the destination's own arguments, not from the intent. The class
        // checks look at the TransferFlow type, not the stored value, so they give the same answer
        // on every call. When the key is present, it must map to a non-null TransferFlow, because
        // the cast is not a safe cast. Without the key, flowArgs is null.
        val flowArgs =
            if (arguments != null && arguments.containsKey(ArgumentKeys.TRANSFER_FLOW_KEY.key) &&
                (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java))
            ) {
                arguments.get(ArgumentKeys.TRANSFER_FLOW_KEY.key) as TransferFlow
            } else {
                null
            }

        // Branches that don't set the right icon or its action keep whatever a previous
        // destination set, because the toolbar carries that state between changes.
        when (destination.id) {
            // The menu is the target of popToTransferMenu, so its close icon is cleared.
            R.id.transferMenuFragment -> {
                binding.toolbar.visible()
                binding.toolbar.setRightIcon(null)
            }
            R.id.transferBetweenAccountsSuccessFragment,
            R.id.TransferToMobileSendInvitationFragment, R.id.splitBillSuccessFragment -> {
                binding.toolbar.gone()
            }
            // On beneficiary lists, the close button returns to the menu and the title follows the
            // flow. For example, a TO_DOMESTIC argument gives the other-banks-in-Albania title.
            R.id.paymentTransferBeneficiaryListFragment,
            R.id.mobile_beneficiary_list_fragment, R.id.moneyRequestBeneficiaryList -> {
                binding.toolbar.visible()
                binding.toolbar.setRightIcon(
                    this.drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                    )
                )
                binding.toolbar.setRightButtonAction { popToTransferMenu() }

                // The toolbar is registered as a listener before this activity, so a title set
                // here is applied after the toolbar has handled the same change.
                updateToolbarTitle(flowArgs)
            }
            R.id.transferMobileFragment,
            R.id.transferMobileReviewFragment -> {
                binding.toolbar.visible()
                binding.toolbar.setRightIcon(
                    this.drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                    )
                )
                binding.toolbar.setRightButtonAction { popToTransferMenu() }

                // Only MONEY_REQUEST changes the title on these screens. Any other flow keeps the
                // current title.
                if (flowArgs == TransferFlow.MONEY_REQUEST) {
                    binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.money_request))
                }
            }

            // Detail, review and summary screens get the close button but leave the title
            // untouched.
            R.id.transferBetweenMyAccountsFragment,
            R.id.transferBetweenMyAccountsReviewFragment,
            R.id.transferToBankAccountDetailsFragment,
            R.id.paymentTransferToBankAccountReviewFragment,
            R.id.navigation_mobile_details,
            R.id.riaReceiveMoneyFragment,
            R.id.riaTransferDetailsFragment,
            R.id.riaMoneyTransferRecentTransactionsFragment,
            R.id.riaOrderDetailFragment,
            R.id.riaSummaryFragment -> {
                binding.toolbar.visible()
                binding.toolbar.setRightIcon(
                    this.drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                    )
                )
                binding.toolbar.setRightButtonAction { popToTransferMenu() }
            }

            R.id.MoneyRequestListFragment -> {
                binding.toolbar.visible()
                binding.toolbar.setRightIcon(
                    this.drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                    )
                )
                binding.toolbar.setRightButtonAction { popToTransferMenu() }

                updateToolbarTitle(flowArgs)
            }

            R.id.beneficiaryBankDetailFragment-> {
                binding.toolbar.visible()
                binding.toolbar.setRightIcon(null)

                // This assigns Activity.title, unlike the other branches, which call setTitleText
                // on the toolbar.
                title = localizedText(al.com.bkt.localization.R.string.beneficary_details)
            }

            // The right icon and its action are not reset here, so any close button left by the
            // previous destination stays.
            R.id.deleteBeneficiaryConfirmFragment-> {
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.delete_beneficiary))
                binding.toolbar.visible()

            }

            // Success and other full-screen destinations hide the toolbar completely.
            R.id.TransferToBankAccount,
            R.id.deleteBeneficiarySuccessFragment,
            R.id.transferSendInvitationSuccessFragment,
            R.id.moneyRequestSendInvitationSuccessFragment,
            R.id.transferSuccessFragment,
            R.id.addContactBeneficiarySuccessFragment,
            R.id.transferToBankAccountSuccessFragment,
            R.id.transferToMobileSuccessFragment -> {
                binding.toolbar.gone()
            }

            R.id.EInvoiceSuccessFragment -> {
                binding.toolbar.gone()
            }
            else -> {
                // Unlisted destinations only make the toolbar visible. Their title and right icon
                // stay as they were.
                binding.toolbar.visible()
            }
        }
    }

    /**
     * The navigation graph handles Up first. The call falls back to super only when navigateUp
     * returns false, for example at the graph's start destination.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findFragmentNavController()

        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Listeners are added before setStartGraph, so when setGraph opens its start destination, both
     * the toolbar and onDestinationChanged configure it.
     */
    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityPaymentTransferBinding) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findFragmentNavController()

        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)

        // The back icon is set once here and never changed by onDestinationChanged.
        dataBinding.toolbar.setLeftIcon(this.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(null)

        setStartGraph(navController)
    }

    private fun setStartGraph(navController: NavController) {
        // From API 33 the typed overload is used. Older versions cast the untyped result with as?,
        // so a missing extra or one of another type gives null.
        val destinationFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "destination_fragment_key",
                TransferFlow::class.java
            )
        } else {
            intent.getSerializableExtra("destination_fragment_key") as? TransferFlow
        }

        // Only BETWEEN_MY_ACCOUNTS replaces the graph. It passes the flow as start arguments,
        // which onDestinationChanged then reads back under TRANSFER_FLOW_KEY. A null flow or any
        // other flow keeps the graph the host already has.
        when (destinationFlow) {
            TransferFlow.BETWEEN_MY_ACCOUNTS -> {
                navController.setGraph(
                    R.navigation.graph_transfer_between_my_accounts,
                    TransferBetweenMyAccountsFragmentArgs(TransferFlow.BETWEEN_MY_ACCOUNTS)
                        .toBundle()
                )
            }
            else -> {}
        }
    }

    /**
     * Pops the back stack to the transfer menu.
     * */
    private fun popToTransferMenu() {
        // Because inclusive is false, the menu stays on top of the stack. If the menu is not on
        // the back stack, popBackStack returns false and the stack does not change.
        findNavController(R.id.fragment_container).apply {
            popBackStack(R.id.transferMenuFragment, false)
        }
    }

    /**
     * Maps a flow to its localized toolbar title. MONEY_REQUEST and MONEY_REQUEST_DETAILS share
     * one title. Null and unlisted flows leave the current title as it is.
     */
    private fun updateToolbarTitle(flowArgs: TransferFlow?) {
        when (flowArgs) {
            TransferFlow.TO_PHONE_NUMBER -> {
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.title_to_phone_nr))
            }

            TransferFlow.MONEY_REQUEST -> {
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.money_request))
            }

            TransferFlow.MONEY_REQUEST_LIST -> {
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.requests_list))
            }

            TransferFlow.MONEY_REQUEST_DETAILS -> {
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.money_request))
            }

            TransferFlow.TO_BKT -> {
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.to_bkt))
            }

            TransferFlow.TO_DOMESTIC -> {
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.to_other_banks_in_albania))
            }

            TransferFlow.TO_INTERNATIONAL -> {
                binding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.to_international))
            }

            else -> {}
        }
    }
}
