package al.com.bkt.mobile.framework.extension

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/**
 * Goes through the dispatcher so registered callbacks run before the default back action.
 */
fun ComponentActivity.goBack(){
    onBackPressedDispatcher.onBackPressed()
}

/**
 * provides a convenient way to handle back presses in your Activity or Fragment, allowing you to customize the back press behavior as needed
 */
fun ComponentActivity.handleBackPressed(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
) {
    // With an owner, the callback is removed when that lifecycle is destroyed; with null it stays
    // until removed by hand.
    onBackPressedDispatcher.addCallback(owner, enabled) { onBackPressed.invoke(this) }
}
