/*
 * Builds RecyclerView view holders for insurance form rows by mapping an integer view type to one
 * of four generators. The three mutable fields should be set before any holder is created: types 1
 * and 3 force-unwrap fragmentManager, while the two listeners are passed on as they are, even if
 * null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.generator.CheckViewGenerator
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.generator.DropdownViewGenerator
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.generator.InputViewGenerator
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.generator.InsuranceDatePickerGenerator

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

class ViewManager {
    /**
     * Must be non-null before a holder of view type 1 or 3 is created, because those branches use
     * the !! operator on it.
     */
    var fragmentManager: FragmentManager? = null
    var listener: InputListener<GenericInput>? = null
    var eventListener: EventListener<InsuranceEvent>? = null

    /**
     * Any view type other than 0 to 3 throws IllegalStateException. Each call builds a new
     * generator, so a change to a field affects only holders created after that change.
     */
    fun generateViewHolderByType(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> InputViewGenerator(listener, eventListener).generateViewHolder(
                context = parent.context,
                parent,
            )
            1 -> DropdownViewGenerator(fragmentManager!!, listener).generateViewHolder(
                context = parent.context,
                parent
            )
            2 -> CheckViewGenerator(listener).generateViewHolder(context = parent.context, parent)
            3 -> InsuranceDatePickerGenerator(
                fragmentManager!!,
                listener,
                eventListener
            ).generateViewHolder(
                context = parent.context,
                parent
            )

            else -> throw IllegalStateException()
        }
}
