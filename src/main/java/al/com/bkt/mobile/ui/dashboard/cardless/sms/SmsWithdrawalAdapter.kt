/*
 * Shows SMS withdrawals in a RecyclerView, one bound row per item, with a cancel button on each
 * row. setItems replaces the whole list and redraws it. Each holder attaches its click handler
 * once and finds its item at click time.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemSmsWithdrawalBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SmsWithdrawalAdapter : RecyclerView.Adapter<SmsWithdrawalAdapter.WithdrawalHolder>() {
   private val withdrawals: MutableList<SmsWithdrawalItem> = ArrayList()
   /**
    * The default does nothing, so assign it before rows can be clicked.
    */
   var cancelWithdrawalListener: (SmsWithdrawalItem) -> Unit = {}

   override fun getItemCount(): Int {
      return withdrawals.size
   }

   /**
    * The items are copied into the internal list, so later changes to the caller's list object do
    * not reach the adapter until setItems is called again.
    */
   fun setItems(withdrawals: List<SmsWithdrawalItem>) {
      this.withdrawals.clear()
      this.withdrawals.addAll(withdrawals)
      notifyDataSetChanged()
   }

   override fun onBindViewHolder(holder: WithdrawalHolder, position: Int) {
      holder.bind(withdrawals[position])
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawalHolder {
      val binding = ItemSmsWithdrawalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return WithdrawalHolder(binding)
   }

   inner class WithdrawalHolder(val binding: ItemSmsWithdrawalBinding) : RecyclerView.ViewHolder(binding.root) {

      init {
         // The handler is set once per holder, not in bind; reading the position on each click
         // means a recycled holder reports the item it shows now.
         binding.btnCancel.setOnClickListener {
            val position = bindingAdapterPosition
            // Clicks made while the row has no adapter position, such as during removal, are
            // ignored.
            if (position != RecyclerView.NO_POSITION) cancelWithdrawalListener.invoke(withdrawals[position])
         }
      }

      fun bind(item: SmsWithdrawalItem) {
         binding.item = item
         // The status label comes from a localization key on the item, not from a fixed string.
         binding.btnAvailableWithdrawal.text = itemView.context.localizedText(resKey = item.transactionStatusResKey)
         if (item.withdrawalIcon != null) {
            binding.btnAvailableWithdrawal.setCompoundDrawablesWithIntrinsicBounds(
               ContextCompat.getDrawable(binding.root.context, item.withdrawalIcon!!),
               null,
               null,
               null
            )
         }
      }
   }
}
