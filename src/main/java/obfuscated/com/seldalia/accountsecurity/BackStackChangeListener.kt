/*
 * Adapts a FragmentManager back-stack listener to the onBackStackChanged helper, passing all six
 * captured values unchanged on each back-stack change.
 */
package obfuscated.com.seldalia.accountsecurity

import al.com.bkt.mobile.uicomponents.AppNavigationView
import al.com.bkt.mobile.util.onBackStackChanged
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are shared mutable boxes, so anything the helper stores in them stays visible to
 * every other holder of the same Ref.
 */
class BackStackChangeListener(
    val changedFlag: Ref.BooleanRef,
    val fragmentManager: FragmentManager,
    val tag: String,
    val navigationView: AppNavigationView,
    val depthRef: Ref.IntRef,
    val stateLiveData: MutableLiveData<Any?>
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() = onBackStackChanged(
        changedFlag,
        fragmentManager,
        tag,
        navigationView,
        depthRef,
        stateLiveData
    )

}
