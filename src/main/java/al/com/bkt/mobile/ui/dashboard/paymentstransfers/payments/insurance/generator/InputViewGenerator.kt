/*
 * Supplies InputViewHolder instances for a RecyclerView. Each holder gets a newly inflated
 * ViewInsuranceInputBinding plus two nullable listeners, one typed for GenericInput values and one
 * for InsuranceEvent values. Both listeners are passed through exactly as given. Apart from them
 * the generator keeps no state, so generateViewHolder can be called any number of times.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.generator

import al.com.bkt.mobile.databinding.ViewInsuranceInputBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InputViewHolder
import al.com.bkt.mobile.uicomponents.ViewGenerator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class InputViewGenerator(
    private val listener: InputListener<GenericInput>?,
    private val eventListener: EventListener<InsuranceEvent>?,
) :
    ViewGenerator {

    override fun generateViewHolder(
        context: Context,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // Named arguments keep the two listeners from being swapped. The inflater comes from the
        // supplied context rather than from parent's, and attachToParent is false because
        // RecyclerView attaches the view.
        return InputViewHolder(
            binding = ViewInsuranceInputBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            inputListener = listener,
            eventListener = eventListener
        )
    }
}
