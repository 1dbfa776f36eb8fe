/*
 * Wraps handleItemSelected as a two-argument function, so it can be passed wherever an
 * (AppNavigationItem, Int) -> Unit callback is expected. Each call forwards the captured manager,
 * array, tag, Ref holders and live data, then the clicked item and its index.
 */
package obfuscated.com.seldalia.accountsecurity

import al.com.bkt.mobile.uicomponents.AppNavigationItem
import al.com.bkt.mobile.util.handleItemSelected
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

/**
 * selectedItemRef and handledRef are mutable boxes, so a value handleItemSelected stores in them
 * carries over to later clicks.
 */
class NavigationItemClickHandler(
    val fragmentManager: FragmentManager,
    val sparseArray: SparseArray<Any?>,
    val selectedItemRef: Ref.ObjectRef<AppNavigationItem?>,
    val navigationTag: String,
    val handledRef: Ref.BooleanRef,
    val resultLiveData: MutableLiveData<Any?>
) : Function2<AppNavigationItem, Int, Unit> {
    override fun invoke(
        item: AppNavigationItem,
        index: Int
    ) = handleItemSelected(
        fragmentManager,
        sparseArray,
        selectedItemRef,
        navigationTag,
        handledRef,
        resultLiveData,
        item, index
    )
}
