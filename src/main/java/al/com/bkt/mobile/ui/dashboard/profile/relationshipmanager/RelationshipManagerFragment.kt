/*
 * Shows a relationship manager passed in through navigation arguments and lets the user open a
 * phone dialer or an email app. bindViewModel binds the manager to the layout and loads the photo
 * only when a non-empty image string is present. It also fills a localized description with a
 * working-hours replacement and wires the phone and email rows to intents. The view model is an
 * EmptyViewModel, so all shown data comes from the arguments.
 */
package al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentRelationshipManagerBinding
import al.com.bkt.mobile.extensions.loadImageFromBase64
import al.com.bkt.mobile.extensions.setHtmlText
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RelationshipManagerFragment : BaseFragment<EmptyViewModel, FragmentRelationshipManagerBinding>() {

    /**
     * navArgs reads the fragment's arguments Bundle lazily on first access, here inside
     * bindViewModel.
     */
    private val args: RelationshipManagerFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_relationship_manager

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentRelationshipManagerBinding) {
        with(dataBinding) {
            lifecycleOwner = this@RelationshipManagerFragment

            val relationshipManager = args.relationshipManager
            dataBinding.rm = relationshipManager

            // A null or empty image string skips the call entirely, leaving the image view as the
            // layout set it.
            relationshipManager.image?.takeIf { it.isNotEmpty() }?.let {
                // The second argument is the space_xlarge dimension converted to whole pixels for
                // the current screen density.
                ivProfileImage.loadImageFromBase64(
                    it,
                    resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge)
                )
            }

            // The replacement list pairs the key "hours" with bold markup, and setHtmlText renders
            // the resulting string as formatted text.
            tvRelationshipManagementDescription.setHtmlText(
                localizedText(
                    al.com.bkt.localization.R.string.relationship_management_description,
                    replacementList = listOf("hours" to "<b>8:30 - 16:30<b/>")
                )
            )

            clPhone.setOnClickListener {
                dialPhone(relationshipManager, it)
            }

            clEmail.setOnClickListener {
                sendEmail(relationshipManager, it)
            }
        }
    }

    private fun dialPhone(relationshipManager: RelationshipManager, view: View){
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        val phoneIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${relationshipManager.mobile}")
        }
        startActivity(phoneIntent)
    }

    private fun sendEmail(relationshipManager: RelationshipManager, view: View) {
        // ACTION_SENDTO with a mailto URI limits the handling apps to those that accept mailto
        // links, with the manager's address as the recipient.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${relationshipManager.email}")
        }
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // No app handles mailto links; the tap is ignored.
        }
    }
}
