/*
 * Shows a bottom sheet where the user reorders pre-login buttons by dragging. The button list
 * comes in through fragment arguments, fills the adapter, and its order of types is written at
 * once to the activity-scoped PreLoginViewModel as a temporary order. Each drag reported by the
 * adapter's sorting listener overwrites that temporary order. Save asks the view model to persist
 * it to the data store and then dismisses; close only dismisses.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.databinding.BottomSheetEditButtonsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.util.ItemMoveCallback

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper

class EditButtonsBottomSheet : BaseRoundedBottomSheetDialog() {
    /**
     * Scoped to the activity, so the temporary order outlives this sheet and is shared with the
     * screen that opened it.
     */
    private val viewModel by activityViewModels<PreLoginViewModel>()

    private lateinit var binding: BottomSheetEditButtonsBinding

    private val buttonsAdapter = EditButtonsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetEditButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list's size does not depend on its items, so changes to the adapter need no full
        // relayout.
        binding.rvButtons.setHasFixedSize(true)
        binding.rvButtons.adapter = buttonsAdapter
        // ItemMoveCallback wraps the adapter so ItemTouchHelper can turn drag gestures into item
        // moves.
        val callback = ItemMoveCallback(buttonsAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.rvButtons)


        // API 33 and later use the typed overload of getParcelableArrayList; older versions use
        // the untyped one. Missing arguments give an empty list.
        val buttonList = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList(
                ARG_BUTTONS, PreLoginButtonModel::class.java
            )
            else it.getParcelableArrayList(ARG_BUTTONS)
        } ?: ArrayList()
        buttonsAdapter.setData(buttonList)
        // The initial order is stored before any drag, so saving without moving anything still has
        // an order to persist.
        viewModel.saveTempListButtonOrder(buttonList.map { it.type })

        buttonsAdapter.setSortingListener { buttonList ->
            saveTempButtonOrder(buttonList)
        }
        binding.btnSave.click { onSaveClicked() }

        binding.ivClose.click { onCloseClicked() }
    }

    private fun saveTempButtonOrder(buttonList: List<PreLoginButtonModel>) {
        viewModel.saveTempListButtonOrder(buttonList.map { it.type })
    }

    private fun onSaveClicked() {
        viewModel.saveButtonOrderToDataStore()
        // Dismissing while allowing state loss avoids an exception if the host has already saved
        // its state.
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked() {
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_BUTTONS = "ARG_BUTTONS"

        /**
         * Puts the buttons under ARG_BUTTONS; onViewCreated reads them back from there.
         */
        fun newInstance(buttons: List<PreLoginButtonModel>): EditButtonsBottomSheet {
            val fragment = EditButtonsBottomSheet()
            fragment.arguments = bundleOf(ARG_BUTTONS to buttons)
            return fragment
        }
    }
}
