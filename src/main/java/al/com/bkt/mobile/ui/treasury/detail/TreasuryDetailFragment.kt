/*
 * Shows one treasury item. It takes the TreasuryDetail from the navigation arguments, binds it to
 * the layout, and fills the amount title, branch, rate label and start date rows. The end-date row
 * is driven by the view model: two observed streams write a key and a value into the same view, so
 * whichever emits last is shown. After the observers are registered, the fragment hands the item's
 * end date to the view model through tillDate.
 */
package al.com.bkt.mobile.ui.treasury.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.databinding.FragmentTreasuryDetailBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryType
import al.com.bkt.mobile.util.setKeyText
import al.com.bkt.mobile.util.setValueText

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [BaseFragment] implementation for [TreasuryDetailViewModel]
 *
 */
class TreasuryDetailFragment : BaseFragment<TreasuryDetailViewModel, FragmentTreasuryDetailBinding>() {

    private val args: TreasuryDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_treasury_detail

    override val viewModel: Lazy<TreasuryDetailViewModel>
        get() = viewModel()

    override fun bindViewModel(model: TreasuryDetailViewModel, dataBinding: FragmentTreasuryDetailBinding) {

        // When the arguments carry no item, nothing here is bound, and tillDate below receives
        // null because dataBinding.treasuryDetail stays unset.
        args.treasuryDetail?.let {
            dataBinding.treasuryDetail = it
            // Any type other than the two known values gets an empty amount title.
            dataBinding.amountTitle = when (it.type) {
                TreasuryType.TREASURY.type -> localizedText(al.com.bkt.localization.R.string.treasury_bill_amount)
                TreasuryType.BONDS.type -> localizedText(al.com.bkt.localization.R.string.government_bond_amount)
                else -> ""
            }

            dataBinding.tvTreasuryBranch.setKeyText(
                localizedText(
                    al.com.bkt.localization.R.string.branch
                )
            )

            dataBinding.tvTreasuryBranch.setValueText(it.branch.toString())

            // Only the rate label is set in this method. No rate value is written here.
            dataBinding.tvTreasuryRate.setKeyText(
                localizedText(
                    al.com.bkt.localization.R.string.interest_rate
                )
            )

            // The label and the formatted date are joined by a space. With a null startDate the
            // safe call yields null, and the concatenation appends the text "null".
            dataBinding.tvTreasuryStartDate.text = localizedText(
                al.com.bkt.localization.R.string.start_date_treasury
            ) + " " + (it.startDate?.convertDateToDayMonthWithYear(DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT))
        }

        // In each date pair, first goes through localizedText and second is shown as given. In
        // inProcess pairs, both parts go through localizedText.
        observe(model.date) {
            dataBinding.tvTreasuryEndDate.setKeyText(localizedText(it.first))
            dataBinding.tvTreasuryEndDate.setValueText(it.second)
        }

        observe(model.inProcess) {
            dataBinding.tvTreasuryEndDate.setKeyText(localizedText(it.first))
            dataBinding.tvTreasuryEndDate.setValueText(localizedText(it.second))
        }

        // This is read from the binding rather than from args, so it is null whenever the block
        // above did not run.
        model.tillDate = dataBinding.treasuryDetail?.endDate
    }
}
