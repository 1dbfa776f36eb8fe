/*
 * Shows a bottom-sheet form whose two text fields copy each edit into nipt and uniqueCode on
 * AddPosViewModel. The view model's validationLiveData turns the create button on or off. Both the
 * button and the error view's retry action call createPos. A posAddedEvent passes the PosAccount
 * to the complete listener and closes the sheet. An errorEvent goes to the fail listener and
 * leaves the sheet open.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add

import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.databinding.DialogSmartposAddPosBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPosBottomSheet : BaseRoundedBottomSheetDialog(R.style.ModalBottomSheetStyle) {

    companion object {

        fun newInstance() = AddPosBottomSheet()
    }

    /**
     * Stays null until setCompleteListener is called; it is invoked with a safe call, so an unset
     * listener just skips the callback.
     */
    private var completeListener: ((PosAccount) -> Unit)? = null
    /**
     * Receives the pair from errorEvent, the error response and the throwable, and either half may
     * be null.
     */
    private var failListener: ((Pair<BaseResponse<*>?, Throwable?>) -> Unit)? = null
    private lateinit var binding: DialogSmartposAddPosBinding

    private val posViewModel: AddPosViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSmartposAddPosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onDestroyView() {
        completeListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            bindObservers(this, posViewModel)

            setLoadingState(posViewModel.loadingState)

            ivClose.click {
                dismissAllowingStateLoss()
            }

            edtNipt.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {

                    posViewModel.nipt = input
                }
            })
            edtUniqueCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {

                    posViewModel.uniqueCode = input
                }
            })
            // Hides the keyboard first, then submits the nipt and uniqueCode values that the view
            // model already holds.
            btnCreate.click {
                btnCreate.hideKeyboard()
                posViewModel.createPos()
            }

            // Retry path: if the error view has an action, it resubmits the same values without
            // hiding the keyboard.
            errorCreate.getTextViewErrorAction()?.click {
                posViewModel.createPos()
            }
        }
    }

    private fun bindObservers(binding: DialogSmartposAddPosBinding, model: AddPosViewModel) {
        with(model) {

            this@AddPosBottomSheet.observe(validationLiveData) { isValid ->
                binding.setCreateButtonEnabled(isValid)
            }
            // Dismisses with state loss allowed, so the sheet still closes if the event arrives
            // after the host has saved its state.
            this@AddPosBottomSheet.observe(posAddedEvent) { pos ->

                completeListener?.invoke(pos)
                dismissAllowingStateLoss()
            }
            this@AddPosBottomSheet.observe(errorEvent) { pair ->
                failListener?.invoke(pair)
            }
        }
    }

    fun setCompleteListener(listener: (PosAccount) -> Unit) {
        completeListener = listener
    }

    fun setFailListener(listener: ((Pair<BaseResponse<*>?, Throwable?>) -> Unit)?) {
        failListener = listener
    }

    private fun DialogSmartposAddPosBinding.setCreateButtonEnabled(isEnabled: Boolean) {
        btnCreate.isEnabled = isEnabled
    }
}
