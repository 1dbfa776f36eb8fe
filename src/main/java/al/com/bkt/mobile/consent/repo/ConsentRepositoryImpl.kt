/*
 * Adapts a consent network service into a repository that hands app-level models to callers. Each
 * method calls one service endpoint and rebuilds a BaseResponse that keeps the service's response
 * code, message and type but replaces the payload with a mapped model or a plain value. No state
 * is shared beyond the injected service, and the code sets no call order. Null handling differs by
 * method: some turn a missing list or flag into an empty list or false, while others pass the null
 * through.
 */
package al.com.bkt.mobile.consent.repo

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.consent.model.Consent
import al.com.bkt.mobile.consent.model.ConsentDetail
import al.com.bkt.mobile.consent.model.ConsentInfo
import al.com.bkt.mobile.consent.model.Event
import al.com.bkt.mobile.consent.model.EventDetail
import al.com.bkt.mobile.consent.model.QESGenericIsSentResult
import al.com.bkt.mobile.consent.model.QESVerifySmsResult
import al.com.bkt.mobile.consent.model.Specification
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.consent.EventDecisionRequest
import al.com.bkt.mobile.network.model.consent.QESVerifySmsRequest
import al.com.bkt.mobile.network.model.consent.UpdateConsentStatusRequest
import al.com.bkt.mobile.network.service.ConsentService

class ConsentRepositoryImpl(private val service: ConsentService) : ConsentRepository {
    override suspend fun approveEvent(id: String): BaseResponse<Boolean> {
        // Approval and rejection share EventDecisionRequest. Approval always sends a null comment,
        // while rejectEvent forwards the caller's comment.
        val base = service.approveEvent(EventDecisionRequest(id = id, comment = null))
        val r = base.response
        // The data value is r?.success, so a missing payload gives a null data value, not false.
        // Callers must read responseCode to tell a failure apart from an absent flag.
        return BaseResponse(base.responseCode, base.responseMessage, base.responseType, r?.success)
    }

    override suspend fun getConsentDetail(consentId: String): BaseResponse<ConsentDetail> {
        val base = service.getConsentDetail(consentId)
        val r = base.response
        // Each Specification is copied field by field. A missing details list stays null here at
        // both nesting levels, unlike getEventDetail, which substitutes empty lists.
        val mapped = ConsentDetail(
            content = r?.content,
            status = r?.status,
            categoryName = r?.categoryName,
            details = r?.details?.map { info ->
                ConsentInfo(
                    title = info.title,
                    details = info.details?.map { s ->
                        Specification(
                            id = s.id,
                            createdDate = s.createdDate,
                            key = s.key,
                            value = s.value,
                            label = s.label,
                            isRequired = s.isRequired,
                            valueType = s.valueType
                        )
                    }
                )
            }
        )
        return BaseResponse(base.responseCode, base.responseMessage, base.responseType, mapped)
    }

    override suspend fun getEventDetail(id: String): BaseResponse<EventDetail> {
        val base = service.getEventDetail(id)
        val r = base.response
        // Lists get different null handling. Missing specifications, and missing details inside
        // each consent, become empty lists, but a missing consents list itself stays null. For
        // example, a payload with consents absent and specifications absent yields consents = null
        // and specifications = an empty list.
        val mapped = EventDetail(
            id = r?.id,
            sourceExternalId = r?.sourceExternalId,
            type = r?.type,
            status = r?.status,
            createdDate = r?.createdDate,
            lastActionDate = r?.lastActionDate,
            activity = r?.activity,
            specifications = r?.specifications?.map { x ->
                Specification(
                    id = x.id,
                    createdDate = x.createdDate,
                    key = x.key,
                    value = x.value,
                    label = x.label,
                    isRequired = x.isRequired,
                    valueType = x.valueType
                )
            } ?: emptyList(),
            consents = r?.consents?.map { c ->
                Consent(
                    event = c.event,
                    id = c.id,
                    type = c.type,
                    categoryCode = c.categoryCode,
                    categoryName = c.categoryName,
                    generatedDate = c.generatedDate,
                    content = c.content,
                    requireType = c.requireType,
                    details = c.details?.map { info ->
                        ConsentInfo(
                            title = info.title,
                            details = info.details?.map { s ->
                                Specification(
                                    id = s.id,
                                    createdDate = s.createdDate,
                                    key = s.key,
                                    value = s.value,
                                    label = s.label,
                                    isRequired = s.isRequired,
                                    valueType = s.valueType
                                )
                            } ?: emptyList()
                        )
                    } ?: emptyList(),
                    status = c.status,
                    confirmedDate = c.confirmedDate,
                    approvementType = c.approvementType
                )
            },
            productName = r?.productName,
            comment = r?.comment,
            commentRequireType = r?.commentRequireType,
            icon = r?.icon,
            remainingTime = r?.remainingTimeAsSeconds,
            signCompleteWaitingMessage = r?.signCompleteWaitingMessage,
            approveOnly = r?.approveOnly ?: false,
            mandatory = r?.mandatory ?: false,
            idleMode = r?.idleMode ?: false
        )
        return BaseResponse(base.responseCode, base.responseMessage, base.responseType, mapped)
    }

