/*
 * Immutable holder of a customer's tax and citizenship answers, mixing radio-button Option
 * choices, selected field entries and free-text tax ids.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

/**
 * The selected entries and the second to fourth tax ids may be null, while the FATCA tax id is
 * always a non-null string.
 */
data class KYCInformation(

    val ambassador: Option,
    val usCitizen: Option,
    val usCustomer: Option,
    val usCustomerFatcaFormType: CustomerFieldData?,
    val fatcaForm: Option,
    val fatcaTaxId: String,
    val taxpayerOfAnotherCountry: Option,
    val fiscalResidenceFirst: CustomerFieldData?,
    val fiscalResidenceSecond: CustomerFieldData?,
    val fiscalResidenceThird: CustomerFieldData?,
    val taxIdFirst: String?,
    val taxIdSecond: String?,
    val taxIdThird: String?
)
