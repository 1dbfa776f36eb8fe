package al.com.bkt.mobile.auth.util.encryption

import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Utility class for encrypting data using a provided public key.
 *
 * This class provides methods to parse a public key from a Base64-encoded string and perform
 * encryption of a string using the RSA algorithm.
 */
class SoftKeyEncryptionUtil {

    companion object {
        const val RSA_ALGORITHM = "RSA"
        const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    }

    /**
     * Parses a Base64-encoded public key string into a PublicKey object.
     *
     * @param base64PublicKey The Base64-encoded public key string.
     * @return The parsed PublicKey object.
     * @throws Exception If there is an error during key parsing.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun parsePublicKey(base64PublicKey: String): PublicKey {
        // The key must be a Base64 X.509 SubjectPublicKeyInfo DER. A bare PKCS#1 RSA key fails
        // with InvalidKeySpecException.
        val publicKeyBytes = android.util.Base64.decode(base64PublicKey, android.util.Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance(RSA_ALGORITHM)
        return keyFactory.generatePublic(keySpec)
    }

    /**
     * Encrypts a string using the provided public key.
     *
     * @param data The string to be encrypted.
     * @param publicKey The Base64-encoded public key used for encryption.
     * @return The Base64-encoded encrypted data string.
     * @throws Exception If there is an error during encryption or key parsing.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun rsaEncrypt(data: String, publicKey: String): String? {
        // PKCS#1 v1.5 padding limits the input to the modulus size minus 11 bytes, which is 245
        // UTF-8 bytes for a 2048-bit key. Longer data makes doFinal throw
        // IllegalBlockSizeException. The output always has the modulus length (256 bytes there)
        // and differs on every call because the padding is random.
        val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, parsePublicKey(publicKey))
        // The output is encoded with this package's Base64, while the incoming key is decoded with
        // android.util.Base64.
        return Base64.encodeBytes(
            cipher.doFinal(
                data.toByteArray(
                    Charsets.UTF_8
                )
            )
        )
    }
}
