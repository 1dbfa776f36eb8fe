/*
 * Shows contacts in a RecyclerView, with each row's checkbox mirroring the contact's isSelected
 * flag. A tap anywhere on a row is forwarded to one host-supplied callback. The adapter never
 * changes selection itself: the host must submit a new list with updated isSelected values for the
 * checkboxes to change. DiffUtil then compares rows by id to match them, and by full equality to
 * decide whether a matched row is redrawn.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection

import al.com.bkt.mobile.databinding.ItemMyNetworkContactSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class MyNetworkContactSelectionListAdapter :
  ListAdapter<MyNetworkContact, MyNetworkContactSelectionListAdapter.MyNetworkContactViewHolder>(
    MyNetworkContactSelectionListComparator()
  ) {
  /**
   * Null until setContactItemClickListener is called; taps made before then are silently dropped.
   * A second call replaces the earlier listener.
   */
  private var contactItemClickListener: ((MyNetworkContact) -> Unit)? = null

  fun setContactItemClickListener(listener: (MyNetworkContact) -> Unit) {
    contactItemClickListener = listener
  }

  /**
   * The item is read from currentList, the list last applied by submitList, so positions follow
   * the latest diffed list.
   */
  override fun onBindViewHolder(holder: MyNetworkContactViewHolder, position: Int) =
    holder.bind(currentList[position])

  /**
   * Inner class responsible to bind data into item layout
   */
  inner class MyNetworkContactViewHolder(private val itemBinding: ItemMyNetworkContactSelectionBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(data: MyNetworkContact) {
      itemBinding.setData(data)
      itemBinding.btnCheckbox.updateCheck(data.isSelected)

      // The click handler is set again on every bind. A recycled holder therefore reports the
      // contact it is now showing, not the one it showed before.
      itemBinding.root.click {
        contactItemClickListener?.invoke(data)
      }
    }

    val binding: ItemMyNetworkContactSelectionBinding
      get() = itemBinding
  }

  /**
   * A new view holder object is instantiated and returned anytime list adapter needs new view holder object. Each view item will have its own view holder object in adapter.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyNetworkContactViewHolder =
    MyNetworkContactViewHolder(ItemMyNetworkContactSelectionBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    ))

  /**
   * Two rows count as the same item when their ids match, even if other fields such as isSelected
   * differ. Such a pair is then redrawn only when areContentsTheSame finds the objects unequal.
   */
  class MyNetworkContactSelectionListComparator : DiffUtil.ItemCallback<MyNetworkContact>() {
    override fun areContentsTheSame(oldItem: MyNetworkContact, newItem: MyNetworkContact): Boolean {
      return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: MyNetworkContact, newItem: MyNetworkContact): Boolean {
      return oldItem.id == newItem.id
    }

  }
}
