/*
 * Shows a bottom sheet for one saved beneficiary, with its image, display name, and buttons to
 * close, view details or send money. newInstance stores the beneficiary in the fragment arguments,
 * and onCreateView reads it back to fill the views and wire the click handlers. The details and
 * send-money paths both open BeneficiaryDetailsActivity; send money also passes a transfer flow
 * chosen from the first account detail. If that detail is international and the token body reports
 * an expired ID, the send button is dimmed and shows an error dialog instead.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.imagedialog

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.BottomSheetBeneficiaryImageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject

class BottomSheetBeneficiaryImage : BaseRoundedBottomSheetDialog() {

    private lateinit var binding: BottomSheetBeneficiaryImageBinding

    private val iconUtil: BeneficiaryIconUtil by inject()
    private val tokenProvider: TokenProvider by inject()
    private val jwtUtil: JWTUtil by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBeneficiaryImageBinding.inflate(inflater, container, false)

        // From TIRAMISU on, the typed getParcelable is used, and older versions cast instead. If
        // the arguments are missing or hold no BeneficiaryItem, beneficiary is null, so no view is
        // filled and no click is wired.
        val beneficiary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BENEFICIARY, BeneficiaryItem::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(BENEFICIARY) as? BeneficiaryItem
        }

        binding.apply {
            beneficiary?.apply {
                iconUtil.toBeneficiaryImagePath(imagePath).apply {
                    ivUser.setBeneficiaryImagePath(this, tokenProvider.accessToken, user)
                }

                ivClose.click {
                    onCloseClicked()
                }

                // A nickname wins only when it is non-empty, so a null or "" nickname falls back
                // to nameSurname.
                tvBeneficiaryName.text = if (nickname.isNullOrEmpty()) {
                    nameSurname
                } else {
                    nickname
                }

                // this is the BeneficiaryItem from the enclosing apply, so details open with no
                // transfer flow.
                btnDetails.click {
                    onDetailsClicked(this)
                }

                // Only the first account detail is checked. An empty detail list gives null, which
                // skips the expired-ID branch and leaves sending enabled.
                val accountDetail = detail.firstOrNull()

                // International transfers are blocked while the user's ID is expired
                if (accountDetail?.isInternational == true &&
                    jwtUtil.getTokenBody()?.idExpired == true
                ) {
                    // The dimming is only visual: the button stays clickable and is rerouted to
                    // the error dialog.
                    btnSendMoney.alpha = 0.5F
                    val errorMessage = BaseError(
                        errorTitle = R.string.expired_id_transfer_message_title,
                        message = localizedText(R.string.expired_id_transfer_message_description)
                    )
                    btnSendMoney.click {
                        onExpiredIdClicked(errorMessage)
                    }
                } else {
                    btnSendMoney.click {
                        onSendMoneyClicked(this)
                    }
                }

            }
        }

        return binding.root
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onDetailsClicked(beneficiaryItem: BeneficiaryItem) {
        openBeneficiaryDetails(beneficiaryItem)
    }

    /**
     * The cast requires the host activity to be a BaseActivity; any other host throws
     * ClassCastException.
     */
    private fun onExpiredIdClicked(errorMessage: BaseError) {
        (activity as BaseActivity<*, *>).showErrorDialog(errorMessage)
    }

    private fun onSendMoneyClicked(beneficiaryItem: BeneficiaryItem) {
        val accountDetail = beneficiaryItem.detail.firstOrNull()

        // isMobile true leads to the phone-number flow. False, null or no detail at all falls to
        // the bank-account flow.
        if (accountDetail?.isMobile == true) {
            openBeneficiaryDetails(beneficiaryItem, TransferFlow.TO_PHONE_NUMBER)
        } else {
            openBeneficiaryDetails(beneficiaryItem, TransferFlow.TO_BANK_ACCOUNT)
        }
    }

    /**
     * A null transferFlow, the default, opens plain details, as the details button does.
     */
    private fun openBeneficiaryDetails(
        beneficiaryItem: BeneficiaryItem,
        transferFlow: TransferFlow? = null
    ) {
        val intent = BeneficiaryDetailsActivity.callingIntent(
            requireContext(),
            beneficiaryItem,
            transferFlow
        )
        navigate(intent)
    }

    companion object {
        /**
         * The same key is used to write the argument in newInstance and to read it in
         * onCreateView.
         */
        private const val BENEFICIARY = "beneficiary"

        fun newInstance(beneficiary: BeneficiaryItem): BottomSheetBeneficiaryImage {
            val bottomSheet = BottomSheetBeneficiaryImage()

            val bundle = Bundle()
            bundle.putParcelable(BENEFICIARY, beneficiary)
            bottomSheet.arguments = bundle

            return bottomSheet
        }
    }
}
