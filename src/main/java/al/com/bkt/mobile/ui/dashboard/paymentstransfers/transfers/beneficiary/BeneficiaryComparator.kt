package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of the beneficiary lists are the same row when id and view type match; their contents are
 * compared with equals (the rows are data classes).
 */
class BeneficiaryComparator : DiffUtil.ItemCallback<Beneficiary>() {
    override fun areItemsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean {
        // Matching the view type as well keeps rows of different types that share an id from being
        // treated as one row.
        return oldItem._id == newItem._id && oldItem.viewType == newItem.viewType
    }

    /**
     * Full equality decides the redraw, so a change in any field redraws the row.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean {
        return oldItem == newItem
    }
}
