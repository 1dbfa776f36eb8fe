/*
 * Wraps one item view. The secondary constructor inflates layoutId using the parent's layout
 * params but leaves it unattached, so RecyclerView can add it itself.
 */
package com.seldalia.uicomponents.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ListViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    constructor(parent: ViewGroup, layoutId: Int) : this(
        LayoutInflater.from(parent.context).inflate(
            layoutId,
            parent,
            false
        )
    )
}
