/*
 * Inflates one reels item layout, attaches it to the given container, and keeps the binding and
 * the instance settings as fields.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentavio.storyly.databinding.ReelsItemBinding

internal class ReelsViewHolder(holder: ViewGroup, val settings: ReelsInstanceSetting) {
    /**
     * The layout is inflated without a parent, so the init block must add the root to the
     * container.
     */
    val binding: ReelsItemBinding = ReelsItemBinding.inflate(LayoutInflater.from(holder.context))

    private var selection: Pair<Int, Int>? = null

    init {
        holder.addView(binding.root)
    }

    fun setSelection(value: Pair<Int, Int>?) {
        selection = value
    }
}
