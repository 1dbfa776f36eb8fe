/*
 * Hosts the beneficiary details navigation graph and sets its toolbar per screen. Callers build
 * the Intent with callingIntent. bindViewModel reads the extras back in the way the API level
 * allows, picks the graph's start destination from the transfer flow or else from the
 * beneficiary's first detail, and sets the graph with a matching argument bundle. The optional
 * back option goes to the view model before the graph is set. Once the graph is running, each
 * destination change first reaches the toolbar and then onDestinationChanged, which sets the
 * title, right icon and visibility.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBeneficiaryDetailsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToMobileBeneficiaryItem

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import kotlin.Lazy

import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiaryDetailsActivity : BaseActivity<BeneficiaryDetailsViewModel,
        ActivityBeneficiaryDetailsBinding>(), NavController.OnDestinationChangedListener {

    /**
     * The getter runs on every read, so each read calls viewModel() again and returns a new Lazy.
     */
    override val viewModel: Lazy<BeneficiaryDetailsViewModel>
        get() = viewModel<BeneficiaryDetailsViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_beneficiary_details

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.apply {
            // Destinations not listed here leave the toolbar as the previous screen left it.
            // deleteBeneficiaryConfirmFragment sets the title and clears the icon but does not
            // touch visibility.
            when (destination.id) {
                R.id.navigation_bank_details, R.id.navigation_mobile_details -> {
                    toolbar.apply {
                        setRightIcon(null)
                        setTitleText(
                            localizedText(al.com.bkt.localization.R.string.beneficary_details))
                        visible()
                    }
                }
                // Success screens hide the toolbar completely. Any later destination in the first,
                // fourth, fifth or sixth branch calls visible() to show it again.
                R.id.deleteBeneficiarySuccessFragment, R.id.transferSuccessFragment,
                R.id.transferToBankAccountSuccessFragment,
                R.id.transferToMobileSuccessFragment -> {
                    toolbar.gone()
                }
                R.id.deleteBeneficiaryConfirmFragment -> {
                    toolbar.apply {
                        setRightIcon(null)
                        setTitleText(localizedText(al.com.bkt.localization.R.string.delete_beneficiary))
                    }
                }
                // The transfer screens show a close icon on the right. The details screens clear
                // the icon with setRightIcon(null), so an icon from an earlier screen does not
                // stay.
                R.id.transferToBankAccountDetailsFragment -> {
                    toolbar.apply {
                        setRightIcon(drawable(
                            al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                        ))
                        setTitleText(
                            localizedText(al.com.bkt.localization.R.string.transfer_details))
                        visible()
                    }
                }
                R.id.paymentTransferToBankAccountReviewFragment -> {
                    toolbar.apply {
                        setRightIcon(drawable(
                            al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                        ))
                        setTitleText(localizedText(al.com.bkt.localization.R.string.transfer_confirmation))
                        visible()
                    }
                }
                R.id.beneficiaryTransactionDetailFragment -> {
                    toolbar.apply {
                        setRightIcon(drawable(
                            al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp
                        ))
                        setTitleText(localizedText(al.com.bkt.localization.R.string.transaction_details))
                        visible()
                    }
                }
            }
        }
    }

    /**
     * Up goes to the NavController of the host in fragment_container. Only when that controller
     * cannot go up, as at the start destination, does the activity's default behaviour run.
     */
    override fun onSupportNavigateUp(): Boolean {
        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = host.findNavController()

        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun bindViewModel(
        model: BeneficiaryDetailsViewModel,
        dataBinding: ActivityBeneficiaryDetailsBinding
    ) {
        // The typed overload is used on TIRAMISU and later, the deprecated untyped call with a
        // safe cast before that. The outer cast throws if the extra is missing or is not a
        // BeneficiaryItem, so this extra is required.
        val beneficiaryItem =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    BENEFICIARY_ITEM_KEY,
                    BeneficiaryItem::class.java
                )
            } else
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(BENEFICIARY_ITEM_KEY) as? BeneficiaryItem) as BeneficiaryItem

        // A null flow sends setup to the plain details branch below.
        val transferFlow: TransferFlow? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    TRANSFER_FLOW_KEY,
                    TransferFlow::class.java
                )
            } else
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(TRANSFER_FLOW_KEY) as? TransferFlow

        // Only the first callingIntent overload puts this extra. When it is absent, the view
        // model's value is left unchanged.
        val deleteBeneficiaryBackOption: DeleteBeneficiaryBackOption? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    DELETE_BENEFICIARY_BACK_OPTION_KEY,
                    DeleteBeneficiaryBackOption::class.java
                )
            } else
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(DELETE_BENEFICIARY_BACK_OPTION_KEY) as? DeleteBeneficiaryBackOption

        // Only the second callingIntent overload puts this extra. Otherwise it is null and goes
        // into the transfer bundles as null.
        val transferItem: TransferItem? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(TRANSFER_ITEM_KEY, TransferItem::class.java)
            } else
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(TRANSFER_ITEM_KEY) as? TransferItem

        // The default bundle carries only the beneficiary. The bank details start destination and
        // any unhandled transfer flow use it.
        var bundle: Bundle = bundleOf(BENEFICIARY_ITEM_KEY to beneficiaryItem)
        deleteBeneficiaryBackOption?.let {
            model.deleteBeneficiaryBackOption = it
        }
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.fragment_container
        ) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        // The graph is inflated by hand so its start destination can change before setGraph runs.
        val graph = inflater.inflate(R.navigation.graph_beneficiary_details)
        // The let block returns Unit, never null, so run executes only when transferFlow is null.
        // A TransferFlow value not named here keeps the inflated start destination and the default
        // bundle.
        transferFlow?.let {
            when (transferFlow) {
                TransferFlow.TO_PHONE_NUMBER -> {
                    graph.setStartDestination(R.id.graph_transfer_mobile)
                    // The phone flow gets the beneficiary converted by mapToMobileBeneficiaryItem
                    // under the same key as the bank flow.
                    bundle = bundleOf(
                        TRANSFER_FLOW_KEY to transferFlow,
                        BENEFICIARY_ITEM_KEY
                                to beneficiaryItem.mapToMobileBeneficiaryItem(),
                        TRANSFER_ITEM_KEY to transferItem
                    )
                }
                TransferFlow.TO_BANK_ACCOUNT -> {
                    graph.setStartDestination(R.id.graph_transfer_to_bank_account)
                    bundle = bundleOf(
                        TRANSFER_FLOW_KEY to transferFlow,
                        BENEFICIARY_ITEM_KEY to beneficiaryItem,
                        TRANSFER_ITEM_KEY to transferItem
                    )
                }
                else -> {}
            }
        } ?: run {
            // Only the first detail entry decides the start screen, and an empty detail list
            // throws here. The mobile screen takes its argument under the key
            // "beneficiaryDetails", not BENEFICIARY_ITEM_KEY, and gets no other argument.
            if (!beneficiaryItem.detail[0].isMobile)
                graph.setStartDestination(R.id.navigation_bank_details)
            else {
                graph.setStartDestination(R.id.navigation_mobile_details)
                bundle = bundleOf("beneficiaryDetails" to beneficiaryItem.mapToMobileBeneficiaryItem())
            }
        }
        // Both listeners are added before setGraph, so both see the start destination. The toolbar
        // is added first, so this activity's settings run after the toolbar's own.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        navController.addOnDestinationChangedListener(this)
        navController.setGraph(graph, bundle)
    }


    companion object {
        /**
         * Each key names an Intent extra and also a navigation argument in the bundles built
         * above, so the graph's argument names must match.
         */
        private const val BENEFICIARY_ITEM_KEY = "beneficiaryItem"
        private const val TRANSFER_FLOW_KEY = "transferFlow"

        private const val TRANSFER_ITEM_KEY = "transferItem"
        private const val DELETE_BENEFICIARY_BACK_OPTION_KEY = "deleteBeneficiaryBackOption"
        /**
         * Always puts a back option, PAYMENT_AND_TRANSFERS unless given, and never puts a transfer
         * item.
         */
        fun callingIntent(
            context: Context,
            beneficiaryItem: BeneficiaryItem,
            transferFlow: TransferFlow? = null,
            deleteBeneficiaryBackOption: DeleteBeneficiaryBackOption
            = DeleteBeneficiaryBackOption.PAYMENT_AND_TRANSFERS
        ): Intent {
            return Intent(context, BeneficiaryDetailsActivity::class.java).apply {
                putExtra(BENEFICIARY_ITEM_KEY, beneficiaryItem)
                putExtra(TRANSFER_FLOW_KEY, transferFlow)
                putExtra(DELETE_BENEFICIARY_BACK_OPTION_KEY, deleteBeneficiaryBackOption)
            }
        }

        /**
         * Puts no back option, so the view model keeps its own value. beneficiaryItem may be null
         * here, but bindViewModel's cast throws when it is.
         */
        fun callingIntent(
            context: Context,
            beneficiaryItem: BeneficiaryItem?,
            transferFlow: TransferFlow? = null,
            transferItem: TransferItem? = null
        ): Intent {
            return Intent(context, BeneficiaryDetailsActivity::class.java).apply {
                putExtra(BENEFICIARY_ITEM_KEY, beneficiaryItem)
                putExtra(TRANSFER_FLOW_KEY, transferFlow)
                putExtra(TRANSFER_ITEM_KEY, transferItem)
            }
        }
    }
}
