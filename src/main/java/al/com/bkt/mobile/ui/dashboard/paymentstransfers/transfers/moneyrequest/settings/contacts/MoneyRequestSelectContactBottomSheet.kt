/*
 * Bottom sheet that lets the user pick contacts from a list passed in its arguments, shown under a
 * title, in an adapter taken from Koin. The host should call setListeners before the view is
 * created, because onViewCreated passes the selection and search listeners on to the adapter and
 * the search bar only once. Selection and search events go straight to the host. When the sheet
 * detaches, the close listener gets SAVED_UPDATES if Select was pressed, or CLOSED_CONTACT_PAGE
 * for any other dismissal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts

import al.com.bkt.mobile.databinding.FragmentMoneyRequestSelectContactBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsContactItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsViewModel
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.R

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf

import org.koin.android.ext.android.getKoinScope

import kotlin.LazyThreadSafetyMode

class MoneyRequestSelectContactBottomSheet :
    BaseRoundedBottomSheetDialog(R.style.ModalBottomSheetStyle_Dusty) {

    private lateinit var binding: FragmentMoneyRequestSelectContactBinding

    private var selectionListener: ((Boolean, String) -> Unit)? = null
    private var closedListener: ((MoneyRequestSettingsViewModel.ActionType) -> Unit)? = null
    /**
     * The default does nothing, so the search bar always gets a non-null listener even when the
     * host never sets one.
     */
    private var searchListener: (String) -> Unit = { ignoreSearchString(it) }

    private var updatesSaved = false
    /**
     * Stays CLOSED_CONTACT_PAGE unless onSaveClicked changes it, so closing with the X button,
     * swiping or tapping outside all report a plain close.
     */
    private var actionType =
        MoneyRequestSettingsViewModel.ActionType.CLOSED_CONTACT_PAGE

    /**
     * Created on first access, which is either onViewCreated or an earlier call from the host to
     * setItems.
     */
    private val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<MoneyRequestSelectContactAdapter>()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoneyRequestSelectContactBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    /**
     * Reports the outcome before the base class detaches.
     */
    override fun onDetach() {
        closedListener?.invoke(actionType)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val contacts = arguments?.let {
                // From API 33 the typed overload is used; older versions use the untyped call. If
                // there are no arguments, contacts is null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelableArrayList(
                        MONEY_REQUEST_CONTACTS,
                        MoneyRequestSettingsContactItem::class.java
                    ) else it.getParcelableArrayList<MoneyRequestSettingsContactItem>(
                    MONEY_REQUEST_CONTACTS
                )
            }
            tvSelectContactTitle.text = arguments?.getString(MONEY_REQUEST_CONTACTS_TITLE)
            rvContactSelection.adapter = adapter
            // A null list leaves the adapter's current items unchanged.
            contacts?.toList()?.let(::setItems)
            adapter.setListener(selectionListener)
            searchBarWithButtons.setSearchListener(searchListener)

            ivClose.click { onCloseClicked(it) }
            btnSelect.click { onSaveClicked(it) }
        }
    }

    /**
     * If the host calls this before onViewCreated, the list from the arguments replaces these
     * items whenever the arguments hold one.
     */
    fun setItems(items: List<MoneyRequestSettingsContactItem>) {
        adapter.setItems(items)
    }

    fun setListeners(
        onSelection: ((Boolean, String) -> Unit)?,
        closedBottomSheet: ((MoneyRequestSettingsViewModel.ActionType) -> Unit)?,
        searchString: (String) -> Unit,
    ) {
        selectionListener = onSelection
        closedListener = closedBottomSheet
        searchListener = searchString
    }

    private fun onCloseClicked(view: ImageView) {
        dismiss()
    }

    private fun onSaveClicked(view: AppButton) {
        // Set before dismiss so that onDetach reports SAVED_UPDATES.
        actionType = MoneyRequestSettingsViewModel.ActionType.SAVED_UPDATES
        updatesSaved = true
        dismiss()
    }

    private fun ignoreSearchString(query: String) {}

    companion object {
        const val MONEY_REQUEST_CONTACTS = "MONEY_REQUEST_CONTACTS"
        const val MONEY_REQUEST_CONTACTS_TITLE = "MONEY_REQUEST_CONTACTS_TITLE"

        fun newInstance(
            list: List<MoneyRequestSettingsContactItem>,
            title: String
        ): MoneyRequestSelectContactBottomSheet {
            val fragment = MoneyRequestSelectContactBottomSheet()
            // These keys must match the ones onViewCreated reads back for the list and the title.
            fragment.arguments = bundleOf(
                MONEY_REQUEST_CONTACTS to list,
                MONEY_REQUEST_CONTACTS_TITLE to title
            )
            return fragment
        }
    }

}
