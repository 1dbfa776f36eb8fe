package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.databinding.ItemInsuranceSubcategoryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The subcategories of the public insurance screen; a tap reports the row's position, and the
 * view model submits a new list with that subcategory selected.
 */
class SubcategoryAdapter : ListAdapter<InsuranceCategory, SubcategoryAdapter.ViewHolder>(SubcategoryComparator) {

    private var listener: ((Int) -> Unit)? = null

    /**
     * Null turns tap handling off; the listener is looked up on every tap.
     */
    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemInsuranceSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner, so every holder reads the adapter's current listener rather than one captured when
     * the holder was created.
     */
    inner class ViewHolder(val binding: ItemInsuranceSubcategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // This can be RecyclerView.NO_POSITION (-1) while the row is being removed or laid
                // out. It is passed on as is, so the listener must handle it.
                listener?.invoke(absoluteAdapterPosition)
            }
        }

        fun bind(item: InsuranceCategory) {
            binding.category = item
            // Binds right away, so a recycled row never shows the previous item for a frame before
            // it is measured.
            binding.executePendingBindings()
        }
    }

    private object SubcategoryComparator : DiffUtil.ItemCallback<InsuranceCategory>() {
        /**
         * With the id as identity, a change of selection redraws the row in place instead of
         * animating a remove and an insert.
         */
        override fun areItemsTheSame(oldItem: InsuranceCategory, newItem: InsuranceCategory) = oldItem.id == newItem.id

        // isSelected is not part of equals (it is @Transient), so it is compared on its own.
        override fun areContentsTheSame(oldItem: InsuranceCategory, newItem: InsuranceCategory) =
            oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }
}
