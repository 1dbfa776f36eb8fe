/*
 * Shows the success screen after a cardless QR transaction, filling the shared success layout from
 * the navigation arguments. The base fragment reads processCode and requestJson, and bindViewModel
 * sets up two buttons: the primary one opens the dashboard activity and the tertiary one pops this
 * screen off the back stack.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRTransactionsSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val args: QRTransactionsSuccessFragmentArgs by navArgs()

    /**
     * Looked up on every read from the code carried in the navigation arguments, so it depends on
     * those arguments being present.
     */
    override val processCode: ProcessCode
        get() = ProcessCode.findByCode(args.successArgs.processCode)

    override val requestJson: String?
        get() = args.successArgs.requestJson

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigate(
                DashboardActivity.callingIntent(requireContext())
            )
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            findNavController().popBackStack()
        }
        setSuccessArgs(args.successArgs, false)
    }
}
