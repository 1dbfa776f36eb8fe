/*
 * Shows a list of beneficiaries in a RecyclerView, with section headers, rows for beneficiaries
 * that have a single account, and rows for beneficiaries with several accounts that contain their
 * own nested account list. getItemViewType picks the layout from each item's viewType and its
 * number of account details. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder and the item to match that layout. The inner holders read the
 * adapter's click lambdas when a click happens, so listeners set later still take effect.
 * Single-account rows first undo any styling left by an earlier item, then grey out international
 * details when the token body reports idExpired.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryBinding
import al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Extends ListAdapter, so changes to the list come through submitList and are diffed by
 * BeneficiaryComparator; rows read items from currentList by position.
 */
class BeneficiaryListAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
    val jwtUtil: JWTUtil,
    val drawableProvider: DrawableProvider,
) : ListAdapter<Beneficiary, RecyclerView.ViewHolder>(BeneficiaryComparator()) {
    /**
     * The default does nothing, so a click before setItemListener is ignored. Single-account rows
     * always pass 0 as the position, and multi-account rows pass the index reported by the nested
     * account adapter.
     */
    private var itemListener: (BeneficiaryItem, position: Int) -> Unit = { _, _ -> }

    private var imageClickListener: (BeneficiaryItem) -> Unit = { }

    /**
     * A single pool is shared by every nested account list, so account row views can move between
     * multi-account rows.
     */
    private var recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Any view type other than the beneficiary and header types gets the multiple-accounts layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_BENEFICIARY -> {
                val binding = ItemBeneficiaryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BeneficiaryItemViewHolder(binding)
            }
            TYPE_HEADER -> {
                val binding = ItemHeaderAndSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BeneficiaryHeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemBeneficiaryMultipleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BeneficiaryItemMultipleViewHolder(binding)
            }
        }

    // A beneficiary with more than one account detail is shown with the multiple-accounts layout
    override fun getItemViewType(position: Int): Int =
        if (currentList[position].viewType == TYPE_BENEFICIARY
            && (currentList[position] as BeneficiaryItem).detail.size > 1
        )
            /**
             * For example, an item with viewType 0 and two details gives 1, one with a single
             * detail or none stays 0, and a header keeps 2. Any item whose viewType is
             * TYPE_BENEFICIARY must be a BeneficiaryItem, or the cast fails.
             */
            TYPE_BENEFICIARY_MULTIPLE
        else currentList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val beneficiary = currentList[position]
        // The type is computed again instead of read from the holder, so it must match the type
        // used in onCreateViewHolder; an unknown type throws.
        when (getItemViewType(position)) {
            TYPE_HEADER -> (holder as BeneficiaryHeaderViewHolder).bind(beneficiary as BeneficiaryHeader)
            TYPE_BENEFICIARY -> {
                (holder as BeneficiaryItemViewHolder).bind(beneficiary as BeneficiaryItem)
                // The click handler is set on every bind and replaces the one a reused view had
                // for its earlier item.
                holder.itemView.click { itemListener(beneficiary, 0) }
            }
            TYPE_BENEFICIARY_MULTIPLE -> (holder as BeneficiaryItemMultipleViewHolder).bind(
                beneficiary as BeneficiaryItem,
                recycledViewPool
            )
            else -> throw IllegalStateException("Unknown item")
        }
    }

    fun setImageClickListener(itemListener: (BeneficiaryItem) -> Unit) {
        this.imageClickListener = itemListener
    }

    fun setItemListener(itemListener: (BeneficiaryItem, position: Int) -> Unit) {
        this.itemListener = itemListener
    }

    inner class BeneficiaryItemViewHolder(
        private val binding: ItemBeneficiaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These values are read from the freshly inflated layout before any bind changes them, so
         * each bind can restore the default look.
         */
        private val defaultInfoPaddingStart = binding.tvInfo.paddingLeft
        private val defaultNameColors = binding.tvName.textColors
        private val defaultInfoColors = binding.tvInfo.textColors
        fun bind(item: BeneficiaryItem) {
            binding.beneficiary = item
            val beneficiaryImagePath = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
            binding.ivUser.setBeneficiaryImagePath(
                beneficiaryImagePath,
                tokenProvider.accessToken,
                item.user
            )
            binding.ivUser.click { imageClickListener(item) }
            // Only the first detail picks the type icon. With an empty detail list this is null,
            // every check below is false, and the plain bank icon is shown.
            val beneficiaryDetail = item.detail.firstOrNull()
            binding.apply {
                // The international and currency branches replace the start padding, so it is
                // reset here first.
                binding.tvInfo.setPadding(defaultInfoPaddingStart, tvInfo.paddingTop, tvInfo.paddingRight, tvInfo.paddingBottom)
                // A reused row may carry the disabled style of an earlier beneficiary; the image
                // resets its own tint in setBeneficiaryImagePath.
                tvName.setTextColor(defaultNameColors)
                tvInfo.setTextColor(defaultInfoColors)
                ivType.clearColorFilter()
                ivInternational.clearColorFilter()
                clContainer.enable()
                // The order of checks matters: a detail marked both mobile and international gets
                // the mobile icon and is never greyed out.
                if (beneficiaryDetail?.isMobile == true) {
                    ivType.background =
                        root.context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_mobile)
                } else if (beneficiaryDetail?.isInternational == true) {
                    ivType.background =
                        root.context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_bank)
                    binding.tvInfo.setPadding(root.context.dimenPixelSize(R.dimen._2sdp), 0, 0, 0)
                    // Only international details can be shown as disabled.
                    applyDisabledStyle(binding)
                } else if (beneficiaryDetail?.bankIcon.isNullOrEmpty()) {
                    ivType.background =
                        root.context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_bank)
                } else {
                    ivType.loadCircleImage(beneficiaryDetail?.bankIcon)
                }
                // This runs after the icon branches, so a currency overrides the international
                // padding. For example, 2sdp becomes 8sdp, and top, right and bottom stay at 0.
                if (item.accountCurrency.isNullOrEmpty().not()) {
                    binding.tvInfo.setPadding(root.context.dimenPixelSize(R.dimen._8sdp), 0, 0, 0)
                    binding.tvCurrency.text =
                        formatCurrencyCode(item.accountCurrency.toString())
                } else {
                    // Clears the currency a reused row may still show from an earlier beneficiary.
                    binding.tvCurrency.text = ""
                }
            }
        }
    }

    inner class BeneficiaryHeaderViewHolder(
        private val binding: ItemHeaderAndSeparatorBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BeneficiaryHeader) {
            binding.title = item.name
            // The position is read when the row is bound, so it is not updated if the header moves
            // without being bound again.
            binding.position = absoluteAdapterPosition
        }
    }

    inner class BeneficiaryItemMultipleViewHolder(
        private val binding: ItemBeneficiaryMultipleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps one account adapter for its whole life; each bind replaces its items
         * and its listener.
         */
        private val accountAdapter: BeneficiaryAccountAdapter = BeneficiaryAccountAdapter()
        fun bind(item: BeneficiaryItem, recycledViewPool: RecyclerView.RecycledViewPool) {
            binding.rvAccounts.setRecycledViewPool(recycledViewPool)
            binding.beneficiary = item
            val beneficiaryImagePath = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
            binding.ivUser.setBeneficiaryImagePath(
                beneficiaryImagePath,
                tokenProvider.accessToken,
                item.user
            )
            accountAdapter.setItems(item.detail)
            // The listener is set again on every bind so that clicks report the current item along
            // with the account index.
            accountAdapter.setItemClickListener { itemListener(item, it) }
            binding.ivUser.click { imageClickListener(item) }
            binding.rvAccounts.adapter = accountAdapter
        }
    }

    /**
     * Only marks items as disabled; bind restores the normal colours and re-enables the container
     * before this runs.
     */
    private fun applyDisabledStyle(binding: ItemBeneficiaryBinding) {
        // If the token body or idExpired is null, the method returns and the row keeps its normal
        // enabled look; only true greys it out.
        val expired = jwtUtil.getTokenBody()?.idExpired ?: return

        if (expired) {
            with(binding) {
                root.apply {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.disabled_grey))
                    tvInfo.setTextColor(ContextCompat.getColor(context, R.color.disabled_grey))
                    ivUser.setTintForDisable()
                    ivType.setColorFilter(ContextCompat.getColor(context, R.color.disabled_grey), PorterDuff.Mode.SRC_IN)
                    ivInternational.setColorFilter(ContextCompat.getColor(context, R.color.disabled_grey), PorterDuff.Mode.SRC_IN)
                    // Disables the container so the greyed row looks inactive; bind enables it
                    // again when the row is reused.
                    clContainer.disable()
                }
            }
        }
    }

    /**
     * "ALL" is shown as "(LEK)", and any other code is simply put in parentheses, so "EUR" becomes
     * "(EUR)".
     */
    private fun formatCurrencyCode(currencyCode: String): String =
        if (currencyCode == "ALL") "(LEK)" else "($currencyCode)"

    /**
     * The items' viewType values must use these same numbers, because getItemViewType passes them
     * through unchanged.
     */
    private companion object {
        const val TYPE_BENEFICIARY = 0
        const val TYPE_BENEFICIARY_MULTIPLE = 1
        const val TYPE_HEADER = 2
    }
}
