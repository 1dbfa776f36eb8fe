/*
 * Binds a list of strings into horizontal item views and turns taps into onItemClicked calls on
 * the optional listener. Assigning items copies the given list into an internal one and rebinds
 * every row. The getter returns that internal list.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemHorizontalCollectionBinding
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HorizontalCollectionAdapter(
    private val snapPositionChangeListener: OnSnapPositionChangeListener? = null
): RecyclerView.Adapter<HorizontalCollectionAdapter.HorizontalCollectionViewHolder>()
{

    private val itemList = arrayListOf<String>()

    var items : List<String>
        get() = itemList
        set(newItems) {
            itemList.clear()
            itemList.addAll(newItems)
            notifyDataSetChanged()
        }

    private fun onItemClick(position: Int, view: View?) {
        this.selectItem(position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun selectItem(position: Int) {
        // Only positions of existing items pass.
        if(position < itemCount && position >= 0) {
            // With no listener, a tap has no effect.
            snapPositionChangeListener?.onItemClicked(position)
        }
    }

    class HorizontalCollectionViewHolder(val binding: ItemHorizontalCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: HorizontalCollectionViewHolder, position: Int) {
        val view = holder.itemView
        holder.binding.textView.text = itemList[position]
        /**
         * The click handler captures the bound position. Each items assignment calls
         * notifyDataSetChanged, which triggers rebinding with fresh positions.
         */
        view.setOnClickListener {
            onItemClick(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalCollectionViewHolder {
        val binding = ItemHorizontalCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HorizontalCollectionViewHolder(binding)
    }
}
