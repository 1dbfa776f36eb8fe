/*
 * Shows a success screen after a loyalty card is saved, using the shared success layout and the
 * successArgs navigation argument for its content. bindViewModel hands those args to the base
 * class, sets the info text style and wires two buttons. The primary button goes back, and the
 * tertiary one replaces the current activity with LoyaltyCardsActivity.
 */
package al.com.bkt.mobile.feature.loyalty.ui.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.feature.loyalty.ui.LoyaltyCardsActivity
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.R
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardSaveSuccessFragment :
    BaseNewSuccessFragment<LoyaltyCardSaveSuccessViewModel, LayoutSuccessBinding>() {

    private val args: LoyaltyCardSaveSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<LoyaltyCardSaveSuccessViewModel> get() = viewModel()

    override fun bindViewModel(
        model: LoyaltyCardSaveSuccessViewModel,
        dataBinding: LayoutSuccessBinding
    ) {
        setSuccessArgs(args.successArgs, false)
        setInfoTextAppearance(R.style.TransactionNumberStyle)
        setOnButtonClickListener(
            object : OnButtonClick {
                override fun onPrimaryButtonClicked() =
                    goBack()

                override fun onTertiaryButtonClicked() {
                    // The current activity is finished before the loyalty cards activity is
                    // started, so pressing back there does not return to this screen.
                    requireActivity().finish()
                    navigate(LoyaltyCardsActivity.callingIntent(requireContext()))
                }
            }
        )
    }
}
