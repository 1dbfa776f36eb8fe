/*
 * Adapts a list of image URLs to a RecyclerView, with one ImageItemView for each URL. Assigning
 * items triggers ItemsObserver. It diffs the old list against the new one and sends only the
 * resulting inserts, removals, moves and changes to the adapter. Each bind resets the recycled
 * view before setting it up with its new URL.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ImageListAdapter : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>(),
    ImageItemsHost {
    private val itemsDelegate: ReadWriteProperty<Any?, List<String>> = ItemsObserver(emptyList(), this)
    var items by itemsDelegate

    // RecyclerView

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = items[position]
        // Clearing first is required because a recycled view still holds its card from the
        // previous bind, and setupView adds that card again.
        holder.contentView.clearImage()
        holder.contentView.setupView(imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val contentView = ImageItemView(parent.context)
        return ImageViewHolder(contentView)
    }

    internal inner class ImageViewHolder(
        val contentView: ImageItemView
    ): RecyclerView.ViewHolder(contentView)

    private class ItemsObserver(initialValue: List<String>, private val adapter: ImageListAdapter): ObservableProperty<List<String>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<String>,
            newValue: List<String>
        ) {
            // Move detection is turned on, so reordered URLs are reported as moves. The diff runs
            // on the thread that assigns items.
            val result = DiffUtil.calculateDiff(DiffCallback(oldValue, newValue, adapter), true)
            result.dispatchUpdatesTo(adapter)
        }
    }
}
