/*
 * Shows a dashboard list of beneficiaries that mixes header rows with beneficiary rows, and gives
 * each beneficiary with more than one account detail a nested account list. getItemViewType picks
 * the row kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * row and its holder to that kind and binds them. The two click callbacks sit in mutable lambda
 * fields that the row handlers read only when a click happens, so a setter call also takes effect
 * for rows already bound. Multi-account rows all share one RecycledViewPool for their nested
 * lists, and BeneficiaryComparator drives list diffing.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryBinding
import al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class BeneficiaryListAdapterDashboard(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
    val jwtUtil: JWTUtil,
    val drawableProvider: DrawableProvider
) : ListAdapter<Beneficiary, RecyclerView.ViewHolder>(BeneficiaryComparator()) {

    /**
     * Default is a no-op. The account argument is 0 for single-account rows, and for multi-account
     * rows it is whatever value the nested BeneficiaryAccountAdapter reports.
     */
    private var itemListener: (beneficiaryItem: BeneficiaryItem, account: Int) -> Unit = { _, _ -> }
    /**
     * Default is a no-op. Both kinds of beneficiary row call it from the avatar, ivUser.
     */
    private var imageClickListener: (beneficiaryItem: BeneficiaryItem) -> Unit = { _ -> }

    // Shared between the nested account lists of all multi-account rows
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * For example, "ALL" becomes "(LEK)" and "EUR" becomes "(EUR)".
     */
    private fun formatCurrencyCode(currencyCode: String): String {
        return if (currencyCode == "ALL") "(LEK)" else "($currencyCode)"
    }

    fun setImageClickListener(itemListener: (beneficiaryItem: BeneficiaryItem) -> Unit) {
        this.imageClickListener = itemListener
    }

    fun setItemListener(itemListener: (beneficiaryItem: BeneficiaryItem, account: Int) -> Unit) {
        this.itemListener = itemListener
    }

    // 0 = single-account item, 1 = item with several accounts, 2 = header
    override fun getItemViewType(position: Int): Int {
        // Any entry whose viewType is 0 must be a BeneficiaryItem, or this cast throws. An item
        // with 3 details becomes type 1, while one with 0 or 1 detail stays type 0. Headers report
        // their own viewType.
        return if (currentList[position].viewType == 0 && (currentList[position] as BeneficiaryItem).detail.size > 1) {
            1
        } else {
            currentList[position].viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val beneficiary = currentList[position]

        // The branches must mirror getItemViewType. Type 1 rows get no row-level click, because
        // their clicks come through the nested account adapter.
        when (getItemViewType(position)) {
            0 -> {
                val viewHolder = (holder as BeneficiaryItemViewHolder)
                viewHolder.bind(beneficiary as BeneficiaryItem)
                // A tap anywhere on a single-account row reports account 0.
                holder.itemView.setOnClickListener {
                    itemListener.invoke(beneficiary, 0)
                }
            }
            2 -> {
                val viewHolder = (holder as BeneficiaryHeaderViewHolder)
                viewHolder.bind(beneficiary as BeneficiaryHeader)
            }
            1 -> {
                val viewHolder = (holder as BeneficiaryItemMultipleViewHolder)
                viewHolder.bind(beneficiary as BeneficiaryItem, recycledViewPool)
            }
            else -> {
                // This is reached only for a viewType other than 0, 1 or 2.
                throw IllegalStateException("Unknown item")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                BeneficiaryItemViewHolder(
                    ItemBeneficiaryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            2 -> {
                BeneficiaryHeaderViewHolder(
                    ItemHeaderAndSeparatorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Every viewType other than 0 and 2 lands here, including 1, so an unknown type
                // fails only later at bind.
                BeneficiaryItemMultipleViewHolder(
                    ItemBeneficiaryMultipleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    inner class BeneficiaryItemViewHolder(private val binding: ItemBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout, so each bind can restore the original padding
         * after the international or currency branches changed it on an earlier use of this
         * recycled view.
         */
        private val defaultInfoPaddingLeft = binding.tvInfo.paddingLeft

        fun bind(item: BeneficiaryItem) {
            binding.beneficiary = item
            val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
            binding.ivUser.setBeneficiaryImagePath(imagePath, tokenProvider.accessToken, item.user)
            binding.ivUser.click {
                imageClickListener.invoke(item)
            }

            val itemView = binding.root
            binding.tvInfo.setPadding(defaultInfoPaddingLeft, 0, 0, 0)

            // Only the first detail is checked, and the order decides the icon: mobile beats
            // international, then a null or empty bankIcon gets the generic bank icon, and
            // otherwise the remote icon is loaded. With an empty detail list the first two checks
            // are false and bankIcon is null, so the generic bank icon shows.
            when {
                item.detail.firstOrNull()?.isMobile == true -> {
                    binding.ivType.background =
                        itemView.context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_mobile)
                }

                item.detail.firstOrNull()?.isInternational == true -> {
                    binding.ivType.background =
                        itemView.context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_bank)
                    // The international case narrows tvInfo's left padding to _2sdp, unless the
                    // currency block below overrides it.
                    binding.tvInfo.setPadding(
                        itemView.context.dimenPixelSize(R.dimen._2sdp),
                        0,
                        0,
                        0
                    )
                }

                item.detail.firstOrNull()?.bankIcon.isNullOrEmpty() -> {
                    binding.ivType.background =
                        itemView.context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_bank)

                }

                else -> {
                    val urlImg = item.detail.firstOrNull()?.bankIcon
                    binding.ivType.loadCircleImage(urlImg)

                }
            }

            // Rows are recycled, so tvCurrency text is cleared when no currency is present and
            // tvInfo padding is reset at the start of each bind.
            if (!item.accountCurrency.isNullOrEmpty()) {
                // This runs after the icon branch, so a row with a currency always ends up with
                // _4sdp, even if it is international.
                binding.tvInfo.setPadding(itemView.context.dimenPixelSize(R.dimen._4sdp), 0, 0, 0)
                binding.tvCurrency.text = formatCurrencyCode(item.accountCurrency!!)
            } else {
                binding.tvCurrency.text = ""
            }
        }
    }

    inner class BeneficiaryItemMultipleViewHolder(private val binding: ItemBeneficiaryMultipleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One nested adapter per holder, reused across binds; each bind replaces its items and
         * click listener.
         */
        private val accountAdapter = BeneficiaryAccountAdapter()

        fun bind(item: BeneficiaryItem, recycledViewPool: RecyclerView.RecycledViewPool) {
            // Setting the pool on every bind keeps this nested list on the shared pool, so account
            // views are reused between multi-account rows.
            binding.rvAccounts.setRecycledViewPool(recycledViewPool)
            binding.beneficiary = item
            val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
            binding.ivUser.setBeneficiaryImagePath(imagePath, tokenProvider.accessToken, item.user)
            accountAdapter.setItems(item.detail)
            // This closure captures the item of the current bind. Rebinding replaces it, so a
            // click reports the beneficiary now shown.
            accountAdapter.setItemClickListener { account ->
                itemListener.invoke(item, account)
            }
            binding.ivUser.click {
                imageClickListener.invoke(item)
            }
            // Assigned after the items and listener are set, so the list first lays out with the
            // current data.
            binding.rvAccounts.adapter = accountAdapter

        }
    }

    inner class BeneficiaryHeaderViewHolder(private val binding: ItemHeaderAndSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeneficiaryHeader) {
            binding.title = item.name
            // The adapter position at bind time is passed into the header binding next to its
            // title.
            binding.position = absoluteAdapterPosition
        }
    }
}
