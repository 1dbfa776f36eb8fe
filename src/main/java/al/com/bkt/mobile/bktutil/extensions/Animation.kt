/*
 * Adds each given view, from a list or from varargs, as a target of the transition, in order.
 */
package al.com.bkt.mobile.bktutil.extensions

import android.view.View
import androidx.transition.Transition

fun Transition.addTargets(viewList: List<View>) {
    viewList.forEach { addTarget(it) }
}

fun Transition.addTargets(vararg view: View) {
    view.forEach { addTarget(it) }
}
