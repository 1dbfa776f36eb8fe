/*
 * Builds an ExecuteTransferBeneficiary from one BeneficiaryItem by copying its identity, address
 * and bank fields. Only map does any conversion, and listMap does not call it.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferBeneficiary
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

class BeneficiaryToExecuteTransferBeneficiaryMapper : Mapper<BeneficiaryItem, ExecuteTransferBeneficiary> {
    /**
     * Returns an empty list for any input, including a non-empty one.
     */
    override fun listMap(unmappedList: List<BeneficiaryItem>): List<ExecuteTransferBeneficiary> {
        return emptyList()
    }

    override fun map(unmappedObject: BeneficiaryItem): ExecuteTransferBeneficiary {
        // type is always the literal "ACCOUNT". iban, nameSurname, bankCountryName, accountBranch
        // and bankName fall back to "", and every other field is passed through as it stands.
        // bankSwiftCode and bankCode are both filled from the item's bankSwiftCode.
        return ExecuteTransferBeneficiary(
            accountNumberOrIban = unmappedObject.iban ?: "",
            nameSurname = unmappedObject.nameSurname ?: "",
            bankCountry = unmappedObject.bankCountryName ?: "",
            type = "ACCOUNT",
            customerNumber = unmappedObject.customerNumber,
            street = unmappedObject.addressStreet,
            city = unmappedObject.addressCity,
            zipCode = unmappedObject.addressZipCode,
            country = unmappedObject.addressCountry,
            phoneNumber = unmappedObject.phoneNumber,
            bankCountryCode = unmappedObject.bankCountryCode,
            bankSwiftCode = unmappedObject.bankSwiftCode,
            bankCode = unmappedObject.bankSwiftCode,
            bankAddress = unmappedObject.bankAddress,
            bankCity = unmappedObject.bankCity,
            bankZipCode = unmappedObject.bankZipCode,
            nickname = unmappedObject.nickname,
            accountBranch = unmappedObject.accountBranch ?: "",
            bankName = unmappedObject.bankName ?: "")
    }
}
