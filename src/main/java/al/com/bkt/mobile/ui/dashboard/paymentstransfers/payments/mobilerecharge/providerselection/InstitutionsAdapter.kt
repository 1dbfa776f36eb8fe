/*
 * Lists mobile recharge institutions and passes a tapped one, with its position, to listener.
 * setItems swaps in a new list and redraws all rows. Each holder registers its click handler once,
 * when it is created, and looks up the current institution when the click happens. Rebinding a
 * holder to another item therefore needs no new handler.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.databinding.ItemMobileRechargeInstutitionBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class InstitutionsAdapter : RecyclerView.Adapter<InstitutionsAdapter.InstitutionViewHolder>() {

    private val institutions = mutableListOf<MobileRechargeInstitution>()
    lateinit var listener: (position: Int, institution: MobileRechargeInstitution) -> Unit
    /**
     * Reassigned in onCreateViewHolder, so it holds only the latest inflated row.
     */
    lateinit var binding: ItemMobileRechargeInstutitionBinding

    fun setItems(institutions: List<MobileRechargeInstitution>) {
        this.institutions.clear()
        this.institutions.addAll(institutions)
        notifyDataSetChanged()
    }

    override fun getItemCount() = institutions.size

    override fun onBindViewHolder(holder: InstitutionViewHolder, position: Int) {
        holder.bind(institutions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstitutionViewHolder {
        binding = ItemMobileRechargeInstutitionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return InstitutionViewHolder(binding)
    }

    inner class InstitutionViewHolder(private val binding: ItemMobileRechargeInstutitionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // NO_POSITION is reported while a holder's item is being removed or is not yet
                // laid out, and indexing the list with it would fail.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener(bindingAdapterPosition, institutions[bindingAdapterPosition])
            }
        }

        fun bind(institution: MobileRechargeInstitution) {
            binding.apply {
                this.institution = institution
            }
        }
    }
}
