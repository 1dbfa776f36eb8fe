/*
 * Forwards each deep-link call of DeepLinkRepository straight to the injected DeepLinkService and
 * returns its BaseResponse untouched. It adds no mapping, caching or error handling, so any
 * exception thrown by the service reaches the caller.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.deeplink.LoginTypeResponse
import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.PreLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.SuccessExecuteResponse
import al.com.bkt.mobile.data.repository.DeepLinkRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DeepLinkService

class DeepLinkRepositoryImpl(private val service: DeepLinkService) : DeepLinkRepository {
    /**
     * The target url comes from the caller and is passed on with the body map as they are; the
     * repository neither checks nor changes either.
     */
    override suspend fun execute(
        url: String,
        body: HashMap<String, Any>
    ): BaseResponse<SuccessExecuteResponse> {
        return service.execute(url, body);
    }

    override suspend fun getLoginType(referenceId: String): BaseResponse<LoginTypeResponse> {
        return service.getLoginType(referenceId)
    }

    override suspend fun getPostLoginTemplate(action: String): BaseResponse<PostLoginTemplateResponse> {
        return service.getPostLoginTemplate(action)
    }

    override suspend fun getPreLoginTemplate(headers: Map<String, String>, action: String): BaseResponse<PreLoginTemplateResponse> {
        return service.getPreLoginTemplate(headers, action)
    }
}
