/*
 * Base menu view model holding an observable loading flag, initially false.
 */
package al.com.bkt.mobile.base.menu

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableBoolean

open class MenuViewModel : BaseViewModel() {

    val loadingState = ObservableBoolean(false)
}
