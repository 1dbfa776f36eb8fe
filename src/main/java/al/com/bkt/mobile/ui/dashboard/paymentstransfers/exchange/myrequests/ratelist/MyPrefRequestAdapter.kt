/*
 * Shows a list of preferential exchange rate requests that mixes section title rows with request
 * rows, each row type picked from the item's viewType. Request rows show a status icon and text,
 * rate fields, an optional timer and Accept or Reject buttons that depend on the status code.
 * Clicks on a row or its buttons look up the item at the holder's current position and pass its
 * RateItem to one of three replaceable listener lambdas. List updates go through ListAdapter, so
 * diffing is done by RequestAdapterComparator.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemPreferentialRatesBinding
import al.com.bkt.mobile.databinding.ItemPreferentialTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.RateStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RateItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestObject
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestTitle
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class MyPrefRequestAdapter : ListAdapter<RequestObject, RecyclerView.ViewHolder>(RequestAdapterComparator()) {

    /**
     * Each listener starts as a no-op default and is swapped by its setter; the click handlers
     * read the field when a click happens, so a setter call after binding still takes effect.
     */
    private var detailClickedListener: (RateItem) -> Unit = { item -> this.onDetailDefault(item) }
    private var rejectClickedListener: (RateItem) -> Unit = { item -> this.onRejectDefault(item) }
    private var confirmClickedListener: (RateItem) -> Unit = { item -> this.onConfirmDefault(item) }


    /**
     * Registers its click handlers once per holder in init rather than in bind, so recycled
     * holders do not stack duplicate handlers.
     */
    inner class RequestViewHolder(val binding: ItemPreferentialRatesBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.click {
                // An unbound holder reports NO_POSITION (-1), for which getOrNull gives null and
                // the click is dropped; the cast assumes this holder type is only used for
                // RequestItem rows.
                val item = (currentList.getOrNull(bindingAdapterPosition) ?: return@click) as RequestItem
                detailClickedListener(item.rateItem)
            }

            binding.btnReject.click {
                val item = (currentList.getOrNull(bindingAdapterPosition) ?: return@click) as RequestItem
                rejectClickedListener(item.rateItem)
            }
            binding.btnAccept.click {
                val item = (currentList.getOrNull(bindingAdapterPosition) ?: return@click) as RequestItem
                confirmClickedListener(item.rateItem)
            }

        }

        fun bind(item: RequestItem) {
            with(binding) {

                val rateItem = item.rateItem
                val status = RateStatus.getRateStatusByValue(rateItem.statusType)

                // Unlisted or unmatched statuses, including a null lookup, fall back to the
                // pending icon.
                val icon = when (status) {
                    RateStatus.SENT_TO_TREASURY_CONFIRMATION -> R.drawable.ic_pref_pending
                    RateStatus.WAITING_FOR_APPROVAL -> R.drawable.ic_pref_waiting
                    RateStatus.CONFIRMED -> R.drawable.ic_pref_confirmed
                    RateStatus.EXECUTED -> R.drawable.ic_pref_executed
                    RateStatus.REQUEST_REJECTED -> R.drawable.ic_pref_request_rejected
                    RateStatus.CANCELED -> R.drawable.ic_pref_rejected
                    RateStatus.FAIL -> R.drawable.ic_pref_fail
                    RateStatus.EXPIRED -> R.drawable.ic_pref_expired
                    RateStatus.EXECUTED_WITH_STANDARD_RATE -> R.drawable.ic_pref_executed
                    RateStatus.REJECTED_BY_BKT_WAITING_APPROVAL -> R.drawable.ic_pref_waiting
                    RateStatus.REJECTED_BY_USER_FROM_APPROVAL -> R.drawable.ic_pref_rejected
                    else -> R.drawable.ic_pref_pending
                }

                imgStatus.setImageDrawable(ContextCompat.getDrawable(itemView.context, icon))
                tvStatus.text = itemView.context.localizedText(resKey = RateStatus.getRateStatusByValue(rateItem.statusType)?.resKey)
                kvlRateInfo.values = rateItem.fields

                // The timer appears only when both checks hold: a row whose status code equals the
                // CONFIRMED code but whose expirationDate is null keeps it hidden.
                kvlTimer.isVisible( (rateItem.statusType == RateStatus.CONFIRMED.code) && (rateItem.expirationDate != null) )
                ivTimer.isVisible( (rateItem.statusType == RateStatus.CONFIRMED.code) && (rateItem.expirationDate != null) )
                // The text is set even when the timer is hidden, so it is ready if the row is
                // shown.
                kvlTimer.valueText = rateItem.remainingTimeString

                // Every branch sets both buttons because holders are recycled: a confirmed row
                // shows only Accept, a row sent for treasury confirmation shows only Reject, and
                // any other status hides both, so no visibility carries over from a previously
                // bound row.
                when (rateItem.statusType) {
                    RateStatus.CONFIRMED.code -> {
                        btnReject.gone()
                        btnAccept.visible()
                    }
                    RateStatus.SENT_TO_TREASURY_CONFIRMATION.code -> {
                        btnAccept.gone()
                        btnReject.visible()
                    }
                    else -> {
                        btnReject.gone()
                        btnAccept.gone()
                    }
                }
            }
        }
    }

    inner class TitleViewHolder(private val binding: ItemPreferentialTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RequestTitle) {
            binding.tvTitle.text = item.title
        }
    }

    /**
     * The returned value is what onCreateViewHolder receives, so each item's viewType must be 0 or
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    /**
     * The casts rely on each item's class matching the holder built for its viewType; any other
     * holder type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is RequestViewHolder -> holder.bind((currentList[position] as RequestItem))
            is TitleViewHolder -> holder.bind((currentList[position] as RequestTitle))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 0 builds request rows, view type 1 builds title rows, and any other value
            // throws.
            0 -> RequestViewHolder(ItemPreferentialRatesBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            1 -> TitleViewHolder(ItemPreferentialTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("Unknown state")
        }

    }


    /**
     * Replaces the handler called with the row's RateItem when Accept is tapped.
     */
    fun setConfirmClickedListener(listener: (RateItem) -> Unit) {
        this.confirmClickedListener = listener
    }

    fun setDetailClickedListener(listener: (RateItem) -> Unit) {
        this.detailClickedListener = listener
    }

    fun setRejectClickedListener(listener: (RateItem) -> Unit) {
        this.rejectClickedListener = listener
    }

    /**
     * The default handlers do nothing, so taps are ignored until the matching setter is called.
     */
    private fun onConfirmDefault(item: RateItem) {
    }

    private fun onDetailDefault(item: RateItem) {
    }

    private fun onRejectDefault(item: RateItem) {
    }

}
