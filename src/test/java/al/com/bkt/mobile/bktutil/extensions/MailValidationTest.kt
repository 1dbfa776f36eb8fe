/*
 * Runs the nullable String extension mailValidation under Robolectric with a plain Application, so
 * no app-specific setup takes part. A complete address must pass, while one cut off after the at
 * sign or lacking it must fail.
 */
package al.com.bkt.mobile.bktutil.extensions

import android.app.Application

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The e-mail check the forms run before they let the user go on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailValidationTest {

    @Test
    fun wellFormedAddressPasses() {
        assertTrue("ana.kola@bank.example".mailValidation())
    }

    @Test
    fun addressWithoutDomainOrAtSignFails() {
        assertFalse("ana.kola@".mailValidation())
        assertFalse("ana.kola.bank.example".mailValidation())
    }

    @Test
    fun emptyBlankOrMissingAddressFails() {
        assertFalse("".mailValidation())
        assertFalse("   ".mailValidation())
        // The check is called on a null String? receiver, so it must answer false there rather
        // than throw.
        assertFalse((null as String?).mailValidation())
    }
}
