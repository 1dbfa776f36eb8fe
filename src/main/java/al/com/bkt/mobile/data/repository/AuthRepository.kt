/*
 * Declares non-suspending authentication calls for an access-token request and a handshake. Each
 * reports its outcome through an onResult callback rather than a return value.
 */
package al.com.bkt.mobile.data.repository

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlin.jvm.Throws

interface AuthRepository {

    /**
     * onResult receives a nullable success flag, a possible error and two nullable strings.
     */
    fun getAccessToken(
        username: String,
        password: String,
        clientId: String,
        clientSecret: String,
        customHeaders: Map<String, String>?,
        onResult: (Boolean?, Throwable?, String?, String?) -> Unit,
    )

    /**
     * Lists the checked cryptography exceptions doHandshake may throw, so Java callers must handle
     * them.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun doHandshake(
        customHeaders: Map<String, String>?,
        onResult: (Boolean?, Throwable?, String?) -> Unit,
    )
}
