/*
 * Checks activation, the order of generated codes, the lock after wrong PINs and deactivation
 * through SoftOtpManager. Each test builds its own manager on the Robolectric application and
 * activates the same token, serial, codes and PIN. Expected codes come from expectedOtp, which
 * recomputes them with BouncyCastle PBKDF2 and the JDK's HmacSHA1 rather than through the manager.
 */
package com.renbefen.softkey

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import android.app.Application
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.params.KeyParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The soft token's one-time codes through SoftOtpManager, the app's way into the SoftKey engine:
 * activation, counter-based codes checked against HOTP (RFC 4226) over the engine's PBKDF2 key,
 * the wrong-PIN lock and deactivation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoftOtpManagerTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun activatedTokenGivesTheHotpCodesOfItsSecretInTurn() {
        val manager = SoftOtpManager(context)
        manager.activate(TOKEN, SERIAL, ACTIVATION_CODES, PIN)
        assertTrue(manager.isActivated(TOKEN))

        val first = manager.generateSoftOtp(TOKEN, PIN)
        val second = manager.generateSoftOtp(TOKEN, PIN)

        assertEquals(SoftOtpManager.OTP_LENGTH, first.length)
        // The first code uses counter 0 and the second uses counter 1, so each generateSoftOtp
        // call must advance the token's counter by one.
        assertEquals(expectedOtp(0), first)
        assertEquals(expectedOtp(1), second)
    }

    @Test
    fun thirdWrongPinLocksTheTokenAndCallsTheListener() {
        val manager = SoftOtpManager(context)
        manager.activate(TOKEN, SERIAL, ACTIVATION_CODES, PIN)
        var lockedCalls = 0
        manager.setMaximumWrongPinListener { lockedCalls++ }

        // A wrong PIN yields an empty string rather than an exception, and the listener stays
        // silent for the first two attempts.
        assertEquals("", manager.generateSoftOtp(TOKEN, "0000"))
        assertEquals("", manager.generateSoftOtp(TOKEN, "0000"))
        assertEquals(0, lockedCalls)
        // Only this third wrong attempt fires the listener, exactly once.
        assertEquals("", manager.generateSoftOtp(TOKEN, "0000"))
        assertEquals(1, lockedCalls)

        // Locked: even the right PIN gives no code.
        assertFalse(manager.isActivated(TOKEN))
        assertEquals("", manager.generateSoftOtp(TOKEN, PIN))
    }

    @Test
    fun deactivatedTokenGivesNoCode() {
        val manager = SoftOtpManager(context)
        manager.activate(TOKEN, SERIAL, ACTIVATION_CODES, PIN)
        // Deactivating straight after activation must drop the token, so any later call with the
        // right PIN gives no code.
        manager.deactivate(TOKEN)

        assertFalse(manager.isActivated(TOKEN))
        assertEquals("", manager.generateSoftOtp(TOKEN, PIN))
    }

    /**
     * HOTP-SHA1 truncated to the app's 8 digits, keyed with PBKDF2-HMAC-SHA1 (100 rounds, 20 bytes)
     * of the activation bytes salted with the serial number's four bytes.
     */
    private fun expectedOtp(counter: Long): String {
        // Each activation code becomes two big-endian bytes, so the four codes make an 8-byte
        // secret; for example "65535" becomes 0xFF 0xFF and "00042" becomes 0x00 0x2A. Values
        // above 65535 would lose their top bits.
        val secret = ByteArray(ACTIVATION_CODES.size * 2)
        ACTIVATION_CODES.forEachIndexed { i, code ->
            val value = code.toInt()
            secret[2 * i] = (value shr 8).toByte()
            secret[2 * i + 1] = value.toByte()
        }
        val serial = SERIAL.toInt()
        // The salt is the serial as a big-endian Int: 1234567890 is 0x499602D2, so the salt bytes
        // are 0x49 0x96 0x02 0xD2. The serial must fit in an Int.
        val salt = byteArrayOf((serial shr 24).toByte(), (serial shr 16).toByte(), (serial shr 8).toByte(), serial.toByte())
        val generator = PKCS5S2ParametersGenerator(SHA1Digest())
        generator.init(secret, salt, 100)
        // 160 bits are 20 bytes, the length of a SHA-1 output.
        val key = (generator.generateDerivedParameters(160) as KeyParameter).key

        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key, "HmacSHA1"))
        // The counter is encoded as 8 big-endian bytes, so counter 1 becomes seven zero bytes
        // followed by 0x01.
        val counterBytes = ByteArray(8) { i -> (counter shr (8 * (7 - i))).toByte() }
        val digest = mac.doFinal(counterBytes)
        // The offset is the low nibble of the last byte, 0 to 15, so offset + 3 stays within the
        // 20-byte digest.
        val offset = digest[digest.size - 1].toInt() and 0xf
        // Masking the top byte with 0x7f clears the sign bit, which keeps binary non-negative
        // before the modulo.
        val binary = (digest[offset].toInt() and 0x7f shl 24) or
            (digest[offset + 1].toInt() and 0xff shl 16) or
            (digest[offset + 2].toInt() and 0xff shl 8) or
            (digest[offset + 3].toInt() and 0xff)
        // Keeps the last eight decimal digits and left-pads them, so 42 becomes "00000042".
        return (binary % 100_000_000).toString().padStart(8, '0')
    }

    private companion object {
        const val TOKEN = "softotp_test"
        const val SERIAL = "1234567890"
        const val PIN = "2468"
        val ACTIVATION_CODES = arrayOf("12345", "00042", "65535", "30000")
    }
}
