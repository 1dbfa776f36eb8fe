/*
 * Shows a cardless menu with SMS withdrawal, QR withdrawal and QR deposit entries, and sends each
 * tap to its screen. On bind it records a menu-opened event, takes its items from
 * CardlessMenuViewModel and installs a tap listener. A tap records that entry's event and then
 * navigates through CardlessMenuFragmentDirections. The login mode comes from a CardLessViewModel
 * shared at activity level and sets both the event label and which SMS withdrawal screen opens.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.ui.dashboard.cardless.CardLessViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow
import al.com.bkt.mobile.uicomponents.R
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardlessMenuFragment : MenuFragment<CardlessMenuViewModel, FragmentMenuBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, so worksOnMode here is the value
     * other screens in the same activity set.
     */
    private val cardLessViewModel: CardLessViewModel by activityViewModels()
    override val viewModel: Lazy<CardlessMenuViewModel>
        get() = viewModel()

    override fun bindViewModel(model: CardlessMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)
        model.sendCardlessMenuOpenEvent(cardLessViewModel.worksOnMode)
        setItems(model.getMenuItems())
        setListener {
            onMenuItemSelected(model, it)
        }
    }

    /**
     * The ids come from the uicomponents resource class that the view model uses when it builds
     * the items. An id that matches no branch does nothing, and each branch records its event
     * before it navigates.
     */
    private fun onMenuItemSelected(model: CardlessMenuViewModel, item: MenuItem) {
        when (item.id) {
            R.id.btn_sms_withdrawal -> {
                model.sendUniCodeWithdrawalMenuOpenEvent()
                // Used as a statement, so a mode that matches neither branch navigates nowhere.
                when (cardLessViewModel.worksOnMode) {
                    CardlessWorksOnMode.IN_APP -> findNavController().navigate(
                        CardlessMenuFragmentDirections.actionCardlessMenuFragmentToCardlessWithdrawalFragment()
                    )

                    CardlessWorksOnMode.PRE_LOGIN -> findNavController().navigate(
                        CardlessMenuFragmentDirections.actionCardlessMenuFragmentToNewSmsWithdrawalFragment()
                    )
                }
            }

            R.id.btn_qr_withdrawal -> {
                model.sendQrWithdrawalMenuOpenEvent()
                findNavController().navigate(
                    CardlessMenuFragmentDirections.actionCardlessMenuFragmentToQrTransactionsStartFragment(
                        QRTransactionsFlow.WITHDRAWAL
                    )
                )
            }

            R.id.btn_qr_deposit -> {
                model.sendQrDepositMenuOpenEvent()
                findNavController().navigate(
                    CardlessMenuFragmentDirections.actionCardlessMenuFragmentToQrTransactionsStartFragment(
                        QRTransactionsFlow.DEPOSIT
                    )
                )
            }
        }
    }
}
