package al.com.bkt.mobile.ui.deposit.currentdeposits.close

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.databinding.FragmentCloseDepositBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseDepositFragment : BaseFragment<CloseDepositViewModel, FragmentCloseDepositBinding>() {

    private val stringProvider: StringProvider by inject()

    private val args by navArgs<CloseDepositFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_close_deposit

    override val viewModel: Lazy<CloseDepositViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: CloseDepositViewModel,
        dataBinding: FragmentCloseDepositBinding
    ) {
        args.depositDetail.let { depositDetail ->
            dataBinding.kvDepositTitle.setText(depositDetail.details?.findLast {
                it.first == stringProvider.depositType
            }?.second)
            // The deposit-type pair is excluded here so it shows only as the title, not again in
            // the detail list; null details give an empty list.
            dataBinding.kvlDetails.values = (depositDetail.details?.filter {
                it.first != stringProvider.depositType
            } ?: listOf())
            // Amount and interest fields stay untouched when their source is null; a missing
            // currency formats with an empty currency string.
            depositDetail.amount?.toDouble()?.let { amount ->
                dataBinding.kvAmount.setValueText(
                    amount.toMoneyFormatExponentResize(
                        requireContext(), depositDetail.currency ?: "", 0.58f
                    )
                )
            }
            depositDetail.interestRate?.toDouble()?.let { interestRate ->
                dataBinding.kvInterestRate.setValueText("$interestRate%")
            }
            depositDetail.interestAmount?.let { interestAmount ->
                dataBinding.kvInterest.setValueText(
                    interestAmount.toMoneyFormat(
                        requireContext(), depositDetail.currency ?: ""
                    )
                )
            }
            // Without a reference number no click handler is attached, so the confirm button does
            // nothing.
            depositDetail.referenceNumber?.let { referenceNumber ->
                dataBinding.btnConfirm.click {
                    // The checkbox state is passed through rather than checked here, so the view
                    // model decides what an unchecked confirmation means.
                    model.closeDeposit(dataBinding.cbConfirmation.isChecked, referenceNumber)
                }
            }
        }
        observeLiveData(model)
    }

    private fun observeLiveData(model: CloseDepositViewModel) {
        observe(model.navigateToSuccessLiveEvent) {
            navigateToSuccess(
                localizedText(
                    R.string.close_deposit_success, replacementList = listOf(
                        KEY_DEPOSIT_TYPE to args.depositDetail.details?.findLast {
                            it.first == model.stringProvider.depositType
                        }?.second.toString()
                    )
                )
            )
        }
        // Both the success event and an approval response lead to the same success screen; only
        // the description differs, empty when no message is present.
        observe(model.approvalLiveData) {
            navigateToSuccess(it?.responseMessage ?: "")
        }
    }

    private fun navigateToSuccess(description: String) {
        findNavController().navigate(
            CloseDepositFragmentDirections.actionCloseDepositToCloseDepositSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.add_new_deposit),
                    txtTertiaryBtn = localizedText(R.string.return_my_finance),
                )
            )
        )
    }

    companion object {
        private const val KEY_DEPOSIT_TYPE = "depositType"
    }
}
