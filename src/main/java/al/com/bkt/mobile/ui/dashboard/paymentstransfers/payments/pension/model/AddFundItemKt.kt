/*
 * Converts a PensionItem into an AddFundItem, taking the owner's name from the current retail
 * customer profile and localizing each detail label through the given StringProvider.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.customerinformation.RetailCustomerInformation
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem

fun PensionItem.toFundItem(stringProvider: StringProvider): AddFundItem {
    // The profile may be null; the name then becomes an empty string in both the fund name and the
    // Name row.
    val customerProfile: RetailCustomerInformation? = CustomerInfoProviderFactory.retailCustomerInfoProvider.profileInformation
    // Details always hold three rows in this order: name, payment type, contract number; a missing
    // medium image becomes an empty string.
    return AddFundItem(
        fundFullName = customerProfile?.personalInformation?.fullName ?: "",
        pensionNameTitle = pensionNameTitle,
        companyImage = companyImage.mediumImage ?: "",
        contractNumber = contractNumber,
        paymentType = paymentType,
        fundOwnerDetails = listOf(
            Pair(stringProvider.getLocalizedTextById(R.string.name), customerProfile?.personalInformation?.fullName ?: ""),
            Pair(stringProvider.getLocalizedTextById(R.string.smart_pension_payment_type), paymentType),
            Pair(stringProvider.getLocalizedTextById(R.string.contract_number), contractNumber)
        )
    )

}
