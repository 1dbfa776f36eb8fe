/*
 * Shows the success screen after a bill payment by filling the shared success layout from the
 * SuccessArgs in its navigation arguments. bindViewModel sets the screen up: the primary button
 * opens the dashboard, the tertiary button finishes the host activity, and the fragment becomes
 * the listener for any extra action buttons. A RegisterAuthorization action goes to biller
 * selection with the AUTHORIZATION type and the customer id from the same arguments. The view
 * model is scoped to the activity, so this screen uses the same instance as other screens in that
 * activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BillsSuccessFragment :
    BaseSuccessFragment<BillConfirmationViewModel, LayoutBaseSuccessBinding>(), ActionButtonListener {

    /**
     * Parsed lazily from the fragment's arguments bundle on first access; a missing or null
     * successArgs or customerId throws at that point.
     */
    private val navArgs by navArgs<BillsSuccessFragmentArgs>()

    override val requestJson: String? get() = navArgs.successArgs.requestJson

    /**
     * Every success shown here is reported to the base class as a bill payment, whatever the
     * request was.
     */
    override val processCode: ProcessCode get() = ProcessCode.BillPayment

    /**
     * Koin's activityViewModel resolves the instance in the host activity's scope, not the
     * fragment's.
     */
    override val viewModel: Lazy<BillConfirmationViewModel> get() =
        activityViewModel<BillConfirmationViewModel>()

    override fun onActionButtonClicked(actionButton: ActionButton) {
        // Only RegisterAuthorization is handled; every other button type is ignored.
        when (actionButton) {
            is ActionButton.RegisterAuthorization -> {
                // customerId is always non-null here, so the direction's nullable parameter and
                // its default are never used on this path.
                val direction =
                    BillsSuccessFragmentDirections.actionBillsSuccessFragmentToRegisterBillerSelectionFragment(
                        InstitutionType.AUTHORIZATION,
                        navArgs.customerId
                    )
                findNavController().navigate(direction)
            }
            else -> Unit
        }
    }

    /**
     * Every value comes from navArgs.successArgs, not from the model, and setting
     * actionButtonListener routes taps on the buttons from setActionButtons to
     * onActionButtonClicked.
     */
    override fun bindViewModel(model: BillConfirmationViewModel, dataBinding: LayoutBaseSuccessBinding) {
        with(navArgs.successArgs) {
            setAppButtonPrimary(title = txtPrimaryBtn, action = { navigateToDashboard() })
            setTertiaryButton(title = txtTertiaryBtn, action = { finishHostActivity() })
            setReferenceNumber(referenceNumber = referenceNumber)
            setInfoText(info = infoText)
            setAnimationView(
                title = title,
                description = description,
                animationAsset = animationAsset.asset
            )
            setActionButtons(actionButtons)
            actionButtonListener = this@BillsSuccessFragment
        }
    }

    /**
     * Passes the intent built by DashboardActivity.callingIntent to the navigate extension;
     * requireContext throws if the fragment is detached.
     */
    private fun navigateToDashboard() = navigate(
        DashboardActivity.callingIntent(
            requireContext()
        )
    )

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached.
     */
    private fun finishHostActivity() = requireActivity().finish()
}
