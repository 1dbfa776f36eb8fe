/*
 * Drives a pre-login loan calculator screen whose view model is shared with its host activity.
 * bindViewModel observes three streams. The loan list fills the loan-type dropdown and the
 * maturity strip, errors go to the layout, and a calculated loan opens the result activity. User
 * choices are written straight into view-model fields (loanCode, loanMaturity, selectedPosition,
 * loanAmount) before Calculate calls model.calculateLoan(). Both retry buttons request the loan
 * list again.
 */
package al.com.bkt.mobile.ui.prelogin.calculator.loan

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.model.dashboard.CalculatedLoan
import al.com.bkt.mobile.data.model.dashboard.PreloginLoans
import al.com.bkt.mobile.databinding.FragmentLoanCalculatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorViewModel
import al.com.bkt.mobile.ui.prelogin.calculator.result.CalculatorResultActivity
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LoanCalculatorFragment :
    NavigationFragment<CalculatorViewModel, FragmentLoanCalculatorBinding>() {

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_loan_calculator
    }

    override val viewModel: Lazy<CalculatorViewModel> get() {
        // Koin's activityViewModel scopes the model to the host activity, so every fragment of
        // that activity sees the same fields and live data.
        return activityViewModel()
    }

    override fun bindViewModel(
        model: CalculatorViewModel,
        dataBinding: FragmentLoanCalculatorBinding
    ) {
        // Holds the fragment reference that the helper methods take as a parameter.
        val fragment = this

        observe(model.getPreloginLoansLiveData()) {
            bindPreloginLoans(dataBinding, model, fragment, it)
        }
        observe(model.getErrorPreloginLoansLiveData()) { showLoanError(dataBinding, it) }
        observe(model.getCalculateLoanLiveData()) { openCalculatedLoan(fragment, it) }

        dataBinding.edtAmount.amountChangeListener = { amount, _ ->
            onLoanAmountChanged(model, amount)
        }

        dataBinding.btnCalculate.click { onCalculateClicked(model) }
        dataBinding.layoutErrorLoanType.ivTryAgain.click { onLoanTypeRetryClicked(model) }
        dataBinding.layoutErrorLoanMaturity.ivTryAgain.click { onLoanMaturityRetryClicked(model) }
    }

    private fun bindPreloginLoans(
        dataBinding: FragmentLoanCalculatorBinding,
        model: CalculatorViewModel,
        fragment: LoanCalculatorFragment,
        preloginLoans: List<PreloginLoans>
    ) {
        // Without this guard an empty list would fail on the index below; the later reads of
        // the first loan use firstOrNull, so an empty list leaves them empty.
        if (preloginLoans.isNotEmpty()) {
            // Defaults loanCode to the first loan so that a calculation without any dropdown
            // interaction still has a code.
            model.loanCode = preloginLoans[0].loanCode
        }
        // The initial index is the position of the first loan flagged isSelected, or 0 if none is.
        // For example, flags [false, true, false] start the dropdown on index 1. The selection
        // callback passes the item non-null to onLoanTypeSelected.
        dataBinding.ddpLoanType.setItems(
            fragment.childFragmentManager,
            preloginLoans,
            ::inflateMediumTextView,
            ::bindLoanTypeText,
            ::inflateBottomSheetLoan,
            ::bindLoanTypeWithIcon,
            { index, item ->
                onLoanTypeSelected(
                    preloginLoans,
                    model,
                    dataBinding,
                    index,
                    item!!
                )
            },
            preloginLoans.firstOrNull { it.isSelected }?.let { preloginLoans.indexOf(it) } ?: 0,
            bottomSheetTitle = fragment.localizedText(R.string.loan_type)
        )
        dataBinding.hcvLoanMaturity.selectionListener = object :
            HorizontalCollectionView.SelectionListener {
            override fun onSelected(position: Int) {
                // selectedPosition is set by onLoanTypeSelected and picks the loan whose
                // maturities the strip shows. position then indexes that loan's loanMaturity, and
                // the first space-separated token is parsed, so a label starting with "12 " stores
                // 12.
                val selectedLoan =
                    preloginLoans[model.selectedPosition]
                model.loanMaturity = selectedLoan.loanMaturity?.get(position)
                    ?.split(" ")?.get(0)?.toInt()
            }
        }
        // Maturity labels start with the number of periods; only that number is shown
        dataBinding.hcvLoanMaturity.setData(
            (preloginLoans.firstOrNull()?.loanMaturity?.map {
                it.split(
                    " "
                )[0]
            })
        )
        // The info text comes from the first loan, matching the strip filled from that loan just
        // above.
        dataBinding.tvAmountDesc.text = preloginLoans.firstOrNull()?.infoText
        dataBinding.tvCurrencyName.text = model.localCurrency
    }

    private fun inflateMediumTextView(layoutInflater: LayoutInflater, parentView: ViewGroup) =
        layoutInflater.inflate(
            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
            parentView,
            false
        )

    /**
     * Renders the collapsed dropdown row with the loan description only.
     */
    private fun bindLoanTypeText(item: PreloginLoans, view: View, bool: Boolean) =
        (view as TextView).let {
            it.text = item.loanDescription
        }

    private fun inflateBottomSheetLoan(layoutInflater: LayoutInflater, parentView: ViewGroup) =
        layoutInflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_loan, parentView, false)

    /**
     * Renders bottom-sheet rows with the loan description and a fixed icon in the left drawable
     * slot, with no top, right or bottom drawable.
     */
    private fun bindLoanTypeWithIcon(item: PreloginLoans, view: View, bool: Boolean) =
        (view as TextView).let {
            it.text = item.loanDescription
            it.setCompoundDrawablesWithIntrinsicBounds(
                al.com.bkt.mobile.uicomponents.R.drawable.ic_loan_white_background,
                0,
                0,
                0
            )
        }

    private fun onLoanTypeSelected(
        preloginLoans: List<PreloginLoans>,
        model: CalculatorViewModel,
        binding: FragmentLoanCalculatorBinding,
        index: Int,
        selectedItem: PreloginLoans
    ) {
        // Clears every flag so that exactly one loan stays marked, which the initial-index lookup
        // in bindPreloginLoans reads when the list is bound again.
        preloginLoans.forEach {
            it.isSelected = false
        }
        selectedItem.isSelected = true
        // Resets the maturity to the new loan's first option, because the strip below is reloaded
        // with that loan's labels.
        model.loanMaturity =
            preloginLoans[index].loanMaturity?.get(0)?.split(" ")?.get(0)?.toInt()
        // Must be stored so that the maturity strip's listener reads maturities from this loan
        // rather than the previous one.
        model.selectedPosition = index
        model.loanCode = selectedItem.loanCode
        binding.hcvLoanMaturity.setData(
            (selectedItem.loanMaturity?.map { it.split(" ")[0] })
        )
        binding.tvAmountDesc.text = selectedItem.infoText
    }

    private fun showLoanError(
        dataBinding: FragmentLoanCalculatorBinding,
        errorViewState: ErrorViewState
    ) {
        // Assigning the binding variable lets the layout's expressions show the matching error
        // views.
        dataBinding.loanErrorViewState = errorViewState
    }

    private fun openCalculatedLoan(fragment: LoanCalculatorFragment, loan: CalculatedLoan) {
        fragment.navigate(
            CalculatorResultActivity.callingIntent(
                fragment.requireContext(),
                loan
            )
        )
    }

    private fun onLoanAmountChanged(model: CalculatorViewModel, amount: BigDecimal) {
        // Only the amount is kept; the listener's second argument is ignored. It is stored as a
        // Float.
        model.loanAmount = amount.toFloat()
    }

    private fun onCalculateClicked(model: CalculatorViewModel) {
        model.calculateLoan()
    }

    private fun onLoanTypeRetryClicked(model: CalculatorViewModel) {
        // Loan types and maturities come from the same loan list, so each retry requests the whole
        // list again.
        model.getPredefinedLoans()
    }

    private fun onLoanMaturityRetryClicked(model: CalculatorViewModel) {
        // Same request as the loan-type retry, since both sections are filled from one response.
        model.getPredefinedLoans()
    }
}
