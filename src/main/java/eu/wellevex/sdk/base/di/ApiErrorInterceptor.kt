/*
 * Forwards every request unchanged and, whenever the reply status is not exactly 200, reports that
 * code to the error listener found in the session scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.IApiCallErrorListener
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.scope.Scope
import java.io.IOException

internal class ApiErrorInterceptor(private val scope: Scope) : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		// We make the request
		val response = chain.proceed(chain.request())

		// Any other code, including other 2xx codes, triggers the listener, and the response is
		// still returned to the caller as is.
		if (response.code != 200) {
			scope.getScope("videoid.session").get<IApiCallErrorListener>().onApiCallError(response.code)
		}

		return response
	}
}
