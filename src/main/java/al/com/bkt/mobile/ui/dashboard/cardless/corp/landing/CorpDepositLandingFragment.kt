/*
 * Shows the corporate cardless deposit landing screen: binding the view model triggers a deposit
 * load and sets up a snapping list, its buttons and the error retries, and observers then push
 * each result into the list, the count text and the recent non-active card. A cancel tapped in a
 * list item goes through a confirmation bottom sheet before reaching the view model, and a true
 * cancelDepositEvent reloads everything. The injected adapter is the state shared between the
 * binding and observer code.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.landing

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R as mobileR
import al.com.bkt.mobile.databinding.FragmentCorpDepositLandingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.adapter.CorpDepositAdapter
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.R as uicomponentsR

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CorpDepositLandingFragment : BaseFragment<CorpDepositLandingViewModel, FragmentCorpDepositLandingBinding>() {
    override fun getLayoutId(): Int = mobileR.layout.fragment_corp_deposit_landing

    override val viewModel: Lazy<CorpDepositLandingViewModel>
        get() = viewModel<CorpDepositLandingViewModel>()

    /**
     * Injected by Koin; bindViewModel sets its cancel listener and observeViewModel feeds it every
     * activeDeposits list.
     */
    private val adapter: CorpDepositAdapter by inject()

    override fun bindViewModel(model: CorpDepositLandingViewModel, dataBinding: FragmentCorpDepositLandingBinding) {
        with(dataBinding) {
            lifecycleOwner = viewLifecycleOwner
            vm = model

            // The load starts before the observers are registered at the end of this block, so
            // results reach the view only through those observers.
            model.getDeposits()

            rvDeposits.adapter = adapter
            // Only the third of the four offsets is set, to the medium spacing dimension; the
            // other three stay zero.
            rvDeposits.addItemDecoration(
                SpacingDecorator(
                    0,
                    0,
                    rvDeposits.resources.getDimensionPixelSize(uicomponentsR.dimen.space_medium),
                    0
                )
            )
            // Makes a scroll or fling settle with one deposit card centred instead of stopping
            // between cards.
            LinearSnapHelper().attachToRecyclerView(rvDeposits)

            // Cancelling is not immediate; the item's deposit first goes to the confirmation
            // sheet.
            adapter.setCancelListener { deposit -> onCancelDepositRequested(model, deposit) }

            btnHideDeposits.click {
                model.toggleDeposits()
            }
            btnNewDeposit.click {
                findNavController().navigate(
                    CorpDepositLandingFragmentDirections.actionDepositLandingFragmentToNewDepositFragment()
                )
            }
            // The history screen gets the current nonActiveDeposits as an array, because its
            // navigation argument is a parcelable array.
            btnShowAllHistory.click {
                findNavController().navigate(
                    CorpDepositLandingFragmentDirections.actionDepositLandingFragmentToDepositHistoryFragment(
                        model.nonActiveDeposits.toTypedArray()
                    )
                )
            }

            // Error actions
            layoutErrorMyDeposits.ivErrorIcon.click {
                // Both error icons retry by repeating the same full deposit load.
                model.getDeposits()
            }
            layoutErrorDeposits.ivErrorIcon.click {
                model.getDeposits()
            }

            observeViewModel(model, dataBinding)
        }
    }

    private fun onCancelDepositRequested(model: CorpDepositLandingViewModel, deposit: CorpDepositItem) {
        // Only the sheet's confirm button cancels the deposit; dismissing it does nothing.
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.cancel_withdrawal_title),
            message = localizedText(R.string.cancel_withdrawal_message),
            buttonText = localizedText(R.string.confirm),
            iconId = uicomponentsR.drawable.ic_cancel_cardless,
            buttonClickListener = { cancelDeposit(model, deposit) },
            animationAsset = Animation.CARDLESS_WITHDRAWAL_CANCEL.asset
        ).show(childFragmentManager, "cancelWithdrawal")
    }

    private fun cancelDeposit(model: CorpDepositLandingViewModel, deposit: CorpDepositItem) {
        // Only the id is sent; the list refreshes later, when cancelDepositEvent emits true.
        model.cancelDeposit(deposit.id)
    }

    private fun observeViewModel(
        viewModel: CorpDepositLandingViewModel,
        viewDataBinding: FragmentCorpDepositLandingBinding
    ) {
        with(viewModel) {
            observe(activeDeposits) { deposits ->
                adapter.submitList(deposits)
                // With three active deposits, the "number" placeholder in the text becomes "3".
                viewDataBinding.txtDepositsCount.text = localizedText(
                    R.string.available_withdrawals,
                    replacementList = listOf("number" to deposits.size.toString())
                )
            }

            observe(recentNonActiveDeposit) { deposit ->
                // Without a non-active deposit the card stays hidden (hasNonActiveDeposits).
                deposit ?: return@observe
                viewDataBinding.run {
                    nonActiveDepositLayout.item = deposit
                    // The status icon is set as the start drawable, with no top, end or bottom
                    // drawable.
                    nonActiveDepositLayout.btnAvailableDeposit.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), deposit.depositIcon),
                        null,
                        null,
                        null
                    )
                    nonActiveDepositLayout.btnAvailableDeposit.text =
                        localizedText(resKey = deposit.transactionStatusResKey)
                    nonActiveDepositLayout.kvValidityTime.setValueText(
                        localizedText(
                            resId = R.string.validity_hour,
                            replacementList = listOf("validityTime" to deposit.validityTime.toString())
                        )
                    )
                }
            }

            // A false value leaves the current lists as they are; only true starts a reload.
            observe(cancelDepositEvent) { cancelled ->
                if (cancelled) viewModel.getDeposits()
            }
        }
    }
}
