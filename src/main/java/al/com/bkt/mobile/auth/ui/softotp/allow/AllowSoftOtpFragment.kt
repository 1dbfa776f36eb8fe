/*
 * Shows a localized prompt asking the user to approve soft OTP access, then ends the hosting
 * activity. Approving sets RESULT_OK before finishing. Closing or rejecting finishes without
 * setting a result, so the caller gets the default cancelled outcome.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentAllowSoftOtpBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import android.app.Activity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllowSoftOtpFragment : BaseFragment<EmptyViewModel, FragmentAllowSoftOtpBinding>() {

    override fun getLayoutId() = R.layout.fragment_allow_soft_otp

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: FragmentAllowSoftOtpBinding
    ) {
        with(dataBinding){
            tvHeader.setText(localizedText(al.com.bkt.localization.R.string.otp_access))
            tvTitle.setText(localizedText(al.com.bkt.localization.R.string.allow_soft_otp_access))
            tvDescription.setText(localizedText(al.com.bkt.localization.R.string.approve_to_continue))

            // Close and reject behave the same way and leave the result unset.
            btnClose.click { requireActivity().finish() }
            btnReject.click { requireActivity().finish() }
            btnApprove.click {
                requireActivity().apply {
                    // The result must be set before finish, or the launching screen would not
                    // receive it.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

}
