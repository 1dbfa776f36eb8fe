package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows match by id and view type, so a title and a claim sharing a text never count as the same
 * row; contents compare with the rows' data-class equality.
 */
class ClaimComparator : DiffUtil.ItemCallback<ClaimObject>() {
    override fun areItemsTheSame(oldItem: ClaimObject, newItem: ClaimObject): Boolean {
        return oldItem.id == newItem.id && oldItem.viewType == newItem.viewType
    }

    /**
     * Lint flags equality checks here; the rows' own equality is the intended content comparison.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ClaimObject, newItem: ClaimObject): Boolean {
        return oldItem == newItem
    }
}
