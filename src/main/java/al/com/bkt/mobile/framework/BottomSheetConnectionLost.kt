/*
 * Shows a full-screen, non-draggable bottom sheet for a lost connection, with one button that
 * closes it and one that opens the system connectivity settings. The style is set in onCreate,
 * before the dialog is built. onCreateView inflates the binding, wires the buttons and forces the
 * sheet expanded. onStart then stretches the sheet's parent container to full height once the view
 * is attached.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.databinding.BottomSheetConnectionLostBinding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetConnectionLost : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): BottomSheetConnectionLost {
            return BottomSheetConnectionLost()
        }
    }

    private lateinit var binding: BottomSheetConnectionLostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetConnectionLostBinding.inflate(inflater, container, false)
        binding.btnOk.click { dismiss() }

        binding.btnGoSettings.click {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)) //Works from android 10 on
            } else {
                // Below Android 10 the full wireless settings screen opens instead of the
                // connectivity panel.
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).behavior.isDraggable = false

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The parent exists only after the view is attached; if it is not a ViewGroup, the height
        // is left unchanged.
        val view = requireView().parent as? ViewGroup ?: return
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
