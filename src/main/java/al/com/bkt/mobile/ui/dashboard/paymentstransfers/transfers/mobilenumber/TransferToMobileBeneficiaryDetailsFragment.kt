/*
 * Shows one mobile-number beneficiary passed in through navigation arguments, lists their past
 * transfers, and sends the screen's buttons to send, request, delete or transaction-detail
 * destinations. bindViewModel fills the binding, loads the profile image, connects the adapter and
 * click handlers, then starts observing the view model's transfer list before asking it to load
 * transfers for the beneficiary's id. That same id drives both the first load and the retry icon
 * on the error layout. Every handler reads args.beneficiaryDetails, so the fragment needs its
 * arguments bundle, from navigation or from newInstance.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.FragmentMobileBeneficiaryDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileBeneficiaryDetailsFragment :
    BaseFragment<BeneficiaryDetailsViewModel, FragmentMobileBeneficiaryDetailsBinding>() {

    private val transferAdapter by inject<TransferAdapter>()
    private val tokenProvider: TokenProvider by inject()
    private val args: TransferToMobileBeneficiaryDetailsFragmentArgs by navArgs()
    private val beneficiaryIconUtil by inject<BeneficiaryIconUtil>()


    private fun navigateToTransactionDetail(transferItem: TransferItem) {
        // Marks the tapped item as a phone-number transfer before handing it on, so the shared
        // transaction-detail screen knows which flow it came from; the beneficiary is also mapped
        // to the general beneficiary item type that screen expects.
        transferItem.apply { transferFlow = TransferFlow.TO_PHONE_NUMBER }
        findNavController().navigate(
            TransferToMobileBeneficiaryDetailsFragmentDirections
                .actionNavigationMobileDetailsToBeneficiaryTransactionDetailFragment(
                    transferItem,
                    args.beneficiaryDetails.mapToBeneficiaryItem()
                )
        )
    }

    /**
     * Send and request use the same destination and the same beneficiary, and differ only in the
     * TransferFlow value passed.
     */
    private fun navigateToSendMoney(button: ButtonsWithTitle) {
        findNavController().navigate(
            TransferToMobileBeneficiaryDetailsFragmentDirections.actionToGraphTransferMobile(
                args.beneficiaryDetails, TransferFlow.TO_PHONE_NUMBER
            )
        )
    }

    private fun navigateToRequestMoney(button: ButtonsWithTitle) {
        findNavController().navigate(
            TransferToMobileBeneficiaryDetailsFragmentDirections.actionToGraphTransferMobile(
                args.beneficiaryDetails, TransferFlow.MONEY_REQUEST
            )
        )
    }

    /**
     * The delete confirmation receives the display name, the beneficiary id and the fixed type
     * string "CONTACT" for this kind of beneficiary.
     */
    private fun navigateToDeleteConfirm(button: ButtonsWithTitle) {
        findNavController().navigate(
            TransferToMobileBeneficiaryDetailsFragmentDirections.actionToDeleteBeneficiaryConfirmFragment(
                args.beneficiaryDetails.user.name,
                args.beneficiaryDetails.id,
                "CONTACT"
            )
        )
    }

    /**
     * Re-requests the same beneficiary's transfers; the result is not returned here but arrives
     * through the observer set up in observeTransfers.
     */
    private fun retryTransfers(model: BeneficiaryDetailsViewModel, view: ImageView) {
        model.getBeneficiaryTransfers(args.beneficiaryDetails.id)
    }


    private fun observeTransfers(model: BeneficiaryDetailsViewModel) {
        observe(model.beneficiaryTransfers) { filtered -> updateTransfers(filtered) }
    }

    /**
     * Replaces the adapter's contents with the whole list each time the view model emits.
     */
    private fun updateTransfers(filtered: List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryTransfer>) {
        transferAdapter.setItems(filtered)
    }

    override fun getLayoutId() = R.layout.fragment_mobile_beneficiary_details

    /**
     * Koin's viewModel() supplies the view model for this fragment, which BaseFragment passes into
     * bindViewModel.
     */
    override val viewModel: Lazy<BeneficiaryDetailsViewModel> get() = viewModel()

    override fun bindViewModel(
        model: BeneficiaryDetailsViewModel,
        dataBinding: FragmentMobileBeneficiaryDetailsBinding
    ) {
        dataBinding.apply {
            // Ties LiveData bindings in the layout to the view's lifecycle rather than the
            // fragment's, so updates stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = model
            beneficiaryItem = args.beneficiaryDetails

            // Set profile image from the beneficiary's image path and user
            val beneficiaryImagePath = beneficiaryIconUtil.toBeneficiaryImagePath(args.beneficiaryDetails.imagePath)
            // The stored image path is first converted by the icon util, then loaded with the
            // current access token and the beneficiary's user.
            ivProfileImage.setBeneficiaryImagePath(
                beneficiaryImagePath, 
                tokenProvider.accessToken,
                args.beneficiaryDetails.user
            )

            // The click listener is set before the adapter is attached, so rows are tappable from
            // the first items shown.
            transferAdapter.setItemClickListener { transferItem ->
                navigateToTransactionDetail(transferItem)
            }


            rvTransfers.adapter = transferAdapter

            btnSendMoney.click { button ->
                navigateToSendMoney(button)
            }

            btnReceieveMoney.click { button ->
                navigateToRequestMoney(button)
            }

            btnDeleteBeneficiary.click { button ->
                navigateToDeleteConfirm(button)
            }

            layoutErrorTransfers.ivTryAgain.click { view ->
                retryTransfers(model, view)
            }

            // Observe transfers
            observeTransfers(model)

            // Fetch transfers
            model.getBeneficiaryTransfers(args.beneficiaryDetails.id)
        }
    }

    companion object {
        /**
         * Builds the same arguments bundle that navigation would, so navArgs resolves when the
         * fragment is created directly.
         */
        fun newInstance(beneficiaryDetails: MobileBeneficiaryItem): TransferToMobileBeneficiaryDetailsFragment {
            return TransferToMobileBeneficiaryDetailsFragment().apply {
                arguments = TransferToMobileBeneficiaryDetailsFragmentArgs(beneficiaryDetails).toBundle()
            }
        }
    }
}
