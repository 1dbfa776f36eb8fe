/*
 * Shows a message as a full-width dialog anchored to the bottom of the screen, with subclasses
 * supplying the layout and background drawable. The base inflates the layout, sets window position
 * and size in onStart, and in onViewCreated reads a DisplayDuration from the arguments to schedule
 * an automatic dismiss. Arguments must be set before the view is created, because requireArguments
 * throws when they are missing.
 */
package al.com.bkt.mobile.bktmessage.base

import al.com.bkt.mobile.bktmessage.DisplayDuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseMessageDialog : DialogFragment() {

    @LayoutRes
    abstract fun layout(): Int

    @DrawableRes
    abstract fun insetDialogDrawable(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes attachToRoot false because the fragment attaches the returned view to the dialog
        // itself.
        return layoutInflater.inflate(
            layout(),
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // The attributes are read, changed and assigned back, so the window applies the new
        // gravity.
        val attrs = dialog?.window?.attributes
        attrs?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = attrs
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(requireContext(), insetDialogDrawable())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33+ uses the typed overload; older versions cast, so a value that is not a
        // DisplayDuration becomes null and no auto-dismiss is scheduled.
        val duration =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(KEY_DURATION, DisplayDuration::class.java)
            } else {
                requireArguments().getSerializable(KEY_DURATION) as? DisplayDuration
            }
        duration?.duration?.let {
            // Long.MAX_VALUE keeps the dialog open until it is dismissed manually
            if (it != Long.MAX_VALUE) {
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed first; dismissAllowingStateLoss still works after state
                // has been saved.
                lifecycleScope.launch {
                    delay(it)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Argument keys shared by subclasses when they build and read the arguments bundle.
     */
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_DESCRIPTION = "description"
        const val KEY_DURATION = "duration"
    }
}
