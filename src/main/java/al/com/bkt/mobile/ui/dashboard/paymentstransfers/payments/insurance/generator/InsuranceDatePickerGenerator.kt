/*
 * Produces InsuranceDateHolder instances for a RecyclerView from ItemInsuranceDatePickerBinding.
 * The FragmentManager, the nullable input listener and the nullable event listener are fixed at
 * construction, and every holder it creates shares them. Each generateViewHolder call inflates a
 * new binding and passes it along with those three values.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.generator

import al.com.bkt.mobile.databinding.ItemInsuranceDatePickerBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InsuranceDateHolder
import al.com.bkt.mobile.uicomponents.ViewGenerator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

class InsuranceDatePickerGenerator(
    private val fragmentManager: FragmentManager,
    private val listener: InputListener<GenericInput>?,
    private val eventListener: EventListener<InsuranceEvent>?,
) : ViewGenerator {
    override fun generateViewHolder(
        context: Context,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // The arguments are positional with the binding first and the manager second, the reverse
        // of DropdownViewGenerator, so any change here must follow InsuranceDateHolder's own
        // parameter order.
        return InsuranceDateHolder(
            ItemInsuranceDatePickerBinding.inflate(LayoutInflater.from(context), parent, false),
            fragmentManager,
            listener,
            eventListener,
        )
    }
}
