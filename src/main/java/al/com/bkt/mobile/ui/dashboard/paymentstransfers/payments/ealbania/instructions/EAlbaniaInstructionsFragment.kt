/*
 * Shows the e-Albania payment steps as a vertical run of text rows built when the view model is
 * bound. bindViewModel inflates one row layout for each string from the view model and appends it
 * to the container, so rows appear in list order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.instructions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEAlbaniaInstructionsBinding
import al.com.bkt.mobile.framework.BaseFragment

import android.view.LayoutInflater
import android.view.View

import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen that lists the process of e-Albania payment
 */
class EAlbaniaInstructionsFragment :
    BaseFragment<EAlbaniaInstructionsViewModel, FragmentEAlbaniaInstructionsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_e_albania_instructions
    }

    override val viewModel: Lazy<EAlbaniaInstructionsViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(
        model: EAlbaniaInstructionsViewModel,
        dataBinding: FragmentEAlbaniaInstructionsBinding
    ) {
        model.instructionsList.forEach {
            // With attachToRoot false, the returned view is the row itself, and it still receives
            // the container's layout params. It is added explicitly below, after its text is set.
            val view: View =
                LayoutInflater.from(context).inflate(
                    R.layout.e_albania_instructions_item,
                    dataBinding.llInstructionsContainer,
                    false
                )
            view.findViewById<MaterialTextView>(R.id.tv_instruction).text = it
            dataBinding.llInstructionsContainer.addView(view)
        }
    }
}
