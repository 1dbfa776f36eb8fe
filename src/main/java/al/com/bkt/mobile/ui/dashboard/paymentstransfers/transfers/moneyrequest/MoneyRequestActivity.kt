/*
 * Hosts the money-request navigation graph and adjusts one shared toolbar as the user moves
 * between its screens. bindViewModel finds the NavHostFragment in fragment_container, registers
 * the toolbar and then the activity as destination listeners, and sets a back icon with no right
 * icon. After that, each destination change runs onDestinationChanged. It reads the TransferFlow
 * from the destination's arguments and, by destination id, chooses toolbar visibility, a close
 * button or a money-request title. Other screens start it through callingIntent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.databinding.ActivityMoneyRequestBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.ArgumentKeys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyRequestActivity : NavigationActivity<EmptyViewModel, ActivityMoneyRequestBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getLayoutId(): Int = R.layout.activity_money_request
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val key = ArgumentKeys.TRANSFER_FLOW_KEY.key
        // The flow is read only when arguments exist, they hold the TRANSFER_FLOW_KEY entry, and
        // TransferFlow is a Parcelable or Serializable type; in every other case it stays null, so
        // the MONEY_REQUEST title checks below do not match.
        val flow = if (arguments != null && arguments.containsKey(key) &&
            (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                Serializable::class.java.isAssignableFrom(TransferFlow::class.java))
        ) {
            arguments.get(key) as TransferFlow
        } else {
            null
        }
        when (destination.id) {
            // These two screens show a close icon whose action finishes the whole activity instead
            // of popping a single screen.
            R.id.moneyRequestBeneficiaryList, R.id.moneyRequestSettingsFragment -> {
                binding.toolbar.apply {
                    visible()
                    setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
                    setRightButtonAction { finish() }
                }
            }
            // Success and result screens hide the toolbar entirely; the next destination that
            // reaches a visible() branch shows it again.
            R.id.moneyRequestSendInvitationSuccessFragment,
            R.id.moneyRequestToMobileSendInvitationFragment,
            R.id.addContactBeneficiarySuccessFragment,
            R.id.splitBillSuccessFragment,
            R.id.transferSuccessFragment,
            R.id.TransferToBankAccount,
            R.id.transferToMobileSuccessFragment,
            R.id.moneyRequestSettingsSuccessFragment -> {
                binding.toolbar.gone()
            }
            R.id.transferMobileFragment -> {
                binding.toolbar.apply {
                    visible()
                    // The title is replaced only for the MONEY_REQUEST flow; with any other flow,
                    // or a null one, the toolbar keeps whatever title it already had.
                    if (flow == TransferFlow.MONEY_REQUEST) {
                        setTitleText(
                            this@MoneyRequestActivity.localizedText(
                                al.com.bkt.localization.R.string.money_request_details
                            )
                        )
                    }
                }
            }
            R.id.transferMobileReviewFragment -> {
                binding.toolbar.apply {
                    visible()
                    if (flow == TransferFlow.MONEY_REQUEST) {
                        setTitleText(
                            this@MoneyRequestActivity.localizedText(
                                al.com.bkt.localization.R.string.money_request_confirmation
                            )
                        )
                    }
                }
            }
            else -> {
                binding.toolbar.visible()
            }
        }
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityMoneyRequestBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).findNavController()
            .apply {
                // Listeners are called in the order they were added, so the toolbar handles each
                // destination first and the activity's title and icon changes for that destination
                // are applied after it.
                addOnDestinationChangedListener(dataBinding.toolbar)
                addOnDestinationChangedListener(this@MoneyRequestActivity)
            }
        // Starting toolbar state before any destination-specific change: a back icon on the left
        // and no right icon.
        dataBinding.toolbar.run {
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setRightIcon(null)
        }
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun callingIntent(context: Context) = Intent(context, MoneyRequestActivity::class.java)
    }
}
