/*
 * Adds an Authorization header to each outgoing request, using the value held in the session
 * scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QAuthorization
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.scope.Scope
import java.io.IOException

internal class AuthorizationInterceptor(private val scope: Scope) : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val requestBuilder = chain.request().newBuilder()

		// A request carrying a No-Authentication header of any value is sent without the token;
		// otherwise the session scope must already exist and hold the authorization lambda.
		if (chain.request().header("No-Authentication") == null) {
			val authorization: () -> String = scope.getScope("videoid.session").get(QAuthorization)
			requestBuilder.header("Authorization", authorization())
		}

		return chain.proceed(requestBuilder.build())
	}
}
