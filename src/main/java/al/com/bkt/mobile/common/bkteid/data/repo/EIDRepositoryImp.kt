/*
 * Maps the EIDService calls for the video identification flow into BaseResponse results that carry
 * app-level models. Each method makes one service call and copies the response code, message and
 * type unchanged. Only the payload is converted, so the caller still gets the status of a call
 * whose payload is null. Several methods use an onboarding-specific endpoint when the reference
 * type is ONBOARDING and the general endpoint otherwise. checkWorkflow and sendConsolidation copy
 * the workflow details field by field into WorkFlowDetail and ConsolidationResult, rebuilding the
 * nested phone number and LTQC issuance objects each time.
 */
package al.com.bkt.mobile.common.bkteid.data.repo

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.model.ReferenceType
import al.com.bkt.mobile.common.bkteid.data.model.ApproveTermsResult
import al.com.bkt.mobile.common.bkteid.data.model.CheckWorkFlowResult
import al.com.bkt.mobile.common.bkteid.data.model.ConsolidationResult
import al.com.bkt.mobile.common.bkteid.data.model.SaveErrorCodeResult
import al.com.bkt.mobile.common.bkteid.data.model.VideoIDAuthResult
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.eid.ApproveTermsRequest
import al.com.bkt.mobile.network.model.eid.CreateWorkFlowRequest
import al.com.bkt.mobile.network.model.eid.LTQCIssuance
import al.com.bkt.mobile.network.model.eid.PhoneNumber
import al.com.bkt.mobile.network.model.eid.SaveErrorRequest
import al.com.bkt.mobile.network.model.eid.WorkFlowDetail
import al.com.bkt.mobile.network.service.EIDService

/**
 * Holds no state besides the injected service, so each call stands on its own.
 */
class EIDRepositoryImp(private val service: EIDService) : EIDRepository {

    override suspend fun getVideoIDAuth(applicationId: String, referenceType: ReferenceType): BaseResponse<VideoIDAuthResult> {
        // ONBOARDING selects the onboarding endpoint, and every other ReferenceType value falls
        // through to the general endpoint.
        val response = when (referenceType) {
            ReferenceType.ONBOARDING -> service.getVideoIDAuthForOnboarding(applicationId)
            else -> service.getVideoIDAuth(applicationId)
        }
        val data = response.response
        val result = data?.let {
            // idTypes arrive as strings and are parsed with toInt, so ["1","3"] becomes
            // intArrayOf(1, 3). A missing list gives a null array, and a non-numeric entry throws
            // NumberFormatException out of this call.
            VideoIDAuthResult(it.authorization, it.url, data.idTypes?.map { item -> item.toInt() }?.toIntArray())
        }

        return BaseResponse(response.responseCode, response.responseMessage, response.responseType, result)
    }

    override suspend fun saveErrorCode(applicationId: String, errorCode: String, referenceType: ReferenceType): BaseResponse<SaveErrorCodeResult> {
        val request = SaveErrorRequest(errorCode)
        val response = when (referenceType) {
            ReferenceType.ONBOARDING -> service.saveErrorCodeForOnboarding(applicationId, request)
            else -> service.saveErrorCode(applicationId, request)
        }
        val data = response.response
        // The result is null when the body is absent, but the status fields are still returned.
        val result = data?.let {
            SaveErrorCodeResult(it.id)
        }

        return BaseResponse(response.responseCode, response.responseMessage, response.responseType, result)
    }

    override suspend fun saveUserBasicInfo(applicationId: String): BaseResponse<Boolean> {
        // Unlike getVideoIDAuth and saveErrorCode, this call has no onboarding variant and always
        // uses the same endpoint.
        val response = service.saveUserBasicInfo(applicationId)
        val data = response.response
        // The nullable saved flag is reduced to a plain Boolean through isTrue before it is
        // returned.
        return BaseResponse(response.responseCode, response.responseMessage, response.responseType, data?.saved.isTrue())

    }

