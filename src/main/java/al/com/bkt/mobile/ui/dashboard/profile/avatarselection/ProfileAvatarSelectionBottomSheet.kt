/*
 * Presents a rounded bottom sheet in which the user picks an avatar from a grid three columns
 * wide. newInstance puts the option list into the fragment arguments. onViewCreated reads the list
 * back, sets up spacing, the grid layout and the injected adapter, then hands bottomSelectedAvatar
 * and the options to that adapter, so the host should set the callback before the view is created.
 */
package al.com.bkt.mobile.ui.dashboard.profile.avatarselection

import al.com.bkt.mobile.data.model.profile.AvatarOption
import al.com.bkt.mobile.databinding.FragmentProfileAvatarSelectionBinding
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.R
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject

class ProfileAvatarSelectionBottomSheet :
    BaseRoundedBottomSheetDialog(
        styleRes = R.style.ModalBottomSheetStyle_Dusty
    ) {

    companion object {

        const val AVATAR_OPTION_LIST = "AVATAR_OPTION_LIST"

        /**
         * The list goes into the arguments and not a field, since arguments are kept when the
         * fragment is recreated.
         */
        fun newInstance(listAvatar: List<AvatarOption>): ProfileAvatarSelectionBottomSheet {
            return ProfileAvatarSelectionBottomSheet().apply {
                arguments = bundleOf(AVATAR_OPTION_LIST to listAvatar)
            }
        }
    }


    private lateinit var binding: FragmentProfileAvatarSelectionBinding
    var bottomSelectedAvatar: ((String?) -> Unit)? = null
    private val adapter: ProfileAvatarSelectionAdapter by inject()
    private val spanCount = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentProfileAvatarSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val avatarOptionList = arguments?.let {
            // API 33 and later use the overload that takes the element class; older versions use
            // the untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList(
                    AVATAR_OPTION_LIST,
                    AvatarOption::class.java
                )
            } else {
                it.getParcelableArrayList<AvatarOption>(AVATAR_OPTION_LIST)
            }
        }
        binding.rvProfileAvatar.addItemDecoration(
            SpacingDecorator(
                top = resources.getDimensionPixelSize(R.dimen.space_large),
                left = resources.getDimensionPixelSize(R.dimen.space_medium),
                bottom = resources.getDimensionPixelSize(R.dimen.space_medium),
                right = resources.getDimensionPixelSize(R.dimen.space_medium),
            )
        )
        // spanCount 3 puts three avatars per row; with 7 options the rows hold 3, 3 and 1.
        binding.rvProfileAvatar.layoutManager = GridLayoutManager(context, spanCount)
        binding.rvProfileAvatar.adapter = adapter
        // Closing only dismisses the sheet and never invokes the selection callback.
        binding.ivClose.setOnClickListener {
            this@ProfileAvatarSelectionBottomSheet.dismiss()
        }
        // This copies the callback reference once; reassigning bottomSelectedAvatar afterwards
        // does not reach the adapter.
        adapter.selectedAvatar = bottomSelectedAvatar
        adapter.setItem(avatarOptionList as MutableList<AvatarOption>)
    }
}
