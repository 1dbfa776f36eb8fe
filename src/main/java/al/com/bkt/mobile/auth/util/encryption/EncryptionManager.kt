package al.com.bkt.mobile.auth.util.encryption

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature

import com.seldalia.appsecurity.AppSecurity

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@SuppressLint("PackageManagerGetSignatures")
class EncryptionManager(application: Application) {

    @SuppressLint("GetInstance")
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Output is the input rounded up to the next 16-byte block, with a whole extra block when the
     * input is already aligned: 20 bytes give 32, and 16 bytes also give 32.
     */
    private fun encryptAes(target: ByteArray?, key: ByteArray?, IV: ByteArray?): ByteArray {
        //Get Cipher Instance
        val cipher = Cipher
            .getInstance(cipherTransformation)
        //Create SecretKeySpec
        val keySpec = SecretKeySpec(key, keyAlgorithm)
        //Create IvParameterSpec
        val ivSpec = IvParameterSpec(IV)
        //Initialize Cipher for ENCRYPT_MODE
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        //Perform Encryption
        return cipher.doFinal(target)
    }

    /**
     * Decrypts a string using AES decryption with the provided decryption key.
     * The string to be decrypted should be a Base64-encoded.
     *
     * @param key The decryption key to be used for AES decryption.
     * @return A decrypted string.
     */
    @Throws(
        KeyException::class,
        GeneralSecurityException::class,
        GeneralSecurityException::class,
        InvalidAlgorithmParameterException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        IOException::class
    )
    fun aesDecrypt(encryptedText: String?, key: String): String {
        val encrypted = Base64.decode(encryptedText)
        // aesDecrypt must stay paired with aesEncrypt. Both derive the key and the IV from
        // getKeyBytes(key), so changing that on either side breaks decryption of texts already
        // encrypted.
        val keyBytes = getKeyBytes(key)
        // A wrong key usually surfaces as BadPaddingException rather than as garbled text.
        return String(decrypt(encrypted, keyBytes, keyBytes)!!, Charset.forName(utf8CharsetName))
    }

