/*
 * Hosts a navigation graph for one transfer conversation, handing launch extras such as
 * conversationId to its start destination. The Koin module is registered before super.onCreate, so
 * its definitions exist before the base setup runs. The toolbar follows destination changes and
 * closes the screen, and presses outside the message input's parent dismiss the keyboard.
 */
package al.com.bkt.mobile.common.transaction.ui.conversation

import al.com.bkt.mobile.common.transaction.R
import al.com.bkt.mobile.common.transaction.databinding.ActivityTransferMessagesBinding
import al.com.bkt.mobile.common.transaction.transferMessageModule
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.widget.EditText

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.vanniktech.ui.parentViewGroup

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules

class TransferMessagesActivity : BaseActivity<EmptyViewModel, ActivityTransferMessagesBinding>() {

    companion object {
        fun callingIntent(ctx: Context, conversationId: String): Intent {
            val intent = Intent(ctx, TransferMessagesActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            return intent
        }

        const val NO_MESSAGE_COUNT = 0
        const val KEY_MESSAGE_COUNT = "messageCount"

    }

    /**
     * Acts only on ACTION_DOWN while the message EditText has focus; the event always continues to
     * super, so the press still reaches its target.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText && v.id == R.id.edt_message) {
                val outRect = Rect()
                // Bounds are taken from the input's parent, so presses elsewhere inside that
                // container keep focus and the keyboard.
                v.parentViewGroup().getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
                    v.clearFocus()
                    v.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_transfer_messages
    }

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        loadKoinModules(transferMessageModule)
        super.onCreate(savedInstanceState)
        // Below API 30, fullscreen is cleared and non-fullscreen is forced; newer versions keep
        // their window flags.
        if (Build.VERSION.SDK_INT < 30) {
            window.addFlags(FLAG_FORCE_NOT_FULLSCREEN)
            window.clearFlags(FLAG_FULLSCREEN)
        }
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityTransferMessagesBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.graph_transfer_messages)
        // Passing intent.extras makes conversationId an argument of the start destination.
        navController.setGraph(navGraph, intent.extras)
        // As a listener, the toolbar is called back on every destination change.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        // Finishes the whole activity, not just the current destination.
        dataBinding.toolbar.setRightButtonAction { finish() }
    }
}
