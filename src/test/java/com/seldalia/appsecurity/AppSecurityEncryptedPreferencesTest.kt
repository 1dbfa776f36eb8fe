package com.seldalia.appsecurity

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.seldalia.core.MobKit
import com.seldalia.localizeit.LocalizeIt
import com.seldalia.network.SecureNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The language choice BKTSmartApp keeps in AppSecurity's encrypted preferences: set up as the app
 * starts (MobKit, then the master key), written, read back, and stored only in encrypted form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSecurityEncryptedPreferencesTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        app = ApplicationProvider.getApplicationContext()
        MobKit.init(app, false, AppSecurity, SecureNetwork, LocalizeIt)
        AppSecurity.preferencesMasterKey = MASTER_KEY
    }

    @Test
    fun languageChoiceRoundTripsThroughEncryptedPreferences() {
        // First start: nothing saved, so the app saves its default.
        assertNull(AppSecurity.getEncryptedString(LANGUAGE_KEY, null))
        AppSecurity.putEncryptedString(LANGUAGE_KEY, "sq")
        assertEquals("sq", AppSecurity.getEncryptedString(LANGUAGE_KEY, null))

        AppSecurity.putEncryptedString(LANGUAGE_KEY, "en")
        // Setting the master key again builds the encrypted preferences anew, as the next start
        // does; the keyset is unwrapped with the key kept in the device key store.
        AppSecurity.preferencesMasterKey = MASTER_KEY
        assertEquals("en", AppSecurity.getEncryptedString(LANGUAGE_KEY, null))

        // The preferences file holds neither the key nor the value in the clear.
        val raw = app.getSharedPreferences("secured_prefs", Context.MODE_PRIVATE).all
        assertTrue(raw.isNotEmpty())
        assertFalse(raw.containsKey(LANGUAGE_KEY))
        assertFalse(raw.values.any { it == "en" })
    }

    @Test
    fun otherTypesKeepTheirDefaultsUntilWritten() {
        assertEquals(7, AppSecurity.getEncryptedInt("count", 7))
        AppSecurity.putEncryptedInt("count", 3)
        AppSecurity.putEncryptedBoolean("flag", true)
        assertEquals(3, AppSecurity.getEncryptedInt("count", 7))
        assertTrue(AppSecurity.getEncryptedBoolean("flag", false))
    }

    private companion object {
        const val MASTER_KEY = "test_prefs_master_key"
        const val LANGUAGE_KEY = "SELECTED_LANGUAGE"
    }
}