    /**
     * Encrypts a string using AES encryption with the provided encryption key.
     *
     * @param key The encryption key to be used for AES encryption.
     * @return A Base64-encoded string.
     */
    @Throws(
        UnsupportedEncodingException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidAlgorithmParameterException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun aesEncrypt(plainText: String, key: String): String {
        val target = plainText.toByteArray(Charset.forName(utf8CharsetName))
        val keyBytes = getKeyBytes(key)
        val encryptedData = encryptAes(target, keyBytes, keyBytes)
        // The result is Base64 text, which is the form aesDecrypt expects back.
        return Base64.encodeBytes(encryptedData)
    }

    /**
     * Decrypts data using the provided key and initialization vector (IV).
     *
     * @param cipherText The encrypted data to be decrypted.
     * @param key The key used for decryption.
     * @param initialVector The initialization vector used for decryption.
     * @return The decrypted data.
     */
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        InvalidAlgorithmParameterException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun decrypt(cipherText: ByteArray?, key: ByteArray?, initialVector: ByteArray?): ByteArray? {
        // Get the Cipher instance
        val cipher = Cipher.getInstance(cipherTransformation)

        // Generate the SecretKey from the provided key bytes
        val secretKey = SecretKeySpec(key, keyAlgorithm)

        // Create the IV parameter specification
        val ivParameterSpec = IvParameterSpec(initialVector)

        // Initialize the Cipher for DECRYPT_MODE
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

        // Perform the decryption and return the resulting plain text
        return cipher.doFinal(cipherText)
    }

    /**
     * Generates a registration token for Smart FNP using AES encryption and SHA hash.
     *
     * @param customerId The ID of the customer.
     * @param deviceId The ID of the device.
     * @param cmk The key used for the first AES encryption.
     * @return A pair of the generated hash and the registration token.
     */
    fun generateSmartFnpRegistrationToken(
        customerId: String, deviceId: String, cmk: String,
    ): Pair<String, String> {
        // The timestamp is part of the plaintext, so both outputs change from one second to the
        // next even when the ids and cmk stay the same.
        val simpleDateFormat = SimpleDateFormat(TIME_STAMP_FORMAT)
        val temp = aesEncrypt(
            customerId + simpleDateFormat.format(Date()) + deviceId, cmk
        )
        // Reads the signature stored by the init block, so the HMAC key depends on the app's
        // signing certificate.
        val cmkHash = AppSecurity.getEncryptedString(STATIC_CRYPTO_KEY, "")
        // The HMAC of the first ciphertext becomes the key of the second encryption. Its Base64
        // form is 44 characters, and getKeyBytes keeps only the first 16.
        val cmkHashString = getSHAHash(temp, cmkHash)
        val registrationToken = aesEncrypt(
            customerId + simpleDateFormat.format(Date()) + deviceId, cmkHashString
        )
        // The first element is the key the registration token was encrypted with.
        return Pair(cmkHashString, registrationToken)
    }

    /**
     * Generates a Smart FNP token using AES encryption.
     *
     * @param data The message to be encrypted.
     * @param cmk The key used for encryption.
     * @return The encrypted message as a string.
     */
    fun generateSmartFnpToken(data: String, cmk: String): String {
        return aesEncrypt(data, cmk)
    }

    /**
     * Converts the provided key into a byte array, either by padding with zeros or truncating to a maximum of 16 bytes.
     *
     * @param key The key to be converted.
     * @return The byte array representation of the key.
     */
    @Throws(UnsupportedEncodingException::class)
    fun getKeyBytes(key: String): ByteArray {
        // The result is always 16 bytes, which means AES-128. "abc" becomes 3 bytes followed by 13
        // zeros, and a 20-byte key keeps its first 16 bytes. A multibyte UTF-8 character can be
        // cut at the boundary.
        val bytes = ByteArray(16)
        val parameterBytes = key.toByteArray(Charset.forName(utf8CharsetName))
        System.arraycopy(
            parameterBytes, 0, bytes,
            0, Math.min(parameterBytes.size, bytes.size)
        )
        return bytes
    }

    /**
     * Generates an HMAC-SHA256 hash of the provided string using the specified key.
     *
     * This function performs the following steps:
     * 1. Retrieves an HMAC instance with SHA-256 algorithm.
     * 2. Initializes the HMAC with the provided key.
     * 3. Encodes the input string to bytes using US-ASCII charset.
     * 4. Computes the HMAC of the input bytes.
     * 5. Encodes the resulting HMAC using Base64 encoding.
     *
     * In case of any exception during the process, returns an empty string and prints the stack trace.
     *
     * @param str The string to be hashed.
     * @param key The key used for HMAC generation.
     * @return The Base64-encoded HMAC-SHA256 hash of the input string.
     */
    fun getSHAHash(str: String?, key: String?): String {
        // Every failure, including a null or empty key, is caught and turns into an empty string,
        // so callers get no exception to react to.
        try {
            val mac = Mac
                .getInstance(macAlgorithm)
            mac
                .init(
                    SecretKeySpec(
                        key?.toByteArray(Charset.forName(asciiCharsetName)),
                        macAlgorithm
                    )
                )
            // US-ASCII encodes every non-ASCII character as '?', so such inputs hash as if those
            // characters were '?'.
            return Base64
                .encodeBytes(mac.doFinal(str?.toByteArray(Charset.forName(asciiCharsetName))))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Stores the Base64-encoded application signature under [STATIC_CRYPTO_KEY].
     */
    init {
        // This block runs at construction, before the private vals declared below are initialised,
        // so it must not read them. It has to run before any registration token is generated.
        try {
            val signatures: Array<Signature> =
                application.packageManager.getPackageInfo(
                    application.packageName, PackageManager.GET_SIGNATURES
                ).signatures!!
            // Only the first signature is stored. A null signatures array throws inside the try,
            // and then nothing is stored.
            if (signatures.isNotEmpty()) {
                AppSecurity.putEncryptedString(
                    STATIC_CRYPTO_KEY,
                    Base64.encodeBytes(signatures[0].toByteArray())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * This constant defines the key name under which the Base64-encoded application signature
         * is stored. The stored value is used as the HMAC key when generating Smart FNP registration tokens.
         */
        const val STATIC_CRYPTO_KEY = "STATIC_CRYPTO_KEY"

        /**
         * This constant defines the format for the timestamp in the "yyyy-MM-DD'T'HH:mm:ss'Z'" format.
         */
        const val TIME_STAMP_FORMAT = "yyyy-MM-DD'T'HH:mm:ss'Z'"
    }

    /**
     * The name of the character encoding used in the encryption process.
     * UTF-8 is used for encoding.
     */
    private val utf8CharsetName = "UTF-8"

    /**
     * The transformation string used for AES encryption.
     * It specifies the encryption algorithm, mode, and padding scheme.
     *
     * Example: AES/CBC/PKCS7Padding
     */
    private val cipherTransformation = "AES/CBC/PKCS7Padding"

    /**
     * The algorithm used for AES encryption.
     * This is the algorithm name for AES (Advanced Encryption Standard).
     */
    private val keyAlgorithm = "AES"

    /**
     * The algorithm used for HMAC (Hash-based Message Authentication Code).
     */
    private val macAlgorithm = "HmacSHA256"

    /**
     * The name of the character encoding used in ASCII representation.
     * US-ASCII is used for encoding data in ASCII format.
     */
    private val asciiCharsetName = "US-ASCII"

}
