/*
 * Shows one bank-account beneficiary taken from the navigation arguments, with its personal and
 * bank addresses joined into comma-separated lines and a list of its past transfers. bindViewModel
 * hands the beneficiary to the view model and builds both address lines. It then wires the update,
 * send, delete and retry buttons, and finally subscribes to the transfer list before requesting
 * it. Tapping a transfer, or a button other than retry, leaves this screen through the navigation
 * graph or through an activity intent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.navigateSafe
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.groupInFour
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.FragmentBankBeneficiaryDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankBeneficiaryFragment : NavigationFragment<BeneficiaryDetailsViewModel, FragmentBankBeneficiaryDetailsBinding>() {

    /**
     * Koin provides this adapter; bindViewModel gives it a click listener, attaches it to the
     * list, and later fills it from the transfer observer.
     */
    private val transferAdapter: TransferAdapter by inject()
    private val tokenProvider: TokenProvider by inject()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    /**
     * Every beneficiary value on this screen comes from beneficiaryItem, which the navigation
     * arguments must carry.
     */
    private val navArgs by navArgs<BankBeneficiaryFragmentArgs>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_bank_beneficiary_details
    }

    override val viewModel get() = viewModel<BeneficiaryDetailsViewModel>()

    override fun bindViewModel(model: BeneficiaryDetailsViewModel, dataBinding: FragmentBankBeneficiaryDetailsBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        dataBinding.beneficiaryItem = navArgs.beneficiaryItem

        val beneficiaryImagePath = beneficiaryIconUtil.toBeneficiaryImagePath(navArgs.beneficiaryItem.imagePath)
        dataBinding.ivProfileImage.setBeneficiaryImagePath(beneficiaryImagePath, tokenProvider.accessToken,navArgs.beneficiaryItem.user)

        // selectedBeneficiary is read right after this call, so the beneficiary has to be set
        // first.
        model.setBeneficiary(navArgs.beneficiaryItem)

        val selectedBeneficiary = model.selectedBeneficiary
        // Street or bank address starts each line, with null becoming empty, and each non-empty
        // extra part is appended through appendAddressPart. For example, street "Main St", city
        // "Tirana", empty zip and country "Albania" give "Main St, Tirana, Albania". A null street
        // with the same parts gives "Tirana, Albania" with no leading comma.
        var userAddressFormatted = selectedBeneficiary.addressStreet ?: ""
        var bankAddressFormatted = selectedBeneficiary.bankAddress ?: ""

        if (!selectedBeneficiary.addressCity.isNullOrEmpty()) {
            userAddressFormatted += appendAddressPart(userAddressFormatted, selectedBeneficiary.addressCity)
        }

        if (!selectedBeneficiary.addressZipCode.isNullOrEmpty()) {
            userAddressFormatted += appendAddressPart(userAddressFormatted, selectedBeneficiary.addressZipCode)
        }

        if (!selectedBeneficiary.addressCountry.isNullOrEmpty()) {
            userAddressFormatted += appendAddressPart(userAddressFormatted, selectedBeneficiary.addressCountry)
        }

        dataBinding.mvUserAddress.text = userAddressFormatted

        if (!selectedBeneficiary.bankCity.isNullOrEmpty()) {
            bankAddressFormatted += appendAddressPart(bankAddressFormatted, selectedBeneficiary.bankCity)
        }

        if (!selectedBeneficiary.bankZipCode.isNullOrEmpty()) {
            bankAddressFormatted += appendAddressPart(bankAddressFormatted, selectedBeneficiary.bankZipCode)
        }

        if (!selectedBeneficiary.bankCountryName.isNullOrEmpty()) {
            bankAddressFormatted += appendAddressPart(bankAddressFormatted, selectedBeneficiary.bankCountryName)
        }

        dataBinding.tvBeneficiaryBankAddress.text = bankAddressFormatted
        // groupInFour formats the IBAN; a null IBAN leaves the text null.
        dataBinding.tvBeneficiaryAccountNo.text = model.selectedBeneficiary.iban?.groupInFour()

        transferAdapter.setItemClickListener {
            openTransactionDetail(it)
        }
        dataBinding.rvTransfers.adapter = transferAdapter

        dataBinding.btnUpdateBeneficiary.click {
            val intent = BeneficiaryActivity.callingIntent(requireContext(), navArgs.beneficiaryItem, BeneficiaryFlow.UPDATE)
            navigate(intent)
        }

        // The warning view receives its localized title and description, and the view model flag
        // is set to true.
        if (model.isInternationalBeneficiaryAndExpiredId()) {
            val title = localizedText(al.com.bkt.localization.R.string.expired_id_transfer_message_title)
            val description = localizedText(al.com.bkt.localization.R.string.expired_id_transfer_message_description)
            dataBinding.llWarningMessage.setMessage(OverviewMessage(title = title, description = description))
            model.showExpiredIdMessage.set(true)
        }

        // When sending is not enabled, no click handler is attached and the button is only
        // disabled.
        if (model.isSendMoneyEnabled()) {
            dataBinding.btnSendMoney.click {
                findNavController().navigateSafe(
                    BankBeneficiaryFragmentDirections
                    .actionBeneficiaryDetailToTransferToBankAccount(navArgs.beneficiaryItem)
                )
            }
        } else {
            dataBinding.btnSendMoney.disable()
        }

        // The confirmation screen receives the name (or an empty string when it is null), the
        // beneficiary id and the literal "ACCOUNT".
        dataBinding.btnDeleteBeneficiary.click {
            findNavController().navigate(
                BankBeneficiaryFragmentDirections.actionToDeleteBeneficiaryConfirmFragment(
                    navArgs.beneficiaryItem.nameSurname ?: "",
                    navArgs.beneficiaryItem.id,
                    "ACCOUNT"
                )
            )
        }

        // The retry icon in the error layout repeats the same transfer request for the current
        // beneficiary id.
        dataBinding.layoutErrorTransfers.ivTryAgain.click {
            model.getBeneficiaryTransfers(model.selectedBeneficiary.id)
        }

        // The observer is attached before the first request is sent, and its results go straight
        // to the adapter.
        observeTransfers(model)
        model.getBeneficiaryTransfers(model.selectedBeneficiary.id)
    }

    private fun observeTransfers(model: BeneficiaryDetailsViewModel) {
        observe(model.beneficiaryTransfers) {
            showTransfers(it)
        }
    }

    private fun showTransfers(items: List<BeneficiaryTransfer>) {
        transferAdapter.setItems(items)
    }

    /**
     * The item is changed in place to the bank-account flow before it is passed, together with the
     * beneficiary, to the detail screen.
     */
    private fun openTransactionDetail(item: TransferItem) {
        item.transferFlow = TransferFlow.TO_BANK_ACCOUNT

        val action = BankBeneficiaryFragmentDirections.actionNavigationBankDetailsToBeneficiaryTransactionDetailFragment(
            item, navArgs.beneficiaryItem
        )

        findNavController().navigate(action)
    }

    /**
     * Returns only the text to add, not the joined string. The part comes back bare when the
     * accumulated text is empty or already ends in "," or ", ", and with a ", " prefix otherwise.
     * So "Main St" plus "Tirana" returns ", Tirana", while "Main St, " plus "Tirana" returns
     * "Tirana".
     */
    private fun appendAddressPart(userAddressFormatted: String, valueToConcatenate: String): String {
        return if (userAddressFormatted.isEmpty() || userAddressFormatted.endsWith(",") ||  userAddressFormatted.endsWith(", ")) {
            valueToConcatenate
        } else {
            ", $valueToConcatenate"
        }
    }
}
