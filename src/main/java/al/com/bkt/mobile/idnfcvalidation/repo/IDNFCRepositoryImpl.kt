/*
 * Implements the repository by sending each call straight to the PassRecoveryWithNFC service and
 * re-wrapping the result in a BaseResponse. responseCode, responseMessage and responseType are
 * copied unchanged, while the payload is mapped to a domain type or reduced to one field. A null
 * payload stays null instead of being filled with defaults. Exceptions thrown by the service are
 * not caught here, so they reach the caller.
 */
package al.com.bkt.mobile.idnfcvalidation.repo

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationResult
import al.com.bkt.mobile.idnfcvalidation.data.NfcDataValidationResult
import al.com.bkt.mobile.network.model.passrecovery.NfcDataValidationRequest
import al.com.bkt.mobile.network.service.PassRecoveryWithNFC

/**
 * The service is the only dependency, and nothing is cached, so every method call makes a new
 * service call.
 */
class IDNFCRepositoryImpl(private val service: PassRecoveryWithNFC) : IDNFCRepository {
    override suspend fun getCustomerInformation(): BaseResponse<CustomerInformationResult> {
        val customerInfo = service.getCustomerInformation()
        return BaseResponse(
            responseCode = customerInfo.responseCode,
            responseMessage = customerInfo.responseMessage,
            responseType = customerInfo.responseType,
            response = customerInfo.response?.let {
                // Missing strings become empty strings and missing flags become false, so callers
                // cannot tell an absent value from an empty one. For example, a payload with
                // expiredDocument = null maps to expiredDocument = false.
                CustomerInformationResult(
                    ssn = it.ssn.orEmpty(),
                    passportNumber = it.passportNumber.orEmpty(),
                    dateOfBirth = it.dateOfBirth.orEmpty(),
                    expireDate = it.expireDate.orEmpty(),
                    expiredDocument = it.expiredDocument ?: false,
                    albanianCitizen = it.albanianCitizen ?: false
                )
            },
        )
    }

    override suspend fun getDocumentType(): BaseResponse<String> {
        // Only the documentType field of the payload is kept. If the payload is null, response is
        // null while the code and message still come through.
        val documentType = service.getDocumentType()
        return BaseResponse(
            responseCode = documentType.responseCode,
            responseType = documentType.responseType,
            responseMessage = documentType.responseMessage,
            response = documentType.response?.documentType
        )
    }

    override suspend fun getNfcInstructions(documentType: String): BaseResponse<String> {
        // documentType is forwarded unchanged, and only the description text of the payload is
        // returned.
        val nfcInstructions = service.getNfcInstructions(documentType)
        return BaseResponse(
            responseCode = nfcInstructions.responseCode,
            responseMessage = nfcInstructions.responseMessage,
            responseType = nfcInstructions.responseType,
            response = nfcInstructions.response?.description
        )
    }

    override suspend fun validateNFCData(
        request: NfcDataValidationRequest,
        headers: Map<String, String>
    ): BaseResponse<NfcDataValidationResult> {
        val response = service.validateNfcData(request, headers)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.let {
                // The boolean flags default to false when absent, but access_token and expires_in
                // are copied as they are, so a null token or expiry stays null.
                NfcDataValidationResult(
                    validData = it.validData ?: false,
                    access_token = it.access_token,
                    expires_in = it.expires_in,
                    authenticated = it.authenticated ?: false,
                    blocked = it.blocked ?: false,
                    unblockable = it.unblockable ?: false,
                    exceededLimit = it.exceededLimit ?: false
                )
            }

        )
    }

    override suspend fun validateNFCDataForOnboarding(
        applicationId: String,
        request: NfcDataValidationRequest,
        headers: Map<String, String>
    ): BaseResponse<Boolean> {
        // applicationId is forwarded together with the request and headers. Only the validated
        // flag is kept, so response is null both when the payload is missing and when validated
        // itself is null.
        val response =
            service.validateNfcDataForOnboarding(applicationId, request, headers)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.validated
        )
    }
}
