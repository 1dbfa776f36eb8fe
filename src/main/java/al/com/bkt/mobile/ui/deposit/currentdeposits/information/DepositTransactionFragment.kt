/*
 * Shows one deposit transaction passed in through navigation arguments. bindViewModel puts the
 * detail on the binding and fills the date view with the date converted from
 * DEFAULT_FORMAT_WITHOUT_TIME to DAY_MONTH_YEAR_FORMAT. It also loads the description icon from
 * iconPath.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.databinding.FragmentDepositTransactionBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.R as uicomponentsR

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositTransactionFragment : BaseFragment<EmptyViewModel,
    FragmentDepositTransactionBinding>() {

    override fun getLayoutId() = R.layout.fragment_deposit_transaction

    override val viewModel: Lazy<EmptyViewModel> get() {
        return viewModel()
    }

    /**
     * Read lazily from the fragment arguments, so its first access here is in bindViewModel.
     */
    private val args: DepositTransactionFragmentArgs by navArgs()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: FragmentDepositTransactionBinding
    ) {
        with(args.depositDetail) {
            dataBinding.depositItem = this

            dataBinding.tvDepositDate.text =
                this.date.formatStringDate(inputFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    outputFormat = DateFormats.DAY_MONTH_YEAR_FORMAT)

            // The logo drawable is passed as the second argument; context is null when the
            // fragment is detached, and then null is passed instead.
            dataBinding.ivDescriptionIcon.setAccountImage(iconPath, context?.drawable(
                uicomponentsR.drawable.ic_bkt_logo))
        }
    }

}
