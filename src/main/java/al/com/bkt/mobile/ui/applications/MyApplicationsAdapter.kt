/*
 * Turns the applications list into RecyclerView rows. getItemViewType reads each item's viewType,
 * onCreateViewHolder inflates the matching binding, and the single ItemViewHolder casts the item
 * to the class that binding expects and wires the taps on card, apply and error rows. The owning
 * screen assigns the three listener fields after construction. Lists arrive through submitList,
 * and MyApplicationComparator decides which rows move, change or stay by view type, _id and
 * equality.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.mobile.databinding.ItemMyApplicationAddCardBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationCardBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationEmptyBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationErrorBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationHeaderBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationLoadingBinding
import al.com.bkt.mobile.extensions.click

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the applications list, one layout per [MyApplicationItem.viewType]. Tapping an
 * application, an "apply" row or an error's retry is passed to the listeners.
 */
class MyApplicationsAdapter :
    ListAdapter<MyApplicationItem, MyApplicationsAdapter.ItemViewHolder>(MyApplicationComparator()) {

    /**
     * The defaults do nothing, so a tap before the screen assigns a listener is dropped. The row
     * click lambdas read these properties when the tap happens, not when the row binds, so a
     * listener assigned later also serves rows already on screen.
     */
    var applicationClickListener: (MyApplicationCardItem) -> Unit = {}
    var addNewClickListener: (MyApplicationAddNewItem) -> Unit = {}
    var retryClickListener: (ApplicationType) -> Unit = {}

    /**
     * This value is what onCreateViewHolder switches on; any value other than the five named
     * constants falls through to the application card layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (viewType) {
            MyApplicationItem.VIEW_TYPE_HEADER -> ItemMyApplicationHeaderBinding.inflate(inflater, parent, false)
            MyApplicationItem.VIEW_TYPE_ADD_NEW -> ItemMyApplicationAddCardBinding.inflate(inflater, parent, false)
            MyApplicationItem.VIEW_TYPE_ERROR -> ItemMyApplicationErrorBinding.inflate(inflater, parent, false)
            MyApplicationItem.VIEW_TYPE_LOADING -> ItemMyApplicationLoadingBinding.inflate(inflater, parent, false)
            MyApplicationItem.VIEW_TYPE_EMPTY -> ItemMyApplicationEmptyBinding.inflate(inflater, parent, false)
            else -> ItemMyApplicationCardBinding.inflate(inflater, parent, false)
        }
        // The holder keeps only the ViewDataBinding; bind recovers the concrete binding class with
        // is-checks.
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MyApplicationItem) {
            // Each branch casts the item to the class its binding expects, so a viewType that maps
            // to the layout of a different item class throws ClassCastException here. Holders are
            // recycled, so click is called again on every bind with the current item.
            when (binding) {
                is ItemMyApplicationHeaderBinding -> binding.data = item as MyApplicationHeaderItem
                is ItemMyApplicationEmptyBinding -> binding.data = item as MyApplicationEmptyItem
                is ItemMyApplicationLoadingBinding -> binding.data = item as MyApplicationLoadingItem
                is ItemMyApplicationCardBinding -> {
                    val card = item as MyApplicationCardItem
                    binding.data = card
                    binding.root.click { applicationClickListener(card) }
                }
                is ItemMyApplicationAddCardBinding -> {
                    val addNew = item as MyApplicationAddNewItem
                    binding.data = addNew
                    binding.root.click { addNewClickListener(addNew) }
                }
                is ItemMyApplicationErrorBinding -> {
                    val error = item as MyApplicationErrorItem
                    binding.data = error
                    // The error state goes to the included error layout, which has its own binding
                    // variable apart from data.
                    binding.layoutOverviewError.errorViewState = error.error
                    // Retry hands over the section's type rather than the item, so the view model
                    // reloads that whole section.
                    binding.layoutOverviewError.tvTryAgain.click { retryClickListener(error.applicationType) }
                }
            }
            // Applies the new values now instead of on the next frame, so the row is measured with
            // its current data.
            binding.executePendingBindings()
        }
    }

    private class MyApplicationComparator : DiffUtil.ItemCallback<MyApplicationItem>() {
        /**
         * Two rows count as the same only when both view type and _id match. A loading row and a
         * card that happen to share an _id are therefore treated as different rows.
         */
        override fun areItemsTheSame(oldItem: MyApplicationItem, newItem: MyApplicationItem) =
            oldItem.viewType == newItem.viewType && oldItem._id == newItem._id

        /**
         * Contents are compared with the item classes' own equals; when it returns false for a row
         * with the same identity, DiffUtil rebinds that row in place.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: MyApplicationItem, newItem: MyApplicationItem) = oldItem == newItem
    }
}
