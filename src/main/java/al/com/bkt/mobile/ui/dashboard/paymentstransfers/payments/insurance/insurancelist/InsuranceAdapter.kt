/*
 * Shows a list of Insurance items in a RecyclerView, picking one of two row layouts from each
 * item's active flag. The adapter keeps its own list, which setItems replaces in one go. Both
 * holder types read that list again when a row is tapped and pass the insurance to
 * itemClickListener. Both rows show the reformatted end date, and expired rows put a localized
 * due-date label in front of it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.insurance.Insurance
import al.com.bkt.mobile.databinding.ItemActiveInsuranceBinding
import al.com.bkt.mobile.databinding.ItemExpiredInsuranceBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InsuranceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ACTIVE = 1
        const val VIEW_TYPE_EXPIRED = 2
    }

    private val items: MutableList<Insurance> = mutableListOf()

    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    var itemClickListener: (insurance: Insurance) -> Unit = { }


    override fun getItemCount(): Int = items.size

    /**
     * True maps to 1 and false to 2. onCreateViewHolder and onBindViewHolder switch on these same
     * constants, which keeps the holder casts in sync with the layout created.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].active) VIEW_TYPE_ACTIVE else VIEW_TYPE_EXPIRED
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ACTIVE -> (holder as ActiveInsuranceViewHolder).bind(items[position])
            VIEW_TYPE_EXPIRED -> (holder as ExpiredInsuranceViewHolder).bind(items[position])
        }
    }

    /**
     * Any view type other than the two constants throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ACTIVE -> ActiveInsuranceViewHolder(ItemActiveInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_EXPIRED -> ExpiredInsuranceViewHolder(ItemExpiredInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("unknown item")
        }

    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list stay
     * hidden until setItems runs again. notifyDataSetChanged redraws every row, and an empty list
     * clears the view.
     */
    fun setItems(insurances: List<Insurance>) {
        items.clear()
        items.addAll(insurances)
        notifyDataSetChanged()
    }


    inner class ActiveInsuranceViewHolder(val binding: ItemActiveInsuranceBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Looks up the item by position when the tap happens, not when the row was bound.
            // getOrNull returns null for NO_POSITION (-1) or an index past the end, and then no
            // callback fires.
            itemView.setOnClickListener {
                items.getOrNull(absoluteAdapterPosition)?.let { itemClickListener(it) }
            }
        }

        fun bind(insurance: Insurance) {
            binding.insurance = insurance

            // Reparses endDate from the transaction-filter pattern and renders it in the
            // insurance-item pattern.
            binding.tvDueDate.text = insurance.endDate.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.INSURANCE_ITEM_FORMAT)
        }
    }

    inner class ExpiredInsuranceViewHolder(val binding: ItemExpiredInsuranceBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                items.getOrNull(absoluteAdapterPosition)?.let { itemClickListener(it) }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(insurance: Insurance) {
            binding.insurance = insurance

            // Builds "label: date", with the label resolved through localizedText for the row's
            // context.
            binding.tvDueDate.text = binding.root.context.localizedText(R.string.due_date) + ": " + insurance.endDate.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.INSURANCE_ITEM_FORMAT)
        }
    }
}
