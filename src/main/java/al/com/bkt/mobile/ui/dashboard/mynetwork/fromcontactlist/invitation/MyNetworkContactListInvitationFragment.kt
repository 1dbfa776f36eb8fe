/*
 * Asks the user whether to send invitations while saving the contacts picked on the selection
 * screen. bindViewModel first copies the navigation argument array into the view model as a list.
 * It then wires the close button to goBack, and the two continue buttons to saveContacts with true
 * or false. When contactsSavedLiveData emits true, it navigates to the success screen with a
 * message built from the number of saved contacts.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.invitation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactListInvitationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkContactListInvitationFragment :
  BaseFragment<MyNetworkContactListInvitationViewModel, FragmentMyNetworkContactListInvitationBinding>() {

  override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_my_network_contact_list_invitation
  private val args by navArgs<MyNetworkContactListInvitationFragmentArgs>()
  override val viewModel: Lazy<MyNetworkContactListInvitationViewModel>
    get() = viewModel()

  override fun bindViewModel(
    model: MyNetworkContactListInvitationViewModel,
    dataBinding: FragmentMyNetworkContactListInvitationBinding
  ) {
    // This must run before either continue button can call saveContacts, because that call and the
    // success message both read model.selectedContacts.
    model.selectedContacts = args.selectedContacts.toList()

    dataBinding.apply {
      btnClose.click { goBack() }

      btnContinueWithInvitation.click {
        model.saveContacts(true)
      }

      btnContinueWithoutInvitation.click {
        model.saveContacts(false)
      }

    }

    observe(model.contactsSavedLiveData) { isSaved ->
      if (isSaved) {
        findNavController().navigate(
          MyNetworkContactListInvitationFragmentDirections.actionMyNetworkContactListInvitationFragmentToMyNetworkContactListSuccessFragment(
            SuccessArgs(
              title = localizedText(R.string.success),
              description = localizedText(
                R.string.my_network_contacts_added_success_message,
                replacementList = listOf("count" to model.selectedContacts.size.toString())
              ),
              animationAsset = Animation.SUCCESS,
              txtPrimaryBtn = localizedText(R.string.return_to_contact_list)
            )
          )
        )
      }
    }
  }
}
