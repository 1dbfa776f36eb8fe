/*
 * Shows one instant-payment account received through navigation arguments and lets the user close
 * it. bindViewModel fills in the registration value, an icon chosen by account type, and the
 * linked-account card, whose balance text comes from the view model's getAvailableAmount. The
 * close button opens a confirmation bottom sheet, and confirming it calls closeAccount on the view
 * model. The result comes back through deleteEvent, and the screen pops back only when that result
 * is true.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAccountDetailBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentAccountDetailFragment :
    BaseFragment<InstantPaymentAccountDetailViewModel, FragmentInstantPaymentAccountDetailBinding>() {
    /**
     * Read lazily from the fragment's arguments on first access, so it must not be touched before
     * the arguments are attached.
     */
    private val navArgs: InstantPaymentAccountDetailFragmentArgs by navArgs()
    override fun getLayoutId(): Int = al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_account_detail
    override val viewModel: Lazy<InstantPaymentAccountDetailViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: InstantPaymentAccountDetailViewModel,
        dataBinding: FragmentInstantPaymentAccountDetailBinding
    ) {
        dataBinding.tvRegistrationValue.text = navArgs.ipsAccount.registrationValue

        // This when is an expression with no else branch, so every InstantPaymentAccountType value
        // needs its own icon here.
        val typeImageRes = when (navArgs.ipsAccount.accountType) {
            InstantPaymentAccountType.MAIL -> al.com.bkt.mobile.feature.transfers.R.drawable.ic_ips_type_mail
            InstantPaymentAccountType.PHONE -> al.com.bkt.mobile.feature.transfers.R.drawable.ic_ips_type_phone
            InstantPaymentAccountType.SSN -> al.com.bkt.mobile.feature.transfers.R.drawable.ic_ips_type_ssn
        }
        dataBinding.ivIpsType.setImageDrawable(requireContext().drawable(typeImageRes))

        dataBinding.selectedAccountView.setAccountData(
            SelectedAccountModel(
                accountName = navArgs.ipsAccount.linkedAccountDescription,
                accountBalance = model.getAvailableAmount(
                    navArgs.ipsAccount.linkedAccountAvailableBalance,
                    navArgs.ipsAccount.linkedAccountCurrency
                ),
                accountImageResId = null,
                accountImageUrl = navArgs.ipsAccount.linkedAccountImage
            )
        )

        dataBinding.btnCloseAccount.click {
            showCloseConfirmDialog(model)
        }


        // Deletion is asynchronous: closeAccount returns nothing, and the outcome arrives only
        // through this observer.
        observe(model.deleteEvent) { isDeleted ->
            onAccountDeleteResult(isDeleted)
        }
    }

    private fun showCloseConfirmDialog(viewModel: InstantPaymentAccountDetailViewModel) {
        // Deletion starts only from the sheet's button listener, so dismissing the sheet leaves
        // the account untouched.
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.close_account_title),
            message = localizedText(R.string.close_account_description),
            buttonText = localizedText(R.string.confirm),
            animationAsset = Animation.IPS_DELETE.asset,
            buttonClickListener = {
                closeAccountOnConfirm(viewModel)
            }
        ).show(childFragmentManager, "confirmSheet")
    }

    private fun closeAccountOnConfirm(viewModel: InstantPaymentAccountDetailViewModel) {
        // The account is identified to the view model by its easyAddressRefCode; the fragment does
        // not wait here for the result.
        viewModel.closeAccount(navArgs.ipsAccount.easyAddressRefCode.orEmpty())
    }

    private fun onAccountDeleteResult(isDeleted: Boolean) {
        // A false result keeps the user on the detail screen.
        if (isDeleted) {
            findNavController().popBackStack()
        }
    }
}
