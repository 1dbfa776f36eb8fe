/*
 * Creates the RecyclerView holder for one kind of insurance form row. It inflates
 * ViewInsuranceCheckBinding and hands it to InsuranceCheckHolder together with the optional input
 * listener that was given to the constructor. That listener is the generator's only state, so
 * every holder it creates shares the same instance.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.generator

import al.com.bkt.mobile.databinding.ViewInsuranceCheckBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder.InsuranceCheckHolder
import al.com.bkt.mobile.uicomponents.ViewGenerator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CheckViewGenerator(private val listener: InputListener<GenericInput>?) : ViewGenerator {
    override fun generateViewHolder(
        context: Context,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // The layout is inflated against parent so that its layout parameters resolve, but with
        // attachToParent set to false, because RecyclerView adds the holder's view itself. Each
        // call produces a fresh binding and a fresh holder.
        return InsuranceCheckHolder(
            binding = ViewInsuranceCheckBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ),
            inputListener = listener
        )
    }
}
