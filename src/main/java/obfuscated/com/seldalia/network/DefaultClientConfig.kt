/*
 * Supplies an OkHttpClient.Builder configuration that leaves the builder exactly as passed.
 */
package obfuscated.com.seldalia.network

import okhttp3.OkHttpClient

object DefaultClientConfig : Function1<OkHttpClient.Builder, Unit> {
    override fun invoke(builder: OkHttpClient.Builder) {}
}
