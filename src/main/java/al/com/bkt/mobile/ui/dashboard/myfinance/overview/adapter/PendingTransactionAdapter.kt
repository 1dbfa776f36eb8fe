/*
 * Shows pending transactions and pending invitations as one RecyclerView list, picking each row's
 * layout from the item's own viewType. setItems diffs the current rows against the new list with
 * MyFinanceTransactionDiffUtil, swaps the contents of the backing list and then dispatches the
 * changes. Both view holders build a profile image path with beneficiaryIconUtil and load it with
 * the access token from tokenProvider. Row taps go to the public itemClick and invitationItemClick
 * lambdas, which do nothing until a caller assigns them. An item's viewType must match its class,
 * because binding casts both the holder and the item.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType
import al.com.bkt.mobile.databinding.ItemPendingInvitationBinding
import al.com.bkt.mobile.databinding.ItemPendingTransactionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil.MyFinanceTransactionDiffUtil
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class PendingTransactionAdapter(
    private val tokenProvider: TokenProvider,
    private val beneficiaryIconUtil: BeneficiaryIconUtil,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows. Only setItems changes this list, and it does so after the diff is computed.
     */
    private val items = arrayListOf<MyFinanceTransaction>()

    override fun getItemCount(): Int = items.size

    /**
     * The item decides its row type: an item reporting 2001 gets a PendingTransactionViewHolder,
     * and one reporting 2003 gets a PendingInvitationViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other type is skipped here without binding, but onCreateViewHolder already throws
        // for such types.
        when (getItemViewType(position)) {
            2001 -> {
                (holder as PendingTransactionViewHolder).bind(items[position])
            }

            2003 -> {
                (holder as PendingInvitationViewHolder).bind(items[position])
            }
        }
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            2001 -> {
                PendingTransactionViewHolder(
                    ItemPendingTransactionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2003 -> {
                PendingInvitationViewHolder(
                    ItemPendingInvitationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalStateException("Unknown item")
        }

    /**
     * calculateDiff is given the live items list, so it has to run before clear/addAll replace
     * that list's contents.
     */
    fun setItems(newItems: List<MyFinanceTransaction>) {
        val diff =
            DiffUtil.calculateDiff(MyFinanceTransactionDiffUtil(items, newItems))
        items.clear()
        items.addAll(newItems)
        // Updates are dispatched only after items holds the new rows, so the rebinds they trigger
        // read the new data.
        diff.dispatchUpdatesTo(this)
    }

    inner class PendingTransactionViewHolder(
        private val binding: ItemPendingTransactionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyFinanceTransaction) {
            // Throws ClassCastException if an item that is not a TransactionItem reports viewType
            // 2001.
            val transaction = item as TransactionItem
            binding.transaction = transaction

            val profileImagePath =
                beneficiaryIconUtil.toBeneficiaryImagePath(transaction.imagePathItem)
            binding.imgProfile.setBeneficiaryImagePath(
                data = profileImagePath,
                token = tokenProvider.accessToken,
                user = transaction.user
            )

            // A missing action or a name MoneyRequestSourceType does not declare falls back to
            // MONEY_REQUEST, since the binding's localizedText adapter takes no null key.
            binding.sourceType = MoneyRequestSourceType.values().firstOrNull { it.name == transaction.action }
                ?: MoneyRequestSourceType.MONEY_REQUEST

            // The click handler is set again on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.click { onTransactionClicked(item) }
        }

        private fun onTransactionClicked(item: MyFinanceTransaction) {
            itemClick(item as TransactionItem)
        }
    }

    inner class PendingInvitationViewHolder(
        private val binding: ItemPendingInvitationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyFinanceTransaction) {
            val invitation = item as InvitationItem
            binding.invitation = invitation

            val profileImagePath =
                beneficiaryIconUtil.toBeneficiaryImagePath(invitation.imagePathItem)
            binding.imgProfile.setBeneficiaryImagePath(
                data = profileImagePath,
                token = tokenProvider.accessToken,
                user = invitation.user
            )

            itemView.click { onInvitationClicked(item) }
        }

        private fun onInvitationClicked(item: MyFinanceTransaction) {
            invitationItemClick(item as InvitationItem)
        }
    }

    /**
     * Public hook for transaction taps; it is a no-op until it is replaced, and replacing it
     * affects all rows because each tap reads it when it happens.
     */
    var itemClick: (TransactionItem) -> Unit = { defaultItemClick(it) }

    private fun defaultItemClick(transaction: TransactionItem) = Unit

    /**
     * Same pattern as itemClick, but for invitation rows.
     */
    var invitationItemClick: (InvitationItem) -> Unit = { defaultInvitationItemClick(it) }

    private fun defaultInvitationItemClick(item: InvitationItem) = Unit
}
