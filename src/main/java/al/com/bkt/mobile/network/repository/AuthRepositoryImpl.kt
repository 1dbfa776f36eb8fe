package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.repository.AuthRepository
import com.seldalia.network.SecureNetwork
import com.seldalia.network.provider.ClientCredentialsProvider
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Uses the static SecureNetwork API instead of an injected service, so this class holds no state
 * of its own.
 */
class AuthRepositoryImpl : AuthRepository {
    /**
     * These checked crypto exceptions may escape from the handshake, so Java callers must handle
     * them.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Results come back through onResult, not a return value; callers must wait for the callback
     * before going on.
     */
    override fun doHandshake(
        customHeaders: Map<String, String>?,
        onResult: (isSuccess: Boolean, error: Throwable?, message: String?) -> Unit
    ) {
        SecureNetwork.handshake(customHeaders, onResult)
    }

    override fun getAccessToken(
        username: String,
        password: String,
        clientId: String,
        clientSecret: String,
        customHeaders: Map<String, String>?,
        onResult: (isSuccess: Boolean, error: Throwable?, contract: String?, message: String?) -> Unit
    ) {
        // The client id and secret are wrapped in a provider that tokenize uses next to the user's
        // username and password.
        val provider = ClientCredentialsProvider(
            clientId = clientId,
            clientSecret = clientSecret,
        )
        // onResult receives success, an error, a contract string and a message.
        SecureNetwork.tokenize(
            credentialsProvider = provider,
            username = username,
            password = password,
            headerMap = customHeaders,
            onResult = onResult
        )
    }
}
