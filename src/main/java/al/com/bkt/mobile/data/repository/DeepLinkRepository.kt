/*
 * Each suspending call here returns a non-null BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.deeplink.LoginTypeResponse
import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.PreLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.SuccessExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Deep-link templates before and after login, plus a generic execute call.
 */
interface DeepLinkRepository {

    /**
     * Only the pre-login template call takes a caller-supplied header map alongside the reference
     * id.
     */
    suspend fun getPreLoginTemplate(
        headers: Map<String, String>,
        referenceId: String
    ): BaseResponse<PreLoginTemplateResponse>

    suspend fun getLoginType(referenceId: String): BaseResponse<LoginTypeResponse>


    suspend fun getPostLoginTemplate(
        templateCode: String
    ): BaseResponse<PostLoginTemplateResponse>


    /**
     * The caller supplies both the target url and an untyped HashMap body, so this one method
     * serves any action.
     */
    suspend fun execute(
        url: String,
        body: HashMap<String, Any>
    ): BaseResponse<SuccessExecuteResponse>
}
