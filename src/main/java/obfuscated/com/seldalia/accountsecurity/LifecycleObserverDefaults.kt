/*
 * Holds empty static bodies for the six DefaultLifecycleObserver callbacks; each takes the
 * observer and owner as explicit arguments, and calling any of them has no effect.
 */
package obfuscated.com.seldalia.accountsecurity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// No-op default implementations of the lifecycle callbacks.
object LifecycleObserverDefaults {
    @JvmStatic fun onCreate(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onStart(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onResume(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onPause(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onStop(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic fun onDestroy(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
}
