/*
 * Declares the engagement engine calls. These list events and the mandatory event, read consent
 * and event details, update consent status, approve or reject events, and run the QES signature
 * flow by SMS. The QES calls place eventId and referenceId in the path, adding documentId for
 * logging a document. Approve, reject and status update all decode into
 * UpdateConsentStatusResponse. Every method suspends and lets Retrofit throw on HTTP failure.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.consent.ConsentDetailResponse
import al.com.bkt.mobile.network.model.consent.ConsentListResponse
import al.com.bkt.mobile.network.model.consent.EventDecisionRequest
import al.com.bkt.mobile.network.model.consent.EventDetailResponse
import al.com.bkt.mobile.network.model.consent.MandatoryEventResponse
import al.com.bkt.mobile.network.model.consent.QESGenericIsSentResponse
import al.com.bkt.mobile.network.model.consent.QESVerifySmsRequest
import al.com.bkt.mobile.network.model.consent.QESVerifySmsResponse
import al.com.bkt.mobile.network.model.consent.UpdateConsentStatusRequest
import al.com.bkt.mobile.network.model.consent.UpdateConsentStatusResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConsentService {
    @GET("services/engagement-engine/event-list")
    suspend fun getEventList(): BaseResponse<ConsentListResponse>

    @POST("services/engagement-engine/consent-update-status")
    suspend fun updateConsentStatus(
        @Body requestBody: UpdateConsentStatusRequest,
    ): BaseResponse<UpdateConsentStatusResponse>

    @GET("services/engagement-engine/events/mandatory")
    suspend fun mandatoryEventInfo(): BaseResponse<MandatoryEventResponse>

    /**
     * Detail lookups pass id as a query parameter, whereas the QES calls put their identifiers in
     * the path.
     */
    @GET("services/engagement-engine/consent-detail")
    suspend fun getConsentDetail(
        @Query("id")
        id: String,
    ): BaseResponse<ConsentDetailResponse>


    @GET("services/engagement-engine/event-detail")
    suspend fun getEventDetail(
        @Query("id")
        id: String,
    ): BaseResponse<EventDetailResponse>


    /**
     * Approve and reject post the same EventDecisionRequest type to different paths, so the
     * decision is carried by which method is called.
     */
    @POST("services/engagement-engine/event-approve")
    suspend fun approveEvent(
        @Body
        requestBody: EventDecisionRequest,
    ): BaseResponse<UpdateConsentStatusResponse>

    @POST("services/engagement-engine/event-reject")
    suspend fun rejectEvent(
        @Body
        requestBody: EventDecisionRequest,
    ): BaseResponse<UpdateConsentStatusResponse>

    // QES SMS Endpoints
    
    @POST("services/engagement-engine/qes/{eventId}/references/{referenceId}/signature/sms")
    suspend fun sendQESSms(
        @Path("eventId") eventId: String,
        @Path("referenceId") referenceId: String,
    ): BaseResponse<QESGenericIsSentResponse>
    
    /**
     * Posts the QESVerifySmsRequest to the same eventId and referenceId pair that sendQESSms uses.
     * Retrofit URL-encodes each path value, so a slash inside an id is sent as %2F.
     */
    @POST("services/engagement-engine/qes/{eventId}/references/{referenceId}/signature/sms/verification")
    suspend fun verifyQESSms(
        @Path("eventId") eventId: String,
        @Path("referenceId") referenceId: String,
        @Body requestBody: QESVerifySmsRequest,
    ): BaseResponse<QESVerifySmsResponse>
    
    /**
     * Sends no body, so the three path values alone identify the document; the result reuses
     * QESGenericIsSentResponse.
     */
    @POST("services/engagement-engine/qes/{eventId}/references/{referenceId}/documents/{documentId}/log")
    suspend fun logQESDocument(
        @Path("eventId") eventId: String,
        @Path("referenceId") referenceId: String,
        @Path("documentId") documentId: String,
    ): BaseResponse<QESGenericIsSentResponse>
}
