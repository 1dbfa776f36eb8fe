/*
 * Declares Retrofit calls for password recovery and onboarding with NFC document checks. They
 * validate the old password, read the document type and its instructions, post NFC data for
 * validation and read customer information. The two NFC validation calls send the same request
 * type and headers but use different paths and decode different responses. The onboarding call is
 * scoped to an application id. The document-type, old-password and customer-information payloads
 * are nullable.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.passrecovery.CustomerInformationResponse
import al.com.bkt.mobile.network.model.passrecovery.DocumentTypeResponse
import al.com.bkt.mobile.network.model.passrecovery.NfcDataValidationOnboardingResponse
import al.com.bkt.mobile.network.model.passrecovery.NfcDataValidationRequest
import al.com.bkt.mobile.network.model.passrecovery.NfcDataValidationResponse
import al.com.bkt.mobile.network.model.passrecovery.NfcDocumentInstructions
import al.com.bkt.mobile.network.model.passrecovery.OldPassValidateRequest
import al.com.bkt.mobile.network.model.passrecovery.OldPassValidateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Holds the interface's simple name as a string constant.
 */
const val PASS_RECOVERY_NFC_SERVICE = "PassRecoveryWithNFC"
interface PassRecoveryWithNFC {

    /**
     * Only this call sits under public/. The old-password request goes out with headers supplied
     * by the caller.
     */
    @POST("public/services/past-password/validate")
    suspend fun validateOldPassword(@Body request: OldPassValidateRequest, @HeaderMap headers: Map<String, String>): BaseResponse<OldPassValidateResponse?>

    @GET("services/nfc/document-type")
    suspend fun getDocumentType(): BaseResponse<DocumentTypeResponse?>

    /**
     * documentType fills the {document-type} segment, and Retrofit URL-encodes it by default.
     */
    @GET("services/nfc/recover-instructions/{document-type}")
    suspend fun getNfcInstructions(@Path("document-type") documentType: String): BaseResponse<NfcDocumentInstructions>

    @POST("services/nfc/validate")
    suspend fun validateNfcData(
        @Body request: NfcDataValidationRequest,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<NfcDataValidationResponse>

    @GET("services/nfc/communication/customer-information")
    suspend fun getCustomerInformation(): BaseResponse<CustomerInformationResponse?>

    /**
     * applicationId fills the path segment, so each validation is posted against one onboarding
     * application.
     */
    @POST("services/onboarding/applications/{applicationId}/nfc/validation")
    suspend fun validateNfcDataForOnboarding(
        @Path("applicationId") applicationId: String,
        @Body request: NfcDataValidationRequest,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<NfcDataValidationOnboardingResponse>
}
