/*
 * Displays a loyalty barcode in a rounded bottom sheet. newInstance stores the barcode text and
 * ZXing format in the arguments, and onViewCreated reads them back. The card is sized from the
 * screen width at a fixed aspect ratio. The barcode is then encoded into a bitmap matched to the
 * card's laid-out width and rotated 270 degrees. If the card has not been measured yet, encoding
 * waits for its first layout change.
 */
package al.com.bkt.mobile.feature.loyalty.ui.barcode

import al.com.bkt.mobile.bktutil.extensions.rotate
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.loyalty.databinding.DialogLoyaltyBarcodeBinding
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.R

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

class LoyaltyBarcodeBottomSheet : BaseRoundedBottomSheetDialog() {

    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: DialogLoyaltyBarcodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLoyaltyBarcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the barcode and the format are null when no arguments bundle was set.
        val barcode = arguments?.getString("barcode", "")
        val format = arguments?.let {
            // From API 33 a typed getSerializable is used. Older versions use the deprecated
            // untyped get with a safe cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("format", BarcodeFormat::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.get("format") as? BarcodeFormat
            }
        }

        binding.run {
            cvBackground.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // For example, a 1080 px screen with a 48 px space_xxlarge gives 1080 - 96 = 984
                // px wide and 984 / 0.6244 ≈ 1575 px tall.
                val availableWidth = resources.displayMetrics.widthPixels - (resources.getDimension(R.dimen.space_xxlarge) * 2).toInt()
                // Width to height ratio is 0.6244
                width = availableWidth
                height = (availableWidth / 0.6244).toInt()
            }
        }

        binding.cvBackground.run {
            // The card's width is only meaningful after layout, so an unmeasured card defers
            // encoding to a layout listener.
            if (isLaidOut && !isLayoutRequested) {
                binding.ivBarcode.updateLayoutParams {
                    width = binding.cvBackground.width
                    height = binding.cvBackground.height
                }
                val barcodeEncoder = BarcodeEncoder()
                val correctlyRotatedBitmap = try {
                    // The bitmap is encoded at the card width by 0.512 of it (984 × 503 in the
                    // example above). Any encoding exception yields null, which clears the image.
                    barcodeEncoder.encodeBitmap(barcode, format, width, (width * 0.512).toInt()).rotate(270f)
                } catch (e: Exception) {
                    null
                }
                binding.ivBarcode.setImageBitmap(correctlyRotatedBitmap)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself at once, so the bitmap is built only on the
                        // first layout pass.
                        v.removeOnLayoutChangeListener(this)

                        binding.ivBarcode.updateLayoutParams {
                            width = binding.cvBackground.width
                            height = binding.cvBackground.height
                        }

                        val barcodeEncoder = BarcodeEncoder()
                        val correctlyRotatedBitmap = try {
                            barcodeEncoder.encodeBitmap(barcode, format, v.width, (v.width * 0.512).toInt()).rotate(270f)
                        } catch (e: Exception) {
                            null
                        }

                        binding.ivBarcode.setImageBitmap(correctlyRotatedBitmap)
                    }
                })
            }
        }

        binding.btnClose.click {
            // Unlike dismiss, this does not throw if the state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(barcode: String, format: BarcodeFormat): LoyaltyBarcodeBottomSheet {
            return LoyaltyBarcodeBottomSheet().apply {
                // These keys must match the ones read back in onViewCreated.
                arguments = bundleOf(
                    "barcode" to barcode,
                    "format" to format
                )
            }
        }
    }
}
