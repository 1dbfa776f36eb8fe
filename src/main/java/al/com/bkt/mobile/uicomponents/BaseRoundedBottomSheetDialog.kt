/*
 * Shows a bottom sheet whose top corners are rounded and filled with a fixed color, with an
 * optional theme, full-height mode and drag lock. The shape drawable is built once in
 * onCreateDialog and applied by a behavior callback each time the sheet reaches the expanded
 * state. A show listener forces the sheet to expand, which in turn triggers that background swap.
 * onCreate must apply the style before onCreateDialog builds the dialog, and the Fragment
 * lifecycle guarantees that order.
 */
package al.com.bkt.mobile.uicomponents

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A null styleRes keeps the fragment's default dialog theme, setFullHeight stretches the sheet to
 * the parent's height on show, and isDraggable is copied onto the sheet behavior.
 */
open class BaseRoundedBottomSheetDialog constructor(
    @StyleRes private val styleRes: Int? = null,
    private val setFullHeight: Boolean = false,
    private val isDraggable: Boolean = true
) : BottomSheetDialogFragment() {

    /**
     * Runs from the dialog's show listener, when the sheet view exists and can be resized. di is
     * not used.
     */
    private fun onDialogShow(dialog: BottomSheetDialog, di: DialogInterface) {
        // In full-height mode the sheet view is stretched and expanded through its own behavior.
        // If the view is not found, this step is skipped.
        if (setFullHeight) {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null)
                BottomSheetBehavior.from(bottomSheet).apply {
                    expandSheet(bottomSheet)
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
        }
        // Expands the sheet whether or not full-height mode is on, so a sheet of normal height
        // also opens fully instead of peeking.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reuses the view's existing layout params and changes only the height. Calling
     * setLayoutParams again makes the view request a new layout.
     */
    private fun expandSheet(bottomSheet: View) {
        with(bottomSheet) {
            val layoutParams = layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayoutParams(layoutParams)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style here, before onCreateDialog runs, lets the dialog be built with that
        // theme.
        styleRes?.let { setStyle(STYLE_NORMAL, it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder()
        val radius = requireContext().resources
            .getDimension(R.dimen.bottom_sheet_top_corner_radius)
        // Only the two top corners are rounded, so the bottom edge stays square against the
        // screen.
        shapeAppearanceModelBuilder.setTopLeftCorner(CornerFamily.ROUNDED, radius)
        shapeAppearanceModelBuilder.setTopRightCorner(CornerFamily.ROUNDED, radius)
        val bottomSheetBehavior = dialog.behavior
        val targetShape = shapeAppearanceModelBuilder.build()
        val shapeDrawable =
            MaterialShapeDrawable(targetShape)
        shapeDrawable.fillColor =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                requireContext(),
                R.color.dusty_white
            )
        )
        // The rounded background is set only on a change to STATE_EXPANDED, so it shows once the
        // show listener expands the sheet. The same drawable instance is reused on each later
        // expansion.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(bottomSheet, shapeDrawable)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // NO-OP
            }
        })

        dialog.setOnShowListener {
            onDialogShow(
                dialog,
                it
            )
        }

        // Applied after the callbacks are set up. When false, the user cannot drag the sheet down
        // to close it.
        dialog.behavior.isDraggable = isDraggable

        return dialog
    }
}
