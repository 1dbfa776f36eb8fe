/*
 * Shows a RecyclerView list of TIN residence entries, each with its country name and tax id, plus
 * edit and delete links. Each link passes that row's TINResidence to a callback the owner
 * registers on the adapter. New data arrives through ListAdapter.submitList, and
 * TINResidenceComparator diffs it by id and then by equals, so only changed rows are rebound. The
 * callbacks are read when a link is clicked, so they can be registered before or after rows are
 * bound.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.kyc

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.digitalonboarding.data.model.TINResidence
import al.com.bkt.mobile.feature.digitalonboarding.databinding.ItemDigitalOnboardingTinResidenceBinding
import al.com.bkt.mobile.util.setValueText

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

class TINResidenceAdapter : ListAdapter<TINResidence, TINResidenceAdapter.ViewHolder>(
        TINResidenceComparator()
) {

    /**
     * Both listeners start as null, and a click on a link whose listener is unset does nothing.
     */
    private var onEditClickListener: ((TINResidence) -> Unit)? = null
    private var onDeleteClickListener: ((TINResidence) -> Unit)? = null

    fun setOnEditButtonClickListener(listener: (TINResidence) -> Unit) {
        this.onEditClickListener = listener
    }

    fun setOnDeleteButtonClickListener(listener: (TINResidence) -> Unit) {
        this.onDeleteClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList is the list last given to submitList, so position indexes the diffed data,
        // not a separate copy.
        val tinResidence = currentList[position]
        holder.bind(tinResidence)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDigitalOnboardingTinResidenceBinding.inflate(LayoutInflater.from(
                parent.context),
                parent,
                false))
    }

    inner class ViewHolder(val binding: ItemDigitalOnboardingTinResidenceBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private fun onDeleteButtonClicked(
            adapter: TINResidenceAdapter,
            item: TINResidence,
            view: MaterialTextView
            ) {
            // The adapter's field is read at click time, so replacing the listener takes effect
            // even for rows that are already bound.
            adapter.onDeleteClickListener?.invoke(item)
        }

        private fun onEditButtonClicked(
            adapter: TINResidenceAdapter,
            item: TINResidence,
            view: MaterialTextView
        ) {
            adapter.onEditClickListener?.invoke(item)
        }

        /**
         * The click handlers are registered again on every bind, so a recycled row reports the
         * item it now shows instead of the one it showed before.
         */
        fun bind(item: TINResidence) {
            this.binding.kvResidenceCountry.apply {
                setValueText(item.selectedCountry.name)
            }
            this.binding.kvTaxId.apply {
                setValueText(item.taxId)
            }
            this.binding.tvDelete.click { view ->
                onDeleteButtonClicked(this@TINResidenceAdapter, item, view)
            }
            this.binding.tvEdit.click { view ->
                onEditButtonClicked(this@TINResidenceAdapter, item, view)
            }
        }
    }

    class TINResidenceComparator : DiffUtil.ItemCallback<TINResidence>() {
        /**
         * Matching on id lets an edited entry with the same id be treated as a change to one row
         * rather than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: TINResidence, newItem: TINResidence): Boolean =
            oldItem.id == newItem.id

        /**
         * This is called only for pairs that share an id; if equals reports any difference, the
         * row is rebound with the new values.
         */
        override fun areContentsTheSame(oldItem: TINResidence, newItem: TINResidence): Boolean =
            oldItem == newItem
    }
}
