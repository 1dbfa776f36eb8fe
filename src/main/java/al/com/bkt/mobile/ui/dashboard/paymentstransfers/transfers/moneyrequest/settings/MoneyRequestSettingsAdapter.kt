/*
 * Shows money request settings in a RecyclerView as a radio-style list with a single selected row.
 * Taps change isSelected in place on the item objects passed to setItems, and then the whole list
 * is redrawn. Callbacks reach the screen only after setListener has been called: the show-list
 * button reports the whole item, and a row tap reports its setting type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import al.com.bkt.mobile.databinding.ItemMoneyRequestSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MoneyRequestSettingsAdapter :
    RecyclerView.Adapter<MoneyRequestSettingsAdapter.MoneyRequestSettingsViewHolder>() {
    /**
     * Both listeners stay null until setListener runs, and the safe calls then skip any clicks.
     */
    private var showListListener: ((MoneyRequestSettingItem) -> Unit?)? = null
    private var selectedSettingListener: ((MoneyRequestSettingsType) -> Unit?)? = null

    fun setListener(
        showListListener: ((MoneyRequestSettingItem) -> Unit?)?,
        selectedSettingListener: ((MoneyRequestSettingsType) -> Unit?)?
    ) {
        this.showListListener = showListListener
        this.selectedSettingListener = selectedSettingListener
    }

    // Adapter position of the currently selected setting, -1 until one is bound
    private var selectedPosition = -1
    private val items: ArrayList<MoneyRequestSettingItem> = ArrayList()

    override fun getItemCount() = items.size

    /**
     * Replaces the list and redraws everything. It keeps the caller's item objects, so selection
     * changes from taps show on those same objects.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<MoneyRequestSettingItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MoneyRequestSettingsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MoneyRequestSettingsViewHolder(
        ItemMoneyRequestSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class MoneyRequestSettingsViewHolder(val binding: ItemMoneyRequestSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(moneyRequestSettingItem: MoneyRequestSettingItem) {
            binding.moneyRequestSettingItem = moneyRequestSettingItem
            binding.btnRadio.isSelected = moneyRequestSettingItem.isSelected
            if (moneyRequestSettingItem.isSelected) {
                // Records where the selected item sits, so a later tap on another row can clear
                // it.
                selectedPosition = bindingAdapterPosition
            }
            // Every setting type except NO_CONTROL shows the show-list button.
            if (MoneyRequestSettingsType.NO_CONTROL != moneyRequestSettingItem.listType) {
                binding.btnShowList.visible()
            } else {
                binding.btnShowList.gone()
            }
            binding.btnShowList.click {
                showListListener?.invoke(moneyRequestSettingItem)
            }
            binding.root.click {
                // Tapping an unselected row selects it and unselects the row recorded in
                // selectedPosition, then rebinds all rows so the radio states refresh.
                if (!moneyRequestSettingItem.isSelected) {
                    moneyRequestSettingItem.isSelected = true
                    items[selectedPosition].isSelected = false
                    notifyDataSetChanged()
                }
                // This runs even when the tapped row was already selected, so the listener can get
                // the same type again.
                selectedSettingListener?.invoke(moneyRequestSettingItem.listType)
            }
        }
    }
}
