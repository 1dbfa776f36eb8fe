package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information

import al.com.bkt.mobile.databinding.BottomSheetInfoImageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Bottom sheet that explains an input field with a title and a picture loaded from a URL (where
 * to find a cadastral zone, a fine number...); the picture can be zoomed.
 */
class BottomSheetInfoImageDialog : BaseRoundedBottomSheetDialog() {

    lateinit var binding: BottomSheetInfoImageBinding

    companion object {
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_IMAGE_URL = "ARG_IMAGE_URL"

        /**
         * Values go in the arguments bundle so they survive the dialog being recreated.
         */
        fun newInstance(title: String, imageUrl: String) =
            BottomSheetInfoImageDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_IMAGE_URL, imageUrl)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetInfoImageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title shows as empty text.
        binding.tvTitle.text = arguments?.getString(ARG_TITLE).orEmpty()
        // The URL may be null when the argument is missing.
        binding.imageUrl = arguments?.getString(ARG_IMAGE_URL)
        // Applies the image binding now instead of on the next frame.
        binding.executePendingBindings()
        binding.btnClose.click { dismiss() }
    }
}
