package al.com.bkt.mobile.ui.deposit.currentdeposits.detail

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.databinding.FragmentDepositDetailBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositInformationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class DepositDetailFragment : BaseFragment<DepositInformationViewModel, FragmentDepositDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_deposit_detail

    /**
     * activityViewModel scopes the model to the host activity, so this fragment reads the same
     * deposit state as the other screens of that activity.
     */
    override val viewModel: Lazy<DepositInformationViewModel>
        get() = activityViewModel()

    private val interestRateAdapter: DepositInterestRateAdapter by inject()

    override fun bindViewModel(model: DepositInformationViewModel, dataBinding: FragmentDepositDetailBinding) {
        dataBinding.rvInterestRate.adapter = interestRateAdapter
        observe(model.getDepositLiveData()) { depositDetailItem ->
            with(dataBinding) {
                // A null amount or currency yields an empty text rather than a formatted zero.
                kvStartingBalance.setValueText(
                    depositDetailItem.amount?.toMoneyFormat(
                        requireContext(),
                        depositDetailItem.currency.orEmpty()
                    ).orEmpty()
                )
                kvEarned.setValueText(
                    depositDetailItem.interestAmount?.toMoneyFormat(
                        requireContext(),
                        depositDetailItem.currency.orEmpty()
                    ).orEmpty()
                )
                kvCurrentBalance.setValueText(
                    depositDetailItem.amount?.plus(depositDetailItem.interestAmount.orZero())?.toMoneyFormat(
                        requireContext(),
                        depositDetailItem.currency.orEmpty()
                    ).orEmpty()
                )
                kvlDetails.values = depositDetailItem.details.orEmpty()
                // Calls the adapter's own overload, which also records the highlighted row before
                // the list is replaced.
                interestRateAdapter.submitList(depositDetailItem.interestRateInfo)
            }
        }
    }
}
