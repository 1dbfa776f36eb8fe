/*
 * Builds InsuranceDropdownHolder instances for a RecyclerView. Each call inflates
 * ItemInsuranceDropdownBinding and passes it along with the FragmentManager and the nullable input
 * listener supplied at construction. Both constructor values are kept for the generator's lifetime
 * and are shared by every holder it creates.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.generator

import al.com.bkt.mobile.databinding.ItemInsuranceDropdownBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InsuranceDropdownHolder
import al.com.bkt.mobile.uicomponents.ViewGenerator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

class DropdownViewGenerator(
    private val fragmentManager: FragmentManager,
    private val listener: InputListener<GenericInput>?,
) : ViewGenerator {
    override fun generateViewHolder(
        context: Context,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // The arguments are positional, in the order manager, binding, listener, so they must
        // follow InsuranceDropdownHolder's constructor. Inflating with attachToParent false leaves
        // attaching the view to RecyclerView.
        return InsuranceDropdownHolder(
            fragmentManager,
            ItemInsuranceDropdownBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            listener
        )
    }
}
