/*
 * Carries KYC answers for saving: tax residencies and US or FATCA status.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Only usCitizen and taxpayerOfAnotherCountry are required; each fiscal residence pairs with the
 * same-numbered tax id.
 */
data class SaveKYCInformationRequest(
    val ambassador: Boolean?,
    val usCitizen: Boolean,
    val taxpayerOfAnotherCountry: Boolean,
    val usCustomer: Boolean?,
    val fiscalResidenceFirst: String?,
    val taxIdFirst: String?,
    val fiscalResidenceSecond: String?,
    val taxIdSecond: String?,
    val fiscalResidenceThird: String?,
    val taxIdThird: String?,
    val usCustomerFatcaFormType: String?,
    val fatcaForm: Boolean?,
    val fatcaTaxId: String?
)
