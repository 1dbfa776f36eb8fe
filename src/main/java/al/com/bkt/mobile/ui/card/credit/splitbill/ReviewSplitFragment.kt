package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentReviewSplitBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlin.Lazy
import kotlin.math.absoluteValue

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Review step of bill splitting: shows the participants, lets each amount be edited, and sends the
 * split once the total validates.
 */
class ReviewSplitFragment : NavigationFragment<SplitBillViewModel, FragmentReviewSplitBinding>() {

    private val navArgs: ReviewSplitFragmentArgs by navArgs()
    private val participantsAdapter: ParticipantsRecyclerAdapter by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_review_split

    /**
     * Scoped to the activity so the participant list and details are shared with the other
     * split-bill screens.
     */
    override val viewModel: Lazy<SplitBillViewModel> get() = activityViewModel()

    override fun bindViewModel(model: SplitBillViewModel, dataBinding: FragmentReviewSplitBinding) {
        dataBinding.reviewModel = navArgs.summaryModel

        // Must run before the adapter gets model.participantList below, so the list it receives is
        // already built for this bill amount.
        model.getParticipantList(navArgs.summaryModel.billInformation.amount)

        with(dataBinding) {
            // The count adds one to the participants in the summary, for a total one higher than
            // that list; with 3 participants the title shows 4.
            tvParticipantsTitle.text = localizedText(
                R.string.title_participants_count,
                replacementList = listOf("count" to (navArgs.summaryModel.participants.size + 1).toString())
            )

            // Each edit recalculates the amounts and then revalidates the total against the bill,
            // so the confirm button tracks every keystroke.
            participantsAdapter.setOnAmountChange { position, value ->
                model.calculateNewAmount(navArgs.summaryModel.billInformation.amount, value, position)
                model.validateTotalAmount(navArgs.summaryModel.billInformation.amount)
            }

            // The bill amount may be stored as a negative value; its absolute value is the cap, so
            // -120.00 gives a maximum of 120.00.
            participantsAdapter.setMaxAmount(navArgs.summaryModel.billInformation.amount.value.absoluteValue)

            rvParticipants.adapter = participantsAdapter

            participantsAdapter.setItems(model.participantList)

            btnConfirm.setOnClickListener { model.splitBill() }

            imgBillLogo.loadImage(navArgs.summaryModel.billInformation.imageUrl)

            imgBillLogo.background = imgBillLogo.context.drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_circle_white)

            etDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    // Kept on the view model on every change rather than read at confirm time, so
                    // splitBill() sees the latest text.
                    model.details = input
                }
            })
        }
        observeViewModel(model)
    }

    private fun observeViewModel(model: SplitBillViewModel) {

        // Only the row at the reported position is redrawn, so a field being edited elsewhere
        // keeps its state.
        observe(model.notifyAdapter) {
            participantsAdapter.notifyItemChanged(it)
        }

        // The pair holds whether the total is valid and the warning text; the warning is shown
        // exactly when confirm is disabled.
        observe(model.validateTotalAmountLiveData) {
            binding.btnConfirm.isEnabled = it.first

            binding.tvTotalAmountWarningMessage.text = it.second

            binding.tvTotalAmountWarningMessage.isVisible(!it.first)
        }

        observe(model.successSplitBillLiveData) {
            val participantsText: StringBuilder = StringBuilder()

            // A null list of split bills leaves the subtitle with only the localized description.
            it.splittedBills?.forEach { splittedBill ->
                participantsText.append("${splittedBill.id} - ${splittedBill.amount} ${splittedBill.amountCurrency}")
                participantsText.append("\n")
            }

            val successArgs = SuccessArgs(
                animationAsset = Animation.SUCCESS,
                title = localizedText(R.string.success),
                description = localizedText(R.string.description_success_split_a_bill) + participantsText,
                txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
            )

            findNavController().navigate(
                ReviewSplitFragmentDirections.actionReviewSplitFragmentToSplitBillSuccessFragment(
                    successArgs
                )
            )
        }
    }
}
