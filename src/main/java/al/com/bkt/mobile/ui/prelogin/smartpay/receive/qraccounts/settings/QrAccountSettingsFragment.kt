/*
 * Shows and edits the settings of one SmartPay QR account passed in through navigation arguments.
 * bindViewModel stores that account in the view model, requests the linked bank account by IBAN,
 * fills the fixed fields from the account and the token body, and wires the save and retry
 * buttons. Three observers then react to results: an update navigates to the success screen, a
 * loaded bank account shows the account card and hides the progress, and an error state shows the
 * error layout and hides the card. The view model is scoped to the activity, so its state lives
 * beyond this fragment.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.databinding.FragmentSmartpayQrAccountSettingsBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QrAccountSettingsFragment : BaseFragment<QrAccountSettingsViewModel, FragmentSmartpayQrAccountSettingsBinding>() {

    private val navArgs by navArgs<QrAccountSettingsFragmentArgs>()

    private val jwtUtil: JWTUtil by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_smartpay_qr_account_settings

    /**
     * activityViewModel scopes the model to the host activity, so the same instance is shared with
     * that activity's other fragments and outlives this fragment's view.
     */
    override val viewModel: Lazy<QrAccountSettingsViewModel> get() = activityViewModel()

    override fun bindViewModel(model: QrAccountSettingsViewModel, dataBinding: FragmentSmartpayQrAccountSettingsBinding) {

        // The account must be set first, because every later read in this method goes through
        // getQrAccount.
        model.setQrAccount(navArgs.qrAccount)

        // A missing account or IBAN still sends the request, using an empty IBAN instead of
        // skipping it.
        model.userBankAccount(model.getQrAccount()?.iban ?: "", false)
        val jwtBodyParams = jwtUtil.getTokenBody()

        dataBinding.informationViewAccount.apply {
            setTitle(localizedText(R.string.account_details))
            setInfoTitle(model.getQrAccount()?.customerName ?: "")
            setImageUrlWithDefault("", model.getQrAccount()?.customerName ?: "")

        }
        dataBinding.tvIbanValue.setText(model.getQrAccount()?.iban ?: "")
        // The customer number comes from the token body, not the QR account; a null token body
        // shows empty text.
        dataBinding.tvCustomerNumberValue.setText(jwtBodyParams?.customerNumber ?: "")
        // createdOn is converted from the input date pattern to the output pattern;
        // formatStringDate is called on the nullable value itself.
        dataBinding.tvCreatedDateValue.setText(model.getQrAccount()?.createdOn
                .formatStringDate(DateFormats.SMARTPAY_QR_ACCOUNT_DATE_FORMAT, DateFormats.SMARTPAY_QR_ACCOUNT_OUTPUT_FORMAT))
        dataBinding.edtAccountDescription.setInput(model.getQrAccount()?.description)

        dataBinding.btnSaveChanges.setOnClickListener {
            // A blank or whitespace-only description shows an information message and makes no
            // update call; otherwise the untrimmed input is sent.
            if(dataBinding.edtAccountDescription.getCurrentInput().isNotBlank()){
                model.updateAccount(model.getQrAccount()?.id ?: "", dataBinding.edtAccountDescription.getCurrentInput())
            } else {
                information(R.string.qr_account_description_required)
            }
        }

        // Retry repeats the same bank account request that was made on bind.
        dataBinding.layoutErrorAccountInfo.ivTryAgain.setOnClickListener { model.userBankAccount(model.getQrAccount()?.iban ?: "", false) }

        // Each update result carries the message shown on the success screen, whose button text
        // leads back to the QR account list.
        observe(model.qrAccountUpdateLiveData) { message ->
            findNavController().navigate(QrAccountSettingsFragmentDirections.actionToSuccess(
                SuccessArgs(
                    localizedText(R.string.success),
                    message,
                    Animation.SUCCESS,
                    localizedText(R.string.return_to_qr_accounts)
                )
            ))
        }

        observe(model.bankAccountLiveData) { bankAccount ->
            bankAccount?.let {

                // The icon is built from the QR account's icon URLs, not the bank account's; when
                // toAccountIcon yields null, a fixed drawable is used.
                IconPath(model.getQrAccount()?.smallIconUrl, model.getQrAccount()?.mediumIconUrl, model.getQrAccount()?.bigIconUrl).toAccountIcon().also {
                    it?.let {
                        dataBinding.selectedAccount.setAccountImage(it)
                    } ?: kotlin.run {
                        dataBinding.selectedAccount.setAccountImage(al.com.bkt.mobile.uicomponents.R.drawable.ic_salary_red_32dp)
                    }
                }
                dataBinding.selectedAccount.setAccountName(bankAccount.iban ?: "")
                // The "balance" placeholder is filled with availableBalance, or with empty text
                // when it is null.
                dataBinding.selectedAccount.setAccountBalance(localizedText(R.string.available_balance_format, replacementList = listOf("balance" to (bankAccount.availableBalance ?: ""))))
                dataBinding.selectedAccount.visible()
                dataBinding.nonBlockingProgress.gone()
            }
        }

        // Only error states change the view; a non-error state leaves the card and the progress as
        // they are.
        observe(model.errorAccountInfoLiveData) { errorVieWState ->
            if(errorVieWState.isError()){
                dataBinding.accountInfoErrorState = errorVieWState
                dataBinding.nonBlockingProgress.gone()
                dataBinding.selectedAccount.gone()
            }
        }
    }

}
