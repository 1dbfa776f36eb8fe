package com.seldalia.appsecurity.securestore

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The encrypted preferences behind AppSecurity.get/putEncrypted*, where BKTSmartApp keeps the
 * language choice: built from the master key alias, written, built again (as at the next start)
 * and read back, and stored only in encrypted form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultPreferencesInitializerTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        // Must run before the application and preferences are built, because the master key is
        // taken from the device key store.
        AndroidKeyStoreStandIn.install()
        app = RuntimeEnvironment.getApplication()
    }

    @Test
    fun languageChoiceRoundTripsThroughEncryptedPreferences() {
        val first = DefaultPreferencesInitializer().initSecuredPrefs(app, MASTER_KEY)
        // First start: nothing saved yet, so the app saves its default.
        assertNull(first.getString(LANGUAGE_KEY, null))
        // Two writes, so the value read back has to be the latest rather than the first. commit()
        // writes synchronously, so the file is complete before the rebuild.
        first.edit().putString(LANGUAGE_KEY, "sq").commit()
        first.edit().putString(LANGUAGE_KEY, "en").commit()

        // The next start builds them again; the keyset is unwrapped with the master key kept in
        // the device key store.
        val next = DefaultPreferencesInitializer().initSecuredPrefs(app, MASTER_KEY)
        assertEquals("en", next.getString(LANGUAGE_KEY, null))

        // The file holds neither the key nor the value in the clear.
        val raw = app.getSharedPreferences("secured_prefs", Context.MODE_PRIVATE).all
        assertTrue(raw.isNotEmpty())
        assertFalse(raw.containsKey(LANGUAGE_KEY))
        assertFalse(raw.values.any { it == "en" })
    }

    private companion object {
        const val MASTER_KEY = "test_prefs_master_key"
        const val LANGUAGE_KEY = "SELECTED_LANGUAGE"
    }
}