    override suspend fun getEventList(): BaseResponse<List<Event>> {
        val base = service.getEventList()
        val r = base.response
        // A missing payload and a missing events list both collapse to an empty list. The data
        // alone therefore cannot tell "no events" from "no payload".
        val mapped = r?.events?.map { e ->
            Event(
                id = e.id,
                type = e.type,
                productName = e.productName,
                activity = e.activity,
                date = e.date,
                status = e.status,
                icon = e.icon
            )
        } ?: emptyList()
        return BaseResponse(base.responseCode, base.responseMessage, base.responseType, mapped)
    }

    override suspend fun logQESDocument(
        eventId: String,
        referenceId: String,
        documentId: String
    ): BaseResponse<QESGenericIsSentResult> {
        val base = service.logQESDocument(eventId, referenceId, documentId)
        val r = base.response
        // isTrue is called without a safe call on the possibly null r?.sent. Kotlin therefore
        // requires it to be an extension on a nullable Boolean, so it runs even when the payload
        // is absent.
        val mapped = QESGenericIsSentResult(sent = r?.sent.isTrue())
        return BaseResponse(base.responseCode, base.responseMessage, base.responseType, mapped)
    }

    override suspend fun mandatoryEventDetail(): BaseResponse<Pair<String, Boolean>> {
        val base = service.mandatoryEventInfo()
        val r = base.response
        // The Pair's first value is the event id and its second value is the found flag. If the
        // payload is missing, the id falls back through orEmpty and found is false.
        return BaseResponse(
            base.responseCode,
            base.responseMessage,
            base.responseType,
            Pair(r?.id.orEmpty(), r?.found ?: false)
        )
    }

    override suspend fun rejectEvent(id: String, comment: String?): BaseResponse<Boolean> {
        // The comment may be null and is passed to the request as given, without any check.
        val base = service.rejectEvent(EventDecisionRequest(id = id, comment = comment))
        val r = base.response
        return BaseResponse(base.responseCode, base.responseMessage, base.responseType, r?.success)
    }

    override suspend fun sendQESSms(eventId: String, referenceId: String): BaseResponse<QESGenericIsSentResult> {
        val base = service.sendQESSms(eventId, referenceId)
        val r = base.response
        val mapped = QESGenericIsSentResult(sent = r?.sent.isTrue())
        return BaseResponse(base.responseCode, base.responseMessage, base.responseType, mapped)
    }

    override suspend fun updateConsentStatus(id: String, status: String): BaseResponse<Boolean> {
        // The status string goes to the service unchecked, so any validation of allowed values
        // happens outside this method.
        val base = service.updateConsentStatus(UpdateConsentStatusRequest(id = id, status = status))
        val r = base.response
        return BaseResponse(base.responseCode, base.responseMessage, base.responseType, r?.success)
    }

    override suspend fun verifyQESSms(
        eventId: String,
        referenceId: String,
        otpCode: String
    ): BaseResponse<QESVerifySmsResult> {
        // Only the OTP goes into the request body. The event and reference ids are passed to the
        // service as separate arguments.
        val base = service.verifyQESSms(eventId, referenceId, QESVerifySmsRequest(otpCode = otpCode))
        val r = base.response
        // The same nullable-receiver isTrue call as in the QES send methods gives the verified
        // value even when the payload is missing.
        val mapped = QESVerifySmsResult(verified = r?.verified.isTrue())
        return BaseResponse(base.responseCode, base.responseMessage, base.responseType, mapped)
    }
}
