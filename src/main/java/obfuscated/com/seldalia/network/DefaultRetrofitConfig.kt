/*
 * A Retrofit.Builder configuration that changes nothing on the builder.
 */
package obfuscated.com.seldalia.network

import retrofit2.Retrofit

object DefaultRetrofitConfig  : Function1<Retrofit.Builder, Unit> {
    override fun invoke(builder: Retrofit.Builder){}
}
