/*
 * Shows a QR account's code and offers four actions on it: deactivate, share, settings and specify
 * amount. The account is read from the host activity's intent, stored in the view model, and drawn
 * as a QR bitmap. Every action handler reads model.qrAccount, so each one depends on bindViewModel
 * having stored it first. Settings and deactivation are launched for a result, and RESULT_OK from
 * either one finishes the host activity. Specify amount is a plain navigation that returns no
 * result.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.toQrBitmap
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.databinding.FragmentQrAccountDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateFlow
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateModel
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.QrDeactivateActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings.QrAccountSettingsActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount.CreateQrAccountSpecifyAmountActivity

import android.app.Activity
import android.os.Build
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRAccountDetailsFragment : BaseFragment<QRAccountDetailsViewModel, FragmentQrAccountDetailsBinding>() {

    private val ioUtility: IOUtility by inject()

    /**
     * The launchers are created as property initializers, so they are registered before the
     * fragment starts, as the Activity Result API requires.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSettingsResult(it)
    }

    private val deactivateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onDeactivateResult(it)
    }

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_qr_account_details
    }

    override val viewModel: Lazy<QRAccountDetailsViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(
        model: QRAccountDetailsViewModel,
        dataBinding: FragmentQrAccountDetailsBinding
    ) {

        // This reads the intent of the host activity, not the nav arguments, using the same
        // API-level split as the activity.
        val qrAccountDetails: QrAccountModel? = requireActivity().intent.run {
            if(Build.VERSION.SDK_INT >= 33){
                getParcelableExtra(QRAccountDetailsActivity.ACCOUNT_ITEM_KEY, QrAccountModel::class.java)
            }else{
                getParcelableExtra<Parcelable>(QRAccountDetailsActivity.ACCOUNT_ITEM_KEY) as? QrAccountModel
            }
        }

        // When no model is present, the view model keeps no account and the QR image stays empty.
        qrAccountDetails?.let {
            model.qrAccount = it
            dataBinding.ivQr.setImageBitmap(it.qr.toQrBitmap())
        }

        dataBinding.btnCancel.setOnClickListener {
                onCancelClicked(this, model)
        }

        dataBinding.btnShare.setOnClickListener {
            onShareClicked(this, dataBinding)
        }

        dataBinding.btnSettings.setOnClickListener {
            onSettingsClicked(this, model)
        }

        dataBinding.btnSpecifyAmount.click {
            onSpecifyAmountClicked(model, this)
        }
    }

    private fun onCancelClicked(fragment: QRAccountDetailsFragment, model: QRAccountDetailsViewModel) {
        // The DeactivateModel is built from the stored account, and the launched activity's result
        // is handled in onDeactivateResult.
        fragment.deactivateLauncher.launch(
            QrDeactivateActivity.callingIntent(
                requireContext(),
                DeactivateFlow.QR_ACCOUNT,
                deactivateModel = DeactivateModel(model.qrAccount.iban, model.qrAccount.customerName, model.qrAccount.iban, model.qrAccount.currency, qr = model.qrAccount.qr)
            )
        )
    }

    private fun onShareClicked(fragment: QRAccountDetailsFragment, dataBinding: FragmentQrAccountDetailsBinding) {
        // This captures qrContainer as an image with the given background color and passes it to
        // shareImage together with a localized title.
        ioUtility.takeScreenShot(requireContext(), dataBinding.qrContainer, R.color.dusty_white).also {
            val title = localizedText(al.com.bkt.localization.R.string.share_qr)

            ioUtility.shareImage("com.bkt.bktkosovo", title, it, fragment.requireContext())
        }
    }

    private fun onSettingsClicked(fragment: QRAccountDetailsFragment, model: QRAccountDetailsViewModel){
        fragment.settingsLauncher.launch(QrAccountSettingsActivity.callingIntent(requireContext(), model.qrAccount))
    }

    private fun onSettingsResult(result: ActivityResult){
        // Any other result code, including a cancel, leaves the details screen open.
        if(result.resultCode == Activity.RESULT_OK){
            requireActivity().finish()
        }
    }

    private fun onDeactivateResult(result: ActivityResult){
        if(result.resultCode == Activity.RESULT_OK){
            requireActivity().finish()
        }
    }
    /**
     * Only id, IBAN, currency and customer name come from the account; the other positional
     * QrTicketModel fields are filled with empty strings, zeros and false.
     */
    private fun onSpecifyAmountClicked(model: QRAccountDetailsViewModel, fragment: QRAccountDetailsFragment){
        fragment.navigate(
            CreateQrAccountSpecifyAmountActivity.callingIntent(
                this.requireContext(),
                item = QrTicketModel(
                    id = model.qrAccount.id,
                    iban = model.qrAccount.iban,
                    currency = model.qrAccount.currency,
                    "",
                    0.0,
                    "",
                    false,
                    "",
                    0,
                    "",
                    "",
                    "",
                    customerName = model.qrAccount.customerName,
                    ""
                )
            )
        )
    }
}
