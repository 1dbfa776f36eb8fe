/*
 * Contract for the NFC identity-check backend calls: fetching customer information, the document
 * type and the instructions for a document type, then submitting NFC-read data for validation,
 * either with caller-supplied headers or for an onboarding application. Every call is suspend and
 * wraps its payload in BaseResponse.
 */
package al.com.bkt.mobile.idnfcvalidation.repo

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationResult
import al.com.bkt.mobile.idnfcvalidation.data.NfcDataValidationResult
import al.com.bkt.mobile.network.model.passrecovery.NfcDataValidationRequest

interface IDNFCRepository {
    suspend fun getCustomerInformation(): BaseResponse<CustomerInformationResult>

    suspend fun getDocumentType(): BaseResponse<String>

    suspend fun getNfcInstructions(documentType: String): BaseResponse<String>

    suspend fun validateNFCData(
        request: NfcDataValidationRequest,
        headers: Map<String, String>
    ): BaseResponse<NfcDataValidationResult>

    suspend fun validateNFCDataForOnboarding(
        applicationId: String,
        request: NfcDataValidationRequest,
        headers: Map<String, String>
    ): BaseResponse<Boolean>
}
