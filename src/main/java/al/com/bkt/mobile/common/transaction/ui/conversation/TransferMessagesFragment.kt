/*
 * Shows the messages of one transfer conversation and lets the user type and send new ones.
 * bindViewModel attaches the observers, binds the view model, passes the conversation id from the
 * navigation arguments, sets up the views and the back handler, and then loads the conversations.
 * Text edits go to setMessage and the send button calls sendNewMessage. Each new message list is
 * pushed into the adapter and scrolled to its end, and a send that ends as SENT or FAILED reloads
 * the list with getConversations(false).
 */
package al.com.bkt.mobile.common.transaction.ui.conversation

import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.common.transaction.R
import al.com.bkt.mobile.common.transaction.data.conversation.SendMessageState
import al.com.bkt.mobile.common.transaction.databinding.FragmentTransferMessagesBinding
import al.com.bkt.mobile.common.transaction.ui.conversation.adapter.TransactionMessagesAdapter
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setBeneficiaryImagePath
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.common.transaction.data.conversation.mapToImageUrl
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.vanniktech.emoji.EmojiPopup

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransferMessagesFragment :
    BaseFragment<TransferMessagesViewModel, FragmentTransferMessagesBinding>() {

    private val tokenProvider: TokenProvider by inject()

    private val navArgs: TransferMessagesFragmentArgs by navArgs()

    /**
     * The adapter is injected lazily, so it reads the access token on first use and then keeps
     * that value.
     */
    private val messagesAdapter: TransactionMessagesAdapter by inject {
        parametersOf(tokenProvider.accessToken)
    }

    override fun getLayoutId() = R.layout.fragment_transfer_messages

    override val viewModel get() =
        viewModel<TransferMessagesViewModel>()

    override fun bindViewModel(
        model: TransferMessagesViewModel,
        dataBinding: FragmentTransferMessagesBinding
    ) {
        observeViewModel(dataBinding, model)

        // The action is read once from the launching intent, and the back handler below uses it to
        // pick how the screen closes.
        val requestAction = requireActivity().intent.action

        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        model.setConversationId(navArgs.conversationId)
        setupViews()

        handleBackPressed(viewLifecycleOwner) {
            // When the activity was started with ACTION_VIEW, back finishes it and opens the
            // dashboard instead of returning a result.
            if (requestAction == Intent.ACTION_VIEW) {
                requireActivity().finish()
                navigate(DashboardNavigator)
            } else {
                val result = Intent()
                // The result carries the current list size, or 0 when no list has been loaded yet.
                // For example, 5 loaded messages give messageCount 5.
                result.putExtra("messageCount", model.messagesLiveData.value?.size.orZero())
                activity?.setResult(Activity.RESULT_OK, result)
                activity?.finish()
            }
        }

        // The first load uses the default argument of getConversations. The error view tap does
        // the same, while reloads after a send pass false.
        model.getConversations()
    }

    /**
     *
     * Observe the view model for messages change and message send status
     *
     */
    private fun observeViewModel(
        binding: FragmentTransferMessagesBinding,
        viewModel: TransferMessagesViewModel
    ) {
        observe(viewModel.messagesLiveData) {
            messagesAdapter.submitList(it)
            scrollToLatestMessage()
        }

        observe(viewModel.userInformationLiveData) {
            binding.ivProfileImage.setBeneficiaryImagePath(
                it.mapToImageUrl(),
                tokenProvider.accessToken,
                ProfileImageView.User(
                    it.customerName,
                    it.mapToImageUrl(),
                    ProfileImageView.Gender.UNDEFINED
                )
            )
        }

        // The value is destructured into amount and currency. The amount view is made visible only
        // once a value arrives, and 0.8f is passed to the formatter as the resize factor.
        observe(viewModel.transactionAmountLiveData) { (amount, currency) ->
            binding.tvAmount.visible()
            binding.tvAmount.text = amount.toMoneyFormatExponentResize(requireContext(), currency, 0.8f)
        }

        // The send icon is made clickable only when enabled, and its red or grey image mirrors
        // that state.
        observe(viewModel.isSendButtonEnabledLiveData) { isEnabled ->
            binding.ivSendMessage.isClickable = isEnabled
            binding.ivSendMessage.setImageResource(if (isEnabled) R.drawable.ic_send_red else R.drawable.ic_send_grey)
        }

        observe(viewModel.sendMessageStateLiveData) {
            when (it) {
                SendMessageState.SENT -> {
                    // Clearing the field fires afterTextChanged, which passes an empty message to
                    // the view model as well.
                    binding.edtMessage.setText("")
                    viewModel.getConversations(false)
                }

                // A failed send also reloads the list. Any other state is ignored.
                SendMessageState.FAILED -> {
                    viewModel.getConversations(false)
                }

                else -> {}
            }
        }
    }

    /**
     *
     * Scrolls to the last message in the list
     *
     */
    private fun scrollToLatestMessage() {
        // This holds the message list, not a count. With 3 messages the view scrolls to position
        // 2, and a null or empty list is skipped because it has no last index.
        val itemCount = vModel().messagesLiveData.value
        if (itemCount != null && itemCount.isNotEmpty()) {
            binding.rvMessages.scrollToPosition(itemCount.size - 1)
        }
    }

    /**
     *
     * Setup views
     *      Setup Recycler View
     *      Setup Text Change
     *      Setup Click listeners
     *      Setup Emoji popup
     *
     */
    private fun setupViews() {
        val model = vModel()

        // Setup Recycler View
        binding.rvMessages.apply {
            adapter = messagesAdapter
            (layoutManager as LinearLayoutManager).stackFromEnd = true
        }

        // Reload conversations when the error view is tapped
        binding.layoutErrorMessages.root.click {
            model.getConversations()
        }

        // Setup Text Change
        binding.edtMessage.apply {
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable becomes an empty string, so the view model never receives
                    // null.
                    model.setMessage(editable?.toString().orEmpty())
                }
            })
        }

        // Setup Click listeners
        binding.ivSendMessage.click {
            model.sendNewMessage()
        }

        val popup = EmojiPopup(binding.root, binding.edtMessage)
        binding.ivEmojiToggle.click {
            // The icon is chosen from the state before toggling. An open popup is about to close,
            // so it shows the smile icon, and a closed one is about to open, so it shows the
            // keyboard icon.
            if (popup.isShowing) {
                binding.ivEmojiToggle.setImageResource(R.drawable.ic_smile)
            } else {
                binding.ivEmojiToggle.setImageResource(R.drawable.ic_keyboard)
            }

            popup.toggle()
        }
    }
}
