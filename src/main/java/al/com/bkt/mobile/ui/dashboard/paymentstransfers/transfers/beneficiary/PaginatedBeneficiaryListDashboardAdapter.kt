/*
 * Shows a paged list of beneficiaries in a RecyclerView, with one row layout for a single account
 * and another that nests a list of accounts. getItemViewType picks the layout, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes each item to its holder, which draws
 * the photo, the type icon and the currency. Clicks go through two adapter-level lambdas that
 * setItemListener and setImageClickListener replace; holders read them only when a click happens.
 * Every nested account list uses one shared RecycledViewPool.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryBinding
import al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class PaginatedBeneficiaryListDashboardAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
    val jwtUtil: JWTUtil,
    val drawableProvider: DrawableProvider,
) :
    PagingDataAdapter<Beneficiary, RecyclerView.ViewHolder>(BeneficiaryComparator()) {

    /**
     * No-op defaults mean a click before any setter is called does nothing. The Int is 0 for
     * single rows; for nested rows it is whatever the account adapter reports.
     */
    private var itemClickListener: (BeneficiaryItem, Int) -> Unit = { _, _ -> }
    private var imageClickListener: (BeneficiaryItem) -> Unit = { _ -> }

    /**
     * One pool serves every multiple-account holder, so inner account views can be reused across
     * outer rows.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool()

    companion object

    /**
     * "ALL" is shown as "(LEK)". Any other code is wrapped as it is, so a null code becomes
     * "(null)" through string templating.
     */
    private fun formatCurrencyCode(currencyCode: String?): String {
        return if (currencyCode == "ALL") {
            "(LEK)"
        } else {
            "($currencyCode)"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Only type 0 gets the single-account layout. Every other value, including 1 and -1, gets
        // the multiple-account layout.
        return when (viewType) {
            0 -> {
                val binding =
                    ItemBeneficiaryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BeneficiaryItemViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemBeneficiaryMultipleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BeneficiaryItemMultipleViewHolder(binding = binding)
            }
        }
    }

    // A single beneficiary with more than one account uses the multiple-account layout.
    override fun getItemViewType(position: Int): Int = if (getItem(position)?.viewType != 0) {
        // A null item, such as a paging placeholder, gives -1.
        getItem(position)?.viewType ?: -1
    } else {
        // Assumes a type-0 item is a BeneficiaryItem. For example, type 0 with two details returns
        // 1, and type 0 with one detail stays 0.
        if ((getItem(position) as BeneficiaryItem).detail.size > 1) {
            1
        } else {
            getItem(position)?.viewType ?: -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // May be null while its page is not loaded. The type is then -1, and the row is left
        // unbound.
        val beneficiaryItem = getItem(position)

        if (getItemViewType(position) != -1) {
            when (getItemViewType(position)) {
                0 -> {
                    val viewHolder = holder as BeneficiaryItemViewHolder
                    viewHolder.bind(beneficiaryItem as BeneficiaryItem)
                    // A single-account row always reports account 0.
                    holder.itemView.setOnClickListener {
                        itemClickListener.invoke(beneficiaryItem, 0)
                    }
                }

                1 -> {
                    val viewHolder = holder as BeneficiaryItemMultipleViewHolder
                    // No row-level click is set here. Account clicks arrive through the inner
                    // adapter's listener.
                    viewHolder.bind(beneficiaryItem as BeneficiaryItem, recycledViewPool)
                }

                else -> {
                    // Reached for any type other than -1, 0 or 1.
                    throw IllegalStateException("Unknown item")
                }
            }
        }
    }

    fun setImageClickListener(
        itemListener: (BeneficiaryItem) -> Unit
    ) {
        this.imageClickListener = itemListener
    }

    fun setItemListener(
        itemListener: (BeneficiaryItem, Int) -> Unit
    ) {
        this.itemClickListener = itemListener
    }

    inner class BeneficiaryItemViewHolder(
        private val binding: ItemBeneficiaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeneficiaryItem) {
            binding.beneficiary = item

            val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)

            binding.ivUser.setBeneficiaryImagePath(
                imagePath,
                tokenProvider.accessToken,
                item.user
            )

            binding.ivUser.click {
                imageClickListener.invoke(item)
            }

            // The icon is taken only from the first detail, checked in order: mobile,
            // international, empty bank icon, then remote bank icon. An empty detail list falls
            // through to the generic bank icon.
            if (item.detail.firstOrNull()?.isMobile == true) {
                binding.ivType.setImageResource(R.drawable.ic_32_mobile)
            } else if (item.detail.firstOrNull()?.isInternational == true) {
                binding.ivType.setImageResource(R.drawable.ic_bank_icon)
                // International rows get 2sdp of left padding on tvInfo.
                binding.root.context.let {
                    binding.tvInfo.setPadding(
                        it.dimenPixelSize(R.dimen._2sdp), 0, 0, 0
                    )
                }
            } else if (item.detail.firstOrNull()?.bankIcon.isNullOrEmpty()) {
                binding.ivType.setImageResource(R.drawable.ic_bank_icon)
            } else {
                binding.ivType.loadCircleImage(item.detail.firstOrNull()?.bankIcon)
            }

            // This runs after the icon branch, so 4sdp here replaces the international 2sdp.
            if (item.accountCurrency.isNullOrEmpty().not()) {
                binding.root.context.let {
                    binding.tvInfo.setPadding(
                        it.dimenPixelSize(R.dimen._4sdp), 0, 0, 0
                    )
                }
                binding.tvCurrency.text = formatCurrencyCode(item.accountCurrency)
            }
        }
    }

    inner class BeneficiaryItemMultipleViewHolder(private val binding: ItemBeneficiaryMultipleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps one account adapter and refills it on every bind.
         */
        private val accountAdapter = BeneficiaryAccountAdapter()

        fun bind(item: BeneficiaryItem, recycledViewPool: RecyclerView.RecycledViewPool) {
            // The shared pool is attached before the adapter, so inner views are drawn from it.
            binding.rvAccounts.setRecycledViewPool(recycledViewPool)

            binding.beneficiary = item
            val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
            binding.ivUser.setBeneficiaryImagePath(
                imagePath,
                tokenProvider.accessToken,
                item.user
            )
            accountAdapter.setItems(item.detail)

            // Set again on every bind, so a recycled holder reports its current beneficiary and
            // not the one it showed before.
            accountAdapter.setItemClickListener {
                itemClickListener.invoke(
                    item,
                    it
                )
            }

            binding.ivUser.click {
                imageClickListener.invoke(item)
            }

            // Attached after the items and the listener are in place.
            binding.rvAccounts.adapter = accountAdapter
        }
    }
}
