/*
 * Shows the bank details of a beneficiary being added by IBAN, then either goes on to a transfer
 * or saves the beneficiary. The navigation argument is handed to the view model, and the screen's
 * fields are filled from the view model's new beneficiary. The next button branches on the view
 * model's flow. In the transfer flow it navigates straight on with the beneficiary item. In any
 * other flow it asks the view model to save, and the success screen opens only when the observed
 * created-or-updated result arrives.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToIbanBankDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddBeneficiaryByIbanBankDetailFragment : BaseFragment<AddBeneficiaryBankDetailViewModel, FragmentBeneficiaryToIbanBankDetailsBinding>() {

    private val args by navArgs<AddBeneficiaryByIbanBankDetailFragmentArgs>()

    override fun bindViewModel(model: AddBeneficiaryBankDetailViewModel, dataBinding: FragmentBeneficiaryToIbanBankDetailsBinding) {

        // The argument goes to the view model before anything below reads beneficiary data from
        // it.
        model.setDomainData(args.data)

        with(dataBinding) {
            vm = model
            lifecycleOwner = viewLifecycleOwner

            val beneficiary = model.getNewBeneficiary()

            // Each field shows empty text when there is no new beneficiary or that value is null.
            tvBankName.text = beneficiary?.bankName.orEmpty()
            etSwiftCode.setInput(beneficiary?.bankSwiftCode.orEmpty())
            tvStreet.text = beneficiary?.bankAddress.orEmpty()
            tvCity.text = beneficiary?.bankCity.orEmpty()
            tvZipCode.text = beneficiary?.bankZipCode.orEmpty()

            // This observer is the only path to the success screen, so saving from the button
            // depends on it being registered here.
            observe(model.createdOrUpdatedBeneficiaryLiveAction) { created ->
                onBeneficiaryCreated(created)
            }

            btnNext.click {
                // TRANSFER skips saving and carries the beneficiary into the transfer graph, and
                // every other flow saves first.
                when (model.beneficiaryFlow) {
                    BeneficiaryFlow.TRANSFER -> {
                        val dto = model.getBeneficiaryItemData()
                        // A null item makes the tap do nothing, with no navigation and no message.
                        if (dto != null) {
                            val action = AddBeneficiaryByIbanBankDetailFragmentDirections.actionBeneficiaryIbanBankDetailFragmentToGraphTransferToBankAccount(dto)
                            findNavController().navigate(action)
                        }
                    }
                    else -> {
                        // Nothing navigates here, because the result comes back through the
                        // observer registered above.
                        model.createOrUpdateBeneficiary()
                    }
                }
            }
        }

    }

    /**
     * The saved beneficiary from the response is mapped to the item type that the success
     * destination expects.
     */
    private fun onBeneficiaryCreated(response: CreatedBeneficiaryResponse) {
        val beneficiary = response.beneficiary.mapToBeneficiaryItem()

        navigateToSuccess(beneficiary)
    }

    override val viewModel: Lazy<AddBeneficiaryBankDetailViewModel>
        get() = viewModel()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_beneficiary_to_iban_bank_details

    /**
     * The description fills the beneficiaryName placeholder with nameSurname, or empty text when
     * that is null. A null primary button text is passed when international transfer is
     * unavailable, while the return button text is always set.
     */
    private fun navigateToSuccess(beneficiary: BeneficiaryItem) {

        findNavController().navigate(
            AddBeneficiaryByIbanBankDetailFragmentDirections.actionBankDetailToSuccess(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.success),
                    description = localizedText(
                        R.string.beneficiary_saved_format, replacementList = listOf(
                            "beneficiaryName" to beneficiary.nameSurname.orEmpty()
                        )
                    ),
                    animationAsset = Animation.SUCCESS_BENEFICIARY,
                    txtPrimaryBtn = if (vModel().isInternationalTransferAvailable()) localizedText(R.string.transfer_to_this_beneficiary) else null,
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
                ), beneficiaryItem = beneficiary
            )
        )
    }
}
