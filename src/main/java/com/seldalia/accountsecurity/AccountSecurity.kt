/*
 * Provides a process-wide facade that forwards biometric authentication, biometric key clearing
 * and expiring-cache calls to one SecurityKit instance. That instance is created only when
 * MobKit's setup LiveData emits after setup has registered its observer. Until then every
 * forwarding member throws IllegalStateException through getSecurityKit. The current
 * storeInitializer is handed to SecurityKit at that emission, so tests must replace it before
 * then.
 */
package com.seldalia.accountsecurity

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.seldalia.accountsecurity.biometric.BiometricError
import com.seldalia.accountsecurity.biometric.DefaultStoreInitializer
import com.seldalia.accountsecurity.biometric.StoreInitializer
import com.seldalia.core.KitComponent
import com.seldalia.core.MobKit
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.NoSuchPaddingException

/**
 * Class responsible for operations on an Account
 * - Authenticate it via biometrics
 * - Caching operations for quick access
 *
 * - security operation that depends on account
 */

@SuppressLint("StaticFieldLeak")
object AccountSecurity: KitComponent {

    /**
     * Stays null until the setup observer runs, and is read only through getSecurityKit.
     */
    private var securityKit: SecurityKit? = null

    /**
     * The setter is public only for tests and private otherwise; its value is read each time the
     * setup LiveData emits.
     */
    var storeInitializer: StoreInitializer = DefaultStoreInitializer()
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) set

    /**
     * Throws instead of returning null, so every forwarding member below fails the same way before
     * setup.
     */
    fun getSecurityKit() = securityKit ?: throw IllegalStateException("AccountSecurity not initialized. Did you enabled from MobKit?")

    /**
     * Perform authentication for given prompt info and attached account
     */

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        NoSuchPaddingException::class
    )
    /**
     * Needs API 23 or higher; all arguments pass unchanged to SecurityKit, and the declared
     * keystore and cipher exceptions reach the caller.
     */
    fun authWithBiometrics(
        forAccount: String,
        promptTitle: String,
        promptSubtitle: String?,
        promptOptionalAction: String?,
        onErrorCallback: (BiometricError) -> Unit,
        onSuccessCallback: (String) -> Unit,
        executorFragment: Fragment? = null,
        executorActivity: FragmentActivity? = null
    ) = getSecurityKit().authWithBiometrics(
        forAccount,
        promptTitle,
        promptSubtitle,
        promptOptionalAction,
        onErrorCallback,
        onSuccessCallback,
        executorFragment,
        executorActivity
    )

    @Throws(KeyStoreException::class)
    fun clearBiometricsKey(
        forAccount: String
    ) = getSecurityKit().clearBiometricsKey(forAccount)

    /**
     * Clear timed caches only ( caches that has expiration time )
     */
    fun clearTimedCaches() = getSecurityKit().clearTimedCaches()

    /**
     * Get timed cache with attached TTL
     * - Types should match when caching
     */
    fun <T: Any> getTimedCache(key: String): T? = getSecurityKit().getTimedCache(key)

    /**
     * Gives the kit's shared LiveData of key and value pairs instead of a per-key one.
     */
    fun getTimedCacheExpireLiveData(): LiveData<Pair<String, *>?> = getSecurityKit().timedCacheExpireLiveData

    /**
     * The expiry is in milliseconds; the nullable LiveData result comes straight from SecurityKit.
     */
    fun <T> putTimedCache(
        key: String,
        data: T,
        expireDurationInMillis: Long
    ) : LiveData<Pair<String, *>?>? = getSecurityKit().putTimedCache(key, data, expireDurationInMillis)

    fun <T: Any> removeTimedCache(key: String): T? = getSecurityKit().removeTimedCache(key)

    /**
     * Setup function from [KitComponent]
     * - Takes [MobKit.getSetupLiveData]
     * - Initialize SecurityKit
     */
    override fun setup(application: Application) {
        // The emitted value is ignored: each emission only triggers a new getInstance call. The
        // observer is never removed, and each setup call adds another.
        MobKit.getSetupLiveData().observeForever {
            // Passes the application and storeInitializer together as one Pair.
            securityKit = SecurityKit.getInstance(
                application to storeInitializer
            )
        }
    }
}
