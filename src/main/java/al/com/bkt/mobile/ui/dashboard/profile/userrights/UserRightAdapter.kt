/*
 * Shows a list of user rights in a RecyclerView, using one of two row layouts picked by
 * userRightType, where the monetary layout also shows daily and user limits. setItems replaces the
 * whole list and redraws it. onCreateViewHolder and onBindViewHolder both read userRightType, so
 * it must be set before the adapter is attached and stay unchanged while rows exist, or the holder
 * casts fail.
 */
package al.com.bkt.mobile.ui.dashboard.profile.userrights

import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.data.model.profile.UserRight
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.databinding.ItemUserRightBinding
import al.com.bkt.mobile.databinding.ItemUserRightMonetaryBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("SetTextI18n")
class UserRightAdapter(
    private val stringProvider: StringProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private copy of the rows: setItems clears it and copies the given elements in, so the
     * caller's list object is not kept.
     */
    private val items: MutableList<UserRight> = mutableListOf()

    /**
     * Null or any value other than MONETARY selects the plain row layout.
     */
    var userRightType: UserRightType? = null

    override fun getItemCount() = items.size

    /**
     * Casts the holder to the class that onCreateViewHolder built for the same userRightType
     * value, so changing the field between creation and binding throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (userRightType == UserRightType.MONETARY) {
            (holder as UserRightMonetaryViewHolder).bind(items[position])
        } else {
            (holder as UserRightViewHolder).bind(items[position])
        }
    }

    /**
     * viewType is ignored because getItemViewType is not overridden, so every row in one adapter
     * uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (userRightType == UserRightType.MONETARY) {
            val binding = ItemUserRightMonetaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            UserRightMonetaryViewHolder(binding)
        } else {
            val binding = ItemUserRightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            UserRightViewHolder(binding)
        }
    }

    /**
     * notifyDataSetChanged redraws every row, and an empty list leaves the list blank.
     */
    fun setItems(requests: List<UserRight>) {
        items.clear()
        items.addAll(requests)
        notifyDataSetChanged()
    }

    inner class UserRightViewHolder(val binding: ItemUserRightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * When name is null or empty, the label is looked up by the prefix "process_code_" and the
         * right's code, and a null code is passed as an empty identifier.
         */
        fun bind(userRight: UserRight) {
            binding.userRight = userRight
            binding.userRightName =
                if (userRight.name.isNullOrEmpty()) stringProvider.getTextByIdentifier(
                    prefix = "process_code_",
                    identifier = userRight.code.orEmpty()
                ) else userRight.name
        }
    }

    inner class UserRightMonetaryViewHolder(val binding: ItemUserRightMonetaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses the same name fallback as UserRightViewHolder.bind.
         */
        fun bind(userRight: UserRight) {
            binding.userRight = userRight
            binding.userRightName =
                if (userRight.name.isNullOrEmpty()) stringProvider.getTextByIdentifier(
                    prefix = "process_code_",
                    identifier = userRight.code.orEmpty()
                ) else userRight.name
            // Puts two lines into one TextView, the daily limit above the user limit, each
            // money-formatted without a currency sign.
            binding.tvLimit.text =
                "${userRight.dailyLimit?.toMoneyFormatWithoutCurrency(itemView.context)}\n${
                    userRight.userLimit?.toMoneyFormatWithoutCurrency(itemView.context)
                }"
        }
    }
}
