/*
 * Shows password rules in a RecyclerView, each row bound through a data-binding item. Callers load
 * rules with setItems, update single rules by index with updateValidation, and call
 * isAllRequirementsValid to check whether every rule passes.
 */
package al.com.bkt.mobile.framework.password

import al.com.bkt.mobile.framework.databinding.ItemPasswordRequirementBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RequirementAdapter: RecyclerView.Adapter<RequirementAdapter.RequirementHolder>() {

    private val items: ArrayList<PasswordRequirement> = arrayListOf()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RequirementHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementHolder {
        return RequirementHolder(ItemPasswordRequirementBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class RequirementHolder(private val binding: ItemPasswordRequirementBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PasswordRequirement) {
            binding.validationItem = item
        }

    }

    /**
     * The position must fall within the list loaded by setItems. An unchanged state returns early
     * so no redraw is requested; otherwise the item is replaced with a new copy.
     */
    fun updateValidation(valid: Boolean, position: Int) {
        if(items[position].isValid == valid) return
        items[position] = PasswordRequirement(items[position].text, valid)
        notifyItemChanged(position)
    }

    fun setItems(newItems: List<PasswordRequirement>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Returns true when no items have been set.
     */
    fun isAllRequirementsValid(): Boolean {
        val unfulfilled = items.filter { !it.isValid }
        return unfulfilled.isEmpty()
    }
}
