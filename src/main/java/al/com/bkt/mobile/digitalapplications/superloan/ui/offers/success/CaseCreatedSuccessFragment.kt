/*
 * Shows the success screen after a super loan case is created and wires its two buttons so each
 * one finishes the current activity before leaving it. The primary button opens a view intent for
 * a URI built from the caseId navigation argument. The tertiary button goes to the applications
 * list.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.MyApplicationsNavigator
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CaseCreatedSuccessFragment : BaseNewSuccessFragment<EmptyViewModel, LayoutSuccessBinding> () {

    private val args: CaseCreatedSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutSuccessBinding) {
        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                // Finish comes first, yet startActivity on the next line still runs from this
                // fragment; with caseId "42" the URI ends in /superloan/42.
                requireActivity().finish()

                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("samplebank://application/superloan/${args.caseId}")
                    ))
            }

            override fun onTertiaryButtonClicked() {
                requireActivity().finish()
                navigate(MyApplicationsNavigator)
            }
        })
        setInfoTextAppearance(uicomponentsR.style.BigTextAppearance_Bold)
    }
}
