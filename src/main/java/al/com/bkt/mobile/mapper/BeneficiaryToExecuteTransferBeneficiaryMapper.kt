package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferBeneficiary
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

/**
 * Builds the transfer request beneficiary, always setting the account type to "ACCOUNT".
 */
class BeneficiaryToExecuteTransferBeneficiaryMapper : Mapper<BeneficiaryItem, ExecuteTransferBeneficiary> {
    /**
     * Always returns an empty list whatever the input, so only map produces results.
     */
    override fun listMap(unmappedList: List<BeneficiaryItem>): List<ExecuteTransferBeneficiary> {
        return emptyList()
    }

    override fun map(unmappedObject: BeneficiaryItem): ExecuteTransferBeneficiary {
        // The bank SWIFT code fills both the BIN and SWIFT fields, and the zip code fills the bank
        // code field; reorder with care.
        return ExecuteTransferBeneficiary(
            beneficiaryAccountNumber = unmappedObject.iban ?: "",
            beneficiaryName = unmappedObject.nameSurname ?: "",
            beneficiaryCountryName = unmappedObject.bankCountryName ?: "",
            beneficiaryAccountType = "ACCOUNT",
            beneficiaryCustomerId = unmappedObject.customerNumber,
            beneficiaryAddressStreet = unmappedObject.addressStreet,
            beneficiaryAddressCity = unmappedObject.addressCity,
            beneficiaryAddressZipCode = unmappedObject.addressZipCode,
            beneficiaryAddressCountry = unmappedObject.addressCountry,
            beneficiaryPhoneNumber = unmappedObject.phoneNumber,
            beneficiaryCountryCode = unmappedObject.bankCountryCode,
            beneficiaryBankBin = unmappedObject.bankSwiftCode,
            beneficiaryBankSwiftCode = unmappedObject.bankSwiftCode,
            beneficiaryBankAddress = unmappedObject.bankAddress,
            beneficiaryBankCity = unmappedObject.bankCity,
            beneficiaryBankCode = unmappedObject.bankZipCode,
            beneficiaryNickName = unmappedObject.nickname,
            beneficiaryOldBranchCode = unmappedObject.accountBranch ?: "",
            beneficiaryOldCode = unmappedObject.bankName ?: "",
        )
    }
}
