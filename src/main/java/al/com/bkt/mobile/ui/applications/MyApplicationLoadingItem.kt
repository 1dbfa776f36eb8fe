/*
 * A loading row whose _id is the string "true" or "false", taken from isProgress, so it can have
 * only two ids.
 */
package al.com.bkt.mobile.ui.applications

data class MyApplicationLoadingItem(
    val isProgress: Boolean
): MyApplicationItem(isProgress.toString(), VIEW_TYPE_LOADING)
