/*
 * Lazily creates a view binding for a fragment and caches it until the fragment's view lifecycle
 * is destroyed. The first read after a view is created builds the binding from that view. An
 * observer chain registered at construction clears the cache each time a view is destroyed, so the
 * next read after the view is recreated binds the new view.
 */
package al.com.bkt.threedpay.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate for getting access to View Binding from Fragment
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
    val viewProvider: (Fragment) -> View = Fragment::requireView
) : ReadOnlyProperty<Fragment, T> {

    init {
        // Clean-up Binding when Fragment.viewLifecycleOwner is destroyed
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each view lifecycle owner emitted here gets its own destroy observer, and
                // passing the fragment as owner ties this subscription to the fragment's
                // lifecycle.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Dropping the reference makes getValue build a fresh binding for the
                            // recreated view instead of returning one tied to the destroyed view.
                            binding = null
                        }
                    })
                }
            }
        })
    }

    internal var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        // Only a DESTROYED view lifecycle fails this check, since every other state is at least
        // INITIALIZED.
        if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        // The binding is built from viewProvider's result, which is requireView by default, and
        // stays cached until the next view destruction.
        return viewBindingFactory(viewProvider(thisRef)).also { this.binding = it }
    }
}
