/*
 * Shows a summary of an existing bill authorization, built from navigation arguments: institution
 * name and image, the amount limit formatted in the account currency, whether the authorization is
 * automatic, and the customer id. The bound view model is not used in the shown code; all
 * displayed data comes from args. The update button opens the biller setup screen with the same
 * biller, identifier, institution and operation. The return button leaves the flow by starting the
 * dashboard activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationType
import al.com.bkt.mobile.databinding.FragmentRegisterBillerUpdateNotifyBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterBillerUpdateNotifyFragment :
    NavigationFragment<RegisterBillerInfoViewModel, FragmentRegisterBillerUpdateNotifyBinding>() {

    private val args: RegisterBillerUpdateNotifyFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_register_biller_update_notify
    override val viewModel: Lazy<RegisterBillerInfoViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: RegisterBillerInfoViewModel,
        dataBinding: FragmentRegisterBillerUpdateNotifyBinding
    ) {
        dataBinding.ivSuccess.setAnimationProgress(0.0f, Animation.SIMILAR_PAYMENT.asset)
        // isAutomaticPayment ignores case, so a typeCode that differs from the AUTOMATIC code only
        // in letter case still counts as automatic.
        dataBinding.item = BillerUpdateNotifyModel(
            institutionName = args.billerInstitution.institutionName,
            institutionImageUrl = args.billerInstitution.institutionImagePath,
            amount = args.authorization.amountLimit.toMoneyFormat(
                requireContext(),
                args.authorization.accountCurrency
            ),
            isAutomaticPayment = args.authorization.typeCode.equals(
                AuthorizationType.AUTOMATIC.code, true
            )
        )

        // Adds a single labelled row showing the authorization's customer id.
        dataBinding.kvListBillInfo.values = listOf(
            localizedText(al.com.bkt.localization.R.string.customer_id) to args.authorization.customerId
        )

        dataBinding.btnUpdate.click { navigateToBillerSetup(it) }

        dataBinding.btnReturn.click { navigateToDashboard(it) }

    }

    private fun navigateToBillerSetup(button: AppButton) {
        // The setup screen gets its identification value from the selected biller's
        // billerCustomerNumber, not from the authorization's customerId shown above.
        findNavController().navigate(
            RegisterBillerUpdateNotifyFragmentDirections.actionToRegisterBillerSetupFragment(
                selectedBiller = args.selectedBiller,
                customerIdentifier = args.customerIdentifier,
                customerIdentificationValue = args.selectedBiller.billerCustomerNumber,
                billerInstitution = args.billerInstitution,
                operation = args.operation
            )
        )
    }

    private fun navigateToDashboard(button: AppButton) {
        // Leaves the navigation graph by starting the dashboard activity from a new intent, rather
        // than popping back through the bill screens.
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }

}
