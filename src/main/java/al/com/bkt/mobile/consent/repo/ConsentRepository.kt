/*
 * Declares the suspend calls the consent feature makes to its backend: listing events, loading
 * event and consent details, running the QES SMS, verification and document-logging steps, and
 * approving, rejecting or updating consents. Every call wraps its result in a BaseResponse.
 */
package al.com.bkt.mobile.consent.repo

import al.com.bkt.mobile.consent.model.ConsentDetail
import al.com.bkt.mobile.consent.model.Event
import al.com.bkt.mobile.consent.model.EventDetail
import al.com.bkt.mobile.consent.model.QESGenericIsSentResult
import al.com.bkt.mobile.consent.model.QESVerifySmsResult
import al.com.bkt.mobile.framework.BaseResponse

import kotlin.Pair

interface ConsentRepository {

    suspend fun getEventList(): BaseResponse<List<Event>>

    suspend fun getEventDetail(id: String): BaseResponse<EventDetail>

    /**
     * Unlike the other lookups, this one takes no id and yields a String paired with a Boolean.
     */
    suspend fun mandatoryEventDetail(): BaseResponse<Pair<String, Boolean>>

    suspend fun getConsentDetail(consentId: String): BaseResponse<ConsentDetail>

    suspend fun sendQESSms(eventId: String, referenceId: String): BaseResponse<QESGenericIsSentResult>

    suspend fun verifyQESSms(eventId: String, referenceId: String, otpCode: String): BaseResponse<QESVerifySmsResult>

    suspend fun logQESDocument(eventId: String, referenceId: String, documentId: String): BaseResponse<QESGenericIsSentResult>

    suspend fun updateConsentStatus(id: String, status: String): BaseResponse<Boolean>

    suspend fun approveEvent(id: String): BaseResponse<Boolean>

    /**
     * The comment is nullable, so a rejection can be sent without one.
     */
    suspend fun rejectEvent(id: String, comment: String?): BaseResponse<Boolean>
}
