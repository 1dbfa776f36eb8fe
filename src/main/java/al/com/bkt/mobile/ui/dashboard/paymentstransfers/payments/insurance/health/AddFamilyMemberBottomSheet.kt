/*
 * Shows a bottom sheet for adding or editing a health insurance family member. The member list,
 * input parameters, position and operation type come from the arguments that newInstance builds,
 * and they are handed to the injected view model. The view model's operation type decides what the
 * single action button does and which label it shows. In VALIDATE mode, a customer lookup by SSN
 * succeeds into ADD or fails back into VALIDATE. Manual add and edit instead fill a dynamic list
 * of inputs. A successful add or edit passes the updated member list to addListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.databinding.BottomSheetAddFamilyMemberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.extension.hideKeyboard
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DynamicViewAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ViewManager
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.uicomponents.AppTextField
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class AddFamilyMemberBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAddFamilyMemberBinding

    private val viewModel: AddFamilyMemberViewModel by inject()

    private lateinit var adapter: DynamicViewAdapter

    /**
     * Receives the view model's member list plus the shifted edit position, or null after an add.
     */
    var addListener: ((List<FamilyMember>, Int?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            al.com.bkt.mobile.uicomponents.R.style.ModalBottomSheetStyle_Dusty
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAddFamilyMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the host's callback along with the view, so a later result is only delivered if
        // the host assigns it again.
        addListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.sendAddFamilyMemberEvent()

        // API 33 and later use the typed getters; older versions use the untyped ones. The safe
        // cast gives null when the key is missing, and null then takes the non-EDIT branch below.
        val operationType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    OPERATION_TYPE,
                    AddFamilyMemberOperationType::class.java
                )
            } else {
                arguments?.get(
                    OPERATION_TYPE
                ) as? AddFamilyMemberOperationType
            }
        val members = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                MEMBER_LIST,
                FamilyMember::class.java
            )
        } else {
            arguments?.getParcelableArrayList(MEMBER_LIST)
        }
        val memberInputs =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    MEMBER_INPUTS,
                    InsuranceParameter::class.java
                )
            } else {
                arguments?.getParcelableArrayList(MEMBER_INPUTS)
            }
        // newInstance omits this key when no position is given, so getInt falls back to 0. The
        // elvis operator covers a missing arguments bundle.
        val memberPosition = arguments?.getInt(OPERATION_MEMBER_POSITION, 0) ?: 0

        adapter = DynamicViewAdapter(ViewManager().apply {
            fragmentManager = childFragmentManager
        })
        binding.rvInputs.adapter = adapter
        binding.rvInputs.addItemDecoration(
            SpacingDecorator(
                bottom = resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge)
            )
        )

        // View model state is only overwritten when the arguments carry the lists.
        members?.let {
            viewModel.memberList = it
        }
        memberInputs?.let {
            viewModel.memberInputs = it
        }


        binding.loadingState = viewModel.loadingState
        binding.errorState = viewModel.errorState

        // Edit skips the SSN lookup and fills the inputs from the member at memberPosition. Any
        // other type, including null, offers manual entry.
        if (operationType == AddFamilyMemberOperationType.EDIT) {
            binding.btnAddManually.gone()
            binding.rvInputs.visible()
            binding.etSsn.setInput("")
            binding.kvlInfo.gone()
            binding.etSsn.gone()
            viewModel.changeOperationType(AddFamilyMemberOperationType.EDIT)
            adapter.setItems(
                viewModel.mapFamilyMemberToInput(
                    viewModel.editInsuranceParameters(
                        viewModel.memberInputs,
                        memberPosition
                    ).toMutableList()
                )
            )
        } else {
            binding.btnAddManually.visible()
        }

        observeViewModel()
        setupListeners()
    }

    /**
     * Manual entry clears and hides the SSN field, switches to ADD and shows the inputs built from
     * memberInputs.
     */
    private fun onAddManuallyClicked() {
        with(binding) {
            rvInputs.visible()
            etSsn.setInput("")
            kvlInfo.gone()
            etSsn.gone()
            viewModel.changeOperationType(AddFamilyMemberOperationType.ADD)
            adapter.setItems(viewModel.mapFamilyMemberToInput(viewModel.memberInputs))
        }
    }

    /**
     * The same button validates, edits or adds, depending on the view model's current operation
     * type.
     */
    private fun onAddMemberClick() {
        with(binding) {
            requireContext().hideKeyboard(etSsn)
            kvlInfo.gone()
            when (viewModel.operationType) {
                AddFamilyMemberOperationType.VALIDATE -> {
                    viewModel.retrieveCustomerDetails(etSsn.currentInput)
                }

                AddFamilyMemberOperationType.EDIT -> {
                    // The position is the stored argument plus one. For example, argument 0 gives
                    // 1 here, while the inputs filled in onViewCreated used the unshifted 0.
                    val position = (arguments?.getInt(OPERATION_MEMBER_POSITION, 0) ?: 0) + 1
                    val res = viewModel.editFamilyMember(position)
                    // The first value of the pair is the success flag and the second an optional
                    // message. A failure without a message shows nothing here, unlike ADD, which
                    // falls back to generic_error.
                    if (res.first) {
                        addListener?.invoke(viewModel.memberList, position)
                    } else {
                        res.second?.let { message -> information(message) }
                    }
                }

                AddFamilyMemberOperationType.ADD -> {
                    // AUTOMATIC when the SSN field has text and MANUEL when it is empty, as it is
                    // after manual entry cleared it.
                    val result = viewModel.addFamilyMember(
                        etSsn.currentInput,
                        if (etSsn.currentInput.isNotEmpty()) AddFamilyMemberOperationMode.AUTOMATIC else AddFamilyMemberOperationMode.MANUEL
                    )
                    if (result.first) {
                        addListener?.invoke(viewModel.memberList, null)
                    } else {
                        result.second?.let { message -> information(message) }
                            ?: information(R.string.generic_error)
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        with(binding) {
            // A successful lookup marks the SSN valid and lists label/value pairs. Each value
            // passes through maskRange with 1..length-1, so a 6-character value gives 1..5. The
            // button then switches to ADD.
            observe(viewModel.customerDetailsLiveData) {
                etSsn.updateStatus(AppTextField.Status.VALID)
                tvSsnError.gone()
                with(kvlInfo) {
                    values = it.map {
                        Pair(
                            it.label,
                            it.value.maskRange(1..(it.value.length - 1))
                        )
                    }
                }
                kvlInfo.visible()
                viewModel.changeOperationType(AddFamilyMemberOperationType.ADD)
            }

            // A failed lookup shows the message, marks the field as an error and returns to
            // VALIDATE, so the next click retries the lookup.
            observe(viewModel.customerDetailsErrorLiveData) {
                tvSsnError.text = it
                tvSsnError.visible()
                etSsn.updateStatus(AppTextField.Status.ERROR)
                viewModel.changeOperationType(AddFamilyMemberOperationType.VALIDATE)
            }

            // The button label tracks the operation type, so every changeOperationType call
            // relabels it.
            observe(viewModel.operationTypeLiveData) {
                when (it) {
                    AddFamilyMemberOperationType.VALIDATE -> {
                        btnAddMember.text = localizedText(R.string.validate_member)
                    }

                    AddFamilyMemberOperationType.EDIT -> {
                        btnAddMember.text = localizedText(R.string.edit_member)
                    }

                    AddFamilyMemberOperationType.ADD -> {
                        btnAddMember.text = localizedText(R.string.add_member)
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            ivClose.click { dismiss() }
            // The validation result is the regex match. A match also hides old details and starts
            // a customer lookup.
            etSsn.setValidationFunction {
                val matchRegex = viewModel.isSsnMatchWithRegex(it)
                if (matchRegex) {
                    kvlInfo.gone()
                    viewModel.retrieveCustomerDetails(it)
                }
                matchRegex
            }
            etSsn.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                // Any edit invalidates the previous lookup: the field goes back to active and the
                // button back to VALIDATE.
                override fun onAppTextFieldTextChanged(input: String) {
                    etSsn.updateStatus(AppTextField.Status.ACTIVE)
                    viewModel.changeOperationType(AddFamilyMemberOperationType.VALIDATE)
                }
            })
            btnAddManually.click {
                onAddManuallyClicked()
            }
            btnAddMember.setOnClickListener {
                onAddMemberClick()
            }
        }
    }

    companion object {

        /**
         * Argument keys written by newInstance and read back in onViewCreated.
         */
        const val MEMBER_LIST = "MEMBER_LIST"
        const val MEMBER_INPUTS = "MEMBER_INPUTS"
        const val OPERATION_TYPE = "OPERATION_TYPE"
        const val OPERATION_MEMBER_POSITION = "OPERATION_MEMBER_POSITION"

        /**
         * The position is only stored when it is non-null, and the operation defaults to ADD.
         */
        fun newInstance(
            familyMembers: ArrayList<FamilyMember>,
            familyMemberParameters: ArrayList<InsuranceParameter>,
            memberPosition: Int? = null,
            operation: AddFamilyMemberOperationType = AddFamilyMemberOperationType.ADD
        ) = AddFamilyMemberBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(MEMBER_INPUTS, familyMemberParameters)
                putParcelableArrayList(MEMBER_LIST, familyMembers)
                memberPosition?.let { putInt(OPERATION_MEMBER_POSITION, it) }
                putSerializable(OPERATION_TYPE, operation)
            }
        }
    }
}
