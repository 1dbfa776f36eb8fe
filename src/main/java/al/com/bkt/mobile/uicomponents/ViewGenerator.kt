/*
 * Defines the contract for objects that build a RecyclerView view holder inside a given parent.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewGenerator {
    fun generateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder
}
