/*
 * Reads the access token from TokenProvider and Base64-decodes either the header or the payload
 * segment, returning null when there is no token or decoding fails.
 */
package al.com.bkt.mobile.data.authentication

import android.util.Base64
import com.google.gson.Gson

class JWTUtil(private val tokenProvider: TokenProvider) {

    fun getTokenBody(): JWT? {
        return tokenProvider.accessToken?.let {
            try {
                val parts: List<String> = it.split(".")
                val gson = Gson()
                // Segment 1 of header.payload.signature is the payload; a token without a dot
                // throws, which gives null.
                val b = Base64.decode(parts[1], Base64.URL_SAFE)
                val params = String(b, Charsets.UTF_8)
                return@let gson.fromJson(params, JWT::class.java)
            } catch (e: Exception) {
                // This non-local return exits getTokenBody directly, not just the let block.
                return null
            }
        }
    }

    fun getTokenHeader(): String? {
        return tokenProvider.accessToken?.let {
            try {
                return String(Base64.decode(it.split(".")[0], Base64.URL_SAFE), Charsets.UTF_8)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
