/*
 * Shows the user's SMS cardless withdrawals: it binds the view model, starts a fetch, and passes
 * each observed result into the views. The view model's LiveData streams drive several parts of
 * the screen: the count and total text, the carousel of active items, the single non-active item
 * and the error layout. A cancel first opens a confirmation bottom sheet and then goes to the view
 * model. A true cancelWithdrawalEvent starts a new fetch, so the list reloads after each confirmed
 * cancel. Buttons move to the new-withdrawal and history screens through
 * SmsWithdrawalFragmentDirections.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.data.model.cardless.SmsWithdrawalResponse
import al.com.bkt.mobile.databinding.FragmentSmsWithdrawalBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmsWithdrawalFragment : BaseFragment<SmsWithdrawalViewModel, FragmentSmsWithdrawalBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_sms_withdrawal

    override val viewModel: Lazy<SmsWithdrawalViewModel>
        get() = viewModel()

    /**
     * Koin resolves this on first read through the delegate, and withdrawalAdapter only forwards
     * to it, so the fragment and its callbacks share one adapter instance.
     */
    private val adapterLazy by inject<SmsWithdrawalAdapter>()
    private val withdrawalAdapter: SmsWithdrawalAdapter
        get() = adapterLazy

    override fun bindViewModel(
        model: SmsWithdrawalViewModel,
        dataBinding: FragmentSmsWithdrawalBinding,
    ) {
        with(dataBinding) {
            viewModel = model
            // Cleared before the fetch starts, so a value from an earlier binding is not kept
            // while the new request runs.
            model.expiredWithdrawalsExist.set(false)
            model.getWithdrawals()

            rvWithdrawals.adapter = withdrawalAdapter
            // This is the only spacing decoration added here. updateActiveWithdrawals removes it
            // at index 0 and adds it back, so adding any other decoration first would make that
            // index point at the wrong one.
            rvWithdrawals.addItemDecoration(
                SpacingDecorator(
                    0,
                    0,
                    resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    0,
                )
            )
            // A snap helper is not an item decoration, so it does not change the decoration count
            // that updateActiveWithdrawals checks.
            LinearSnapHelper().attachToRecyclerView(rvWithdrawals)
            // A card's cancel action opens the confirmation sheet and does not cancel the
            // withdrawal directly.
            withdrawalAdapter.cancelWithdrawalListener = { item ->
                showCancelWithdrawalDialog(item)
            }

            btnHideWithdrawals.setOnClickListener { onHideWithdrawalsClicked(model, it) }
            btnNewWithdrawal.setOnClickListener { onNewWithdrawalClicked(it) }
            btnShowAllHistory.click { onShowAllHistoryClicked(it) }
            // The safe call skips the wiring when no action view is found. Both retry handlers
            // refetch the whole list, not just the failed part.
            layoutErrorMyWithdrawals.getTextViewErrorAction()?.click {
                onRetryMyWithdrawalsClicked(model, it)
            }
            layoutErrorWithdrawals.getTextViewErrorAction()?.click {
                onRetryWithdrawalsClicked(model, it)
            }
        }

        observeViewModel(model)
    }

    private fun observeViewModel(model: SmsWithdrawalViewModel) {
        observe(model.withdrawalsLiveData) { bindWithdrawalsResponse(model, it) }
        observe(model.withdrawalsErrorViewState, ::applyErrorState)
        observe(model.activeWithdrawals, ::updateActiveWithdrawals)
        observe(model.nonActiveWithdrawals, ::bindNonActiveWithdrawal)
        // Only true reloads the list; false leaves the current data on screen.
        observe(model.cancelWithdrawalEvent) { shouldRefresh ->
            if (shouldRefresh) {
                model.getWithdrawals()
            }
        }
    }

    private fun showCancelWithdrawalDialog(item: SmsWithdrawalItem) {
        // Confirming runs the cancel, dismissing does nothing, and the sheet is shown under the
        // fixed tag in the child fragment manager.
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.cancel_withdrawal_title),
            message = localizedText(R.string.cancel_withdrawal_message),
            buttonText = localizedText(R.string.confirm),
            iconId = al.com.bkt.mobile.uicomponents.R.drawable.ic_cancel_cardless,
            buttonClickListener = { confirmWithdrawalCancel(item) },
            dismissListener = ::onCancelDialogDismissed,
            animationAsset = Animation.CARDLESS_WITHDRAWAL_CANCEL.asset,
        ).show(childFragmentManager, CANCEL_WITHDRAWAL_DIALOG_TAG)
    }

    private fun confirmWithdrawalCancel(item: SmsWithdrawalItem) {
        // No model is passed in here, so the view model comes from the fragment's own accessor.
        vModel().cancelWithdrawal(item.id)
    }

    private fun onCancelDialogDismissed() {
        // no-op
    }

    private fun onHideWithdrawalsClicked(
        model: SmsWithdrawalViewModel,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        model.toggleWithdrawals()
    }

    private fun onNewWithdrawalClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        val action =
            SmsWithdrawalFragmentDirections
                .actionCardlessWithdrawalFragmentToNewCardlessWithdrawalFragment()
        findNavController().navigate(action)
    }

    private fun onShowAllHistoryClicked(
        @Suppress("UNUSED_PARAMETER") view: MaterialButton
    ) {
        val action =
            SmsWithdrawalFragmentDirections
                .actionSmWithdrawalFragmentToWithdrawalHistoryFragment()
        findNavController().navigate(action)
    }

    private fun onRetryMyWithdrawalsClicked(model: SmsWithdrawalViewModel, view: MaterialTextView) {
        model.getWithdrawals()
    }

    private fun onRetryWithdrawalsClicked(model: SmsWithdrawalViewModel, view: MaterialTextView) {
        model.getWithdrawals()
    }

    /**
     * Example: a response with three active withdrawals fills "number" with "3" in the count text.
     * The total is formatted with the response's local currency and stored in the model field, not
     * set on a view.
     */
    private fun bindWithdrawalsResponse(model: SmsWithdrawalViewModel, response: SmsWithdrawalResponse) {
        with(binding) {
            txtWithdrawalsCount.text =
                localizedText(
                    R.string.available_withdrawals,
                    replacementList = listOf("number" to response.activeWithdrawals.size.toString()),
                )

            model.totalAmountOfWithdrawals.set(
                response.totalActiveAmountInLocalCurrency.toMoneyFormat(
                    requireContext(),
                    response.localCurrency,
                ),
            )
        }
    }

    private fun applyErrorState(state: ErrorViewState) {
        binding.withdrawalsErrorViewState = state
    }

    /**
     * Example: a one-item list removes the spacing, so the lone card has no extra gap. A later
     * three-item list finds no decoration and adds it back. An empty list also takes the else
     * branch. Because of the count checks, these calls never leave more than one decoration.
     */
    private fun updateActiveWithdrawals(list: List<SmsWithdrawalItem>) {
        withdrawalAdapter.setItems(list)
        if (list.size == 1) {
            if (binding.rvWithdrawals.itemDecorationCount > 0) {
                binding.rvWithdrawals.removeItemDecorationAt(0)
            }
        } else {
            if (binding.rvWithdrawals.itemDecorationCount == 0) {
                binding.rvWithdrawals.addItemDecoration(
                    SpacingDecorator(
                        0,
                        0,
                        resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                        0,
                    )
                )
            }
        }
    }

    /**
     * A null item still updates the layout, and the icon then falls back to the expired drawable.
     */
    private fun bindNonActiveWithdrawal(item: SmsWithdrawalItem?) {
        with(binding) {
            nonActiveWithdrawalLayout.setItem(item)
            nonActiveWithdrawalLayout.btnAvailableWithdrawal.text =
                localizedText(resKey = item?.transactionStatusResKey)
            nonActiveWithdrawalLayout.btnAvailableWithdrawal
                .setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireContext(),
                        item?.withdrawalIcon ?: al.com.bkt.mobile.uicomponents.R.drawable.ic_expired_withdrawal,
                    ),
                    null,
                    null,
                    null,
                )
        }
    }

    companion object {
        /**
         * Tag for the cancel sheet in the child fragment manager.
         */
        private const val CANCEL_WITHDRAWAL_DIALOG_TAG = "cancelWithdrawal"
    }
}