    override suspend fun checkWorkflow(referenceId: String): BaseResponse<CheckWorkFlowResult> {
        val response = service.checkWorkflow(referenceId)
        val data = response.response
        val result = data?.let {
            val workflowDetail = data.workflowDetail
            // detail is built even when workflowDetail is null, which gives a WorkFlowDetail whose
            // fields are all null; only a missing body makes the whole result null. phoneNumber
            // and ltqcIssuance use let rather than ?.let, so PhoneNumber and LTQCIssuance objects
            // always exist, with null members when the source is absent.
            val detail = WorkFlowDetail(
                workflowDetail?.id,
                workflowDetail?.workflowId,
                workflowDetail?.verificationId,
                workflowDetail?.videoId,
                workflowDetail?.identityId,
                workflowDetail?.identificationId,
                workflowDetail?.phoneNumber.let { item -> PhoneNumber(item?.phoneCountryCode, item?.phoneNumber) },
                workflowDetail?.email,
                workflowDetail?.firstName,
                workflowDetail?.lastName,
                workflowDetail?.ssn,
                workflowDetail?.videoVerificationTime,
                workflowDetail?.videoVerificationStatus,
                workflowDetail?.videoVerificationRejectionReason,
                workflowDetail?.workflowLimitReached,
                workflowDetail?.videoIdAuthorization,
                workflowDetail?.citizenship,
                workflowDetail?.birthDate,
                workflowDetail?.birthPlace,
                workflowDetail?.gender,
                workflowDetail?.typeOfDocument,
                workflowDetail?.documentNumber,
                workflowDetail?.issuedDate,
                workflowDetail?.expiryDate,
                workflowDetail?.ltqcIssuance.let { item -> LTQCIssuance(item?.ltqcIssuanceStatus) }
            )
            CheckWorkFlowResult(data.workflowFound, detail)
        }

        return BaseResponse(response.responseCode, response.responseMessage, response.responseType, result)
    }

    override suspend fun createWorkflow(referenceId: String, referenceType: ReferenceType): BaseResponse<String> {
        // The enum constant's name, such as ONBOARDING, is sent as a string, so renaming a
        // constant changes what the backend receives.
        val request = CreateWorkFlowRequest(referenceId, referenceType.name)
        val response = service.createWorkflow(request)
        val data = response.response
        // Only the new workflowId is kept from the body, and it is null when the body is absent.
        return BaseResponse(response.responseCode, response.responseMessage, response.responseType, data?.workflowId)
    }

    override suspend fun sendConsolidation(workflowId: String, videoId: String): BaseResponse<ConsolidationResult> {
        val response = service.sendConsolidation(workflowId, videoId)
        val data = response.response
        // The result is built even when there is no body, and then every field is null, so a null
        // check on the result cannot detect a missing payload. It also maps
        // videoVerificationRejectionReasonMessage, which checkWorkflow does not map.
        val result = ConsolidationResult(
            data?.id,
            data?.workflowId,
            data?.verificationId,
            data?.videoId,
            data?.identityId,
            data?.identificationId,
            data?.phoneNumber.let { PhoneNumber(it?.phoneCountryCode, it?.phoneNumber) },
            data?.email,
            data?.firstName,
            data?.lastName,
            data?.ssn,
            data?.videoVerificationTime,
            data?.videoVerificationStatus,
            data?.videoVerificationRejectionReason,
            data?.videoVerificationRejectionReasonMessage,
            data?.workflowLimitReached,
            data?.videoIdAuthorization,
            data?.citizenship,
            data?.birthDate,
            data?.birthPlace,
            data?.gender,
            data?.typeOfDocument,
            data?.documentNumber,
            data?.issuedDate,
            data?.expiryDate,
            data?.ltqcIssuance.let { LTQCIssuance(it?.ltqcIssuanceStatus) },
        )

        return BaseResponse(response.responseCode, response.responseMessage, response.responseType, result)
    }

    override suspend fun approveTerms(applicationId: String, request: ApproveTermsRequest): BaseResponse<ApproveTermsResult> {
        // Routing here compares the request's referenceType string with "ONBOARDING" exactly and
        // case-sensitively, and any other value goes to the general endpoint.
        val response = when (request.referenceType) {
            "ONBOARDING" -> service.approveTermsForOnboarding(applicationId, request)
            else -> service.approveTerms(applicationId, request)
        }

        val data = response.response
        val result = data?.let {
            ApproveTermsResult(it.sent)
        }

        return BaseResponse(response.responseCode, response.responseMessage, response.responseType, result)
    }
}
