/*
 * Shows form inputs in a RecyclerView: each row's holder is built by the ViewManager from the
 * item's viewType, then bound to the item cast to its own subtype. setItems replaces the whole
 * list and redraws every row.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InputViewHolder
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InsuranceCheckHolder
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InsuranceDateHolder
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InsuranceDropdownHolder

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DynamicViewAdapter(
    private val viewManager: ViewManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
 private val items : ArrayList<GenericInput>  = ArrayList()

 var inputChangeListener: InputListener<InsuranceInput>? = null
 override fun getItemCount(): Int = items.size

 /**
  * onCreateViewHolder passes this viewType to the ViewManager, so each item's type must map to a
  * holder.
  */
 override fun getItemViewType(position: Int): Int = items[position].viewType

 /**
  * Each holder class expects one item subtype, so an item's viewType must yield the holder for its
  * own class. Holders of any other class are left unbound.
  */
 override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
  if (holder is InputViewHolder) {
   holder.bind(items[position] as InsuranceInput)
  } else if (holder is InsuranceDropdownHolder) {
   holder.bind(items[position] as InsuranceDropdown)
  } else if(holder is InsuranceCheckHolder){
   holder.bind(items[position] as InsuranceCheck)

  } else if(holder is InsuranceDateHolder){
   holder.bind(items[position] as InsuranceDatePicker)
  }
 }
 override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
  viewManager.generateViewHolderByType(viewType,parent)

 @SuppressLint("NotifyDataSetChanged")
 fun setItems(itemList : List<GenericInput>){
  items.clear()
  items.addAll(itemList)
  // Every row is refreshed because no per-item diff is computed.
  notifyDataSetChanged()
 }
}
