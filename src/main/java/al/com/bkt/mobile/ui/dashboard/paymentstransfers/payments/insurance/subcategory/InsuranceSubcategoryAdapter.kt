/*
 * Shows a list of InsuranceCategory rows, binding each one through the layout's category variable,
 * and reports taps with the item and its position. setItems replaces the whole list. The listener
 * is looked up at the moment of each tap, so it can be set, swapped or cleared with null at any
 * time.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.databinding.ItemInsuranceSubcategoryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InsuranceSubcategoryAdapter : RecyclerView.Adapter<InsuranceSubcategoryAdapter.ViewHolder>() {
  /**
   * addAll copies the references, so later changes to the caller's list do not reach the adapter
   * until setItems is called again.
   */
  private val items: ArrayList<InsuranceCategory> = arrayListOf()
  private var listener: ((InsuranceCategory, Int) -> Unit)? = null

  override fun getItemCount(): Int {
    return items.size
  }

  fun setItems(itemList: List<InsuranceCategory>) {
    items.clear()
    items.addAll(itemList)
    // The list is replaced without a diff, so every row is marked changed and redrawn.
    notifyDataSetChanged()
  }

  fun setListener(listener: ((InsuranceCategory, Int) -> Unit)?) {
    this.listener = listener
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      ViewHolder(ItemInsuranceSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  inner class ViewHolder(val binding: ItemInsuranceSubcategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.root.setOnClickListener {
          listener?.let {
            // absoluteAdapterPosition is -1 while the holder is detached or waiting for layout.
            // getOrNull turns that into null, so such taps are dropped instead of throwing
            // IndexOutOfBoundsException.
            items.getOrNull(absoluteAdapterPosition)?.let { item -> it(item, absoluteAdapterPosition) }
          }
      }
    }

    fun bind(item: InsuranceCategory) {
      binding.category = item
    }
  }
}
