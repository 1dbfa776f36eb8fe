/*
 * Shows CorpDepositItem rows in a RecyclerView, and ListAdapter diffs each submitted list with
 * CorpDepositItemDiffUtil. Each view holder fills its row from the item: the status button gets
 * localized text and a left icon, and the validity line shows the hour count. Taps on a row's
 * cancel button go to the listener stored by setCancelListener. That listener starts as an empty
 * lambda, so taps made before it is set do nothing.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.adapter

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemCorpCardlessDepositBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CorpDepositAdapter : ListAdapter<CorpDepositItem, CorpDepositAdapter.DepositViewHolder>(CorpDepositItemDiffUtil()) {
    private var cancelListener: (CorpDepositItem) -> Unit = {}

    fun setCancelListener(listener: (CorpDepositItem) -> Unit) {
        cancelListener = listener
    }

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositViewHolder =
        DepositViewHolder(
            ItemCorpCardlessDepositBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class DepositViewHolder(val binding: ItemCorpCardlessDepositBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnCancel.setOnClickListener {
                // The click handler is attached once per holder, so the item is looked up by the
                // holder's position when the tap happens. NO_POSITION means the row is being
                // removed or rebound, and that tap is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) cancelListener(currentList[position])
            }
        }

        fun bind(item: CorpDepositItem) {
            with(binding) {
                this.item = item
                btnAvailableDeposit.text = root.context.localizedText(resKey = item.transactionStatusResKey)
                // The validity hours go to localizedText as the replacement for the key
                // validityTime, so a validityTime of 24 is passed as "24".
                kvValidityTime.setValueText(root.context.localizedText(resId = R.string.validity_hour, replacementList = listOf("validityTime" to item.validityTime.toString())))
                btnAvailableDeposit.setCompoundDrawablesWithIntrinsicBounds(
                    root.context.drawable(item.depositIcon),
                    null,
                    null,
                    null
                )

            }
        }
    }
}
