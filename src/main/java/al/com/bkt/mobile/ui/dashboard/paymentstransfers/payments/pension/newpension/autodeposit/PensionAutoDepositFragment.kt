/*
 * Drives one step of a payment flow where the user sets up automatic deposits. Navigation
 * arguments supply a payment domain, which seeds this screen's view model, and an activity-scoped
 * shared view model supplies the flow mode. bindViewModel loads that data, restores any saved
 * auto-deposit settings into the switch, payment mode group, payment day strip and end-date
 * picker, and wires retry clicks to reloads. initObservers then keeps the views in step with the
 * model's live data. The Next button passes the model's domain data, with the auto-deposit fields
 * merged in, to the confirmation screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToDate
import al.com.bkt.mobile.databinding.FragmentPensionAutoDepositBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentViewModel
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionAutoDepositFragment  : BaseFragment<PensionAutoDepositViewModel, FragmentPensionAutoDepositBinding>() {

    private val args: PensionAutoDepositFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this instance and its flowMode outlive this fragment's view.
     */
    private val smartPensionViewModel by activityViewModel<SmartPensionPaymentViewModel>()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_pension_auto_deposit

    override val viewModel get() = viewModel<PensionAutoDepositViewModel>()

    override fun bindViewModel(
        model: PensionAutoDepositViewModel,
        dataBinding: FragmentPensionAutoDepositBinding
    ) {
        // The event is sent first, then flowMode is assigned before setData runs, so setData
        // already sees the flow mode.
        model.run {
            sendPensionAutoDepositEvent()
            flowMode = smartPensionViewModel.flowMode
            setData(args.paymentDomain)
        }

        dataBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = model

            // Payment types are fetched only while the model holds none, so rebinding with an
            // already filled model does not request them again.
            if (model.paymentModes.isEmpty()) {
                model.getPaymentTypes(args.paymentDomain.pensionOffer.companyId)
            }

            errorPaymentType.apply {
                // getImageViewErrorAction can return null, in which case no retry click is
                // attached; otherwise a retry reloads types for the same company id.
                getImageViewErrorAction()?.click {
                    model.getPaymentTypes(args.paymentDomain.pensionOffer.companyId)
                }
            }

            swLastPayment.setOnCheckedChangeListener { buttonView, isChecked ->
                model.onLastPaymentActivated(isChecked)
            }

            datePicker.run {
                setManager(childFragmentManager)
                setDisplayDateSummaryShown(false)
            }

            // A missing saved mode becomes an empty string. An empty or unknown mode gives -1 and
            // leaves the mode group unselected.
            model.getIndexOfPaymentMode(args.paymentDomain.autoDepositInformation?.autoDepositPaymentMode.orEmpty())
                .takeIf { it != -1 }
                ?.let { model.onPaymentModeSelected(it) }

            // The checked-change listener above is already attached, so turning the switch on here
            // also calls onLastPaymentActivated(true). The parsed date is null if the saved string
            // does not match DEFAULT_FORMAT_WITHOUT_TIME.
            args.paymentDomain.autoDepositInformation?.autoDepositEndDate?.let {
                swLastPayment.isChecked = true
                model.onLastPaymentDateSelected(
                    it,
                    it.convertStringDateToDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME))
            }

            // The amount is shown with its currency at a 0.58 resize ratio, or as an empty text
            // when the domain has no amount.
            kvAmount.valueText = model.domainData.amount?.value?.toMoneyFormatExponentResize(
                requireContext(),
                model.domainData.amount?.currency.orEmpty(),
                resizeRatio = 0.58F
            ) ?: ""

            rbgPaymentMode.setOnItemClickListener { position ->
                model.onPaymentModeSelected(position)
            }

            // The default index is set before the data. The explicit select is posted to the UI
            // thread queue, so it runs after setData has taken effect.
            hcvPaymentDate.apply {
                setDefaultSelection(model.selectedPaymentDateIndex)
                setData(model.paymentDates)
                post {
                    select(model.selectedPaymentDateIndex)
                }
            }

            layoutErrorFrequency.ivTryAgain.click {
                model.getPaymentFrequencies()
            }
            layoutErrorFirstPaymentDay.ivTryAgain.click {
                model.getFirstPaymentDay()
            }
            // Pushes the currently shown index into the model once, so the model's payment date
            // matches what the strip displays.
            model.onPaymentDateSelected(
                index = model.selectedPaymentDateIndex
            )
            // A stored end date is shown as a one-day range whose start and end are the same
            // timestamp; without one the picker shows a hint.
            model.lastPaymentDate?.let {
                datePicker.setDateSelection(it.time, it.time)
            } ?: run {
                datePicker.setHintText(localizedText(R.string.select_date))
            }

            // Fills the text from the current value right away; the observer in initObservers
            // replaces it on later changes.
            tvFrequencyPeriodValue.text =
                model.selectedFrequencyPeriodLiveData.value?.name
                    ?: localizedText(R.string.select)

            // With saved auto-deposit info, nothing is attached here. The firstPaymentDayLiveData
            // observer attaches the same listener later, if none exists by then.
            args.paymentDomain.autoDepositInformation?.let {
            } ?: run {
                hcvPaymentDate.setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                    override fun onSelected(position: Int) {
                        model.onPaymentDateSelected(position)
                        model.setLastPaymentChanged(true)
                    }
                })
            }

            // The arguments are built at click time, so they carry whatever selections the model
            // holds at that moment.
            btnNext.click {
                findNavController().navigate(
                    PensionAutoDepositFragmentDirections.actionPensionAutoDepositFragmentToPensionPaymentConfirmationFragment(
                        model.getDomainDataWithAutoDepositDataIncluded()
                    )
                )
            }
        }

        initObservers()

        // Runs after initObservers, so the paymentFrequencyPeriods observer is registered before
        // the fetched list arrives. It is skipped when a list is already loaded.
        if (model.paymentFrequencyPeriods.value.isNullOrEmpty()) {
            model.getPaymentFrequencies()
        }
    }

    private fun initObservers() {
        val model = vModel()
        model.apply {
            binding.apply {
                this@PensionAutoDepositFragment.observe(selectedFrequencyPeriodLiveData) { frequencyPeriods ->
                    tvFrequencyPeriodValue.text = frequencyPeriods.name
                }

                // Each picker selection is forwarded with its text and the first raw date, or null
                // when the picker holds none.
                this@PensionAutoDepositFragment.observe(datePicker.dateSelectionLiveData) {
                    model.onLastPaymentDateSelected(
                        dateStr = it,
                        date = datePicker.unformattedDate.firstOrNull()
                    )
                }

                // Each new frequency list re-binds the card click, so the sheet always offers the
                // latest list. Choosing a period clears the end date in both the picker and the
                // model.
                this@PensionAutoDepositFragment.observe(paymentFrequencyPeriods) {
                    cvFrequencyPeriod.click { _ ->
                        BottomSheetPickerDialog.newInstance(
                            items = it,
                            itemInflater = { layoutInflater, viewGroup ->
                                layoutInflater.inflate(
                                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                                    viewGroup,
                                    false
                                )
                            },
                            itemBinder = { item, view, isSelected ->
                                (view as TextView).text = item.name
                            },
                            selectionListener = { position, _ ->
                                model.onFrequencyPeriodSelected(position)
                                datePicker.clearDateSelection()
                                model.onLastPaymentDateSelected("", null)
                            },
                            selectedIndex = model.getSelectedFrequencyIndex(),
                            title = localizedText(R.string.frequency_period)
                        ).show(parentFragmentManager, null)
                    }

                    // With saved info, the saved payment day is turned into a string and looked up
                    // in the payment dates. The strip is reselected each time the frequency list
                    // arrives.
                    args.paymentDomain.autoDepositInformation?.let {
                        hcvPaymentDate.select(
                            model.findIndexOfPaymentDay(it.autoDepositPaymentDay.toString())
                        )
                    }
                }

                this@PensionAutoDepositFragment.observe(nextButtonEnable) { isEnabled ->
                    btnNext.isEnabled = isEnabled
                }

                this@PensionAutoDepositFragment.observe(paymentTypesLiveData) { paymentTypes ->
                    rbgPaymentMode.setOptionItems(paymentTypes)
                }

                // The null check keeps a listener attached earlier in bindViewModel from being
                // replaced.
                this@PensionAutoDepositFragment.observe(firstPaymentDayLiveData) { firstPaymentDay ->
                    if(hcvPaymentDate.selectionListener == null) {
                        hcvPaymentDate.setSelectionListener(object :
                            HorizontalCollectionView.SelectionListener {
                            override fun onSelected(position: Int) {
                                model.onPaymentDateSelected(position)
                                model.setLastPaymentChanged(true)
                            }

                        })
                    }
                    // The first payment day is parsed with PENSION_DETAILS_OUTPUT_FORMAT. If
                    // parsing fails, the lower bound falls back to Long.MIN_VALUE, so no past date
                    // is blocked. If it yields time T, end dates before T are refused with the
                    // out-of-range message. The upper bound is always open.
                    val firstPaymentDayDate = firstPaymentDay.convertStringDateToDate(DateFormats.PENSION_DETAILS_OUTPUT_FORMAT)?.time
                    datePicker.setRangeOfSelectableDate(
                        firstPaymentDayDate ?: Long.MIN_VALUE,
                        Long.MAX_VALUE,
                        localizedText(R.string.auto_deposit_end_date_out_of_range_message)
                    )

                    // Only with the switch on and the model flagged as changed is the chosen end
                    // date dropped, so the user must pick it again inside the new range.
                    if(swLastPayment.isChecked) {
                        if (model.isLastPaymentDateChanged) {
                            datePicker.clearDateSelection()
                            model.onLastPaymentDateSelected("", null)
                        }
                    }
                }
            }
        }
    }
}
