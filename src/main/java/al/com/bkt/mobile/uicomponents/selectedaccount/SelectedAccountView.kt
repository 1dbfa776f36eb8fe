/*
 * Shows one account as a round image, an uppercased name and a balance inside a ConstraintLayout.
 * Every constructor inflates view_selected_account into this view and caches its three child
 * views, so the setters work on any instance once it is built. setAccountData uses the URL image
 * when one is set, else the resource image, else leaves the image as it is, then fills in name and
 * balance. setMultipleLine and setSingleLine change only how the name wraps and truncates.
 */
package al.com.bkt.mobile.uicomponents.selectedaccount

import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView

class SelectedAccountView : ConstraintLayout {
    private lateinit var accountNameView: MaterialTextView
    private lateinit var accountBalanceView: MaterialTextView
    private lateinit var accountImageView: ImageView

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        inflateView()
    }

    private fun inflateView() {
        // Attaches the layout to this view, so the findViewById calls below search its children;
        // they must run after this line.
        inflate(context, R.layout.view_selected_account, this)
        accountNameView = findViewById(R.id.tv_account_name)
        accountBalanceView = findViewById(R.id.tv_account_balance)
        accountImageView = findViewById(R.id.img_account)
    }

    fun setAccountData(selectedAccountModel: SelectedAccountModel) {
        // A remote image takes precedence over the local resource
        selectedAccountModel.accountImageUrl?.let {
            setAccountImage(it)
        } ?: selectedAccountModel.accountImageResId?.let {
            setAccountImage(it)
        }
        setAccountName(selectedAccountModel.accountName)
        setAccountBalance(selectedAccountModel.accountBalance)
    }

    fun setAccountImage(resID: Int) {
        accountImageView.setImageDrawable(ContextCompat.getDrawable(context, resID))
    }

    fun setAccountImage(drawable: Drawable) {
        accountImageView.setImageDrawable(drawable)
    }

    fun setAccountName(name: String) {
        // For example "Savings" is shown as "SAVINGS"; the stored model text is left unchanged.
        accountNameView.text = name.uppercase()
    }

    fun setMultipleLine(lineCount: Int, ellipsizeStyle: TextUtils.TruncateAt) {
        // A count of 1 is ignored and keeps the current settings; setSingleLine is the way to
        // force a single line.
        if (lineCount == 1) return
        accountNameView.apply {
            setSingleLine(false)
            maxLines = lineCount
            ellipsize = ellipsizeStyle
        }
    }

    fun setSingleLine(ellipsizeStyle: TextUtils.TruncateAt) {
        accountNameView.apply {
            setSingleLine(true)
            maxLines = 1
            ellipsize = ellipsizeStyle
        }
    }

    fun setAccountBalance(balanceString: String) {
        accountBalanceView.text = balanceString
    }

    fun setAccountImage(url: String, urlForError: String? = null) {
        // The cherry colour is multiplied over the loaded image, and nothing in this class clears
        // it, so it stays after a later resource or drawable image.
        accountImageView.setColorFilter(
            ContextCompat.getColor(this.context, R.color.cherry),
            PorterDuff.Mode.MULTIPLY
        )

        // A null or empty error URL falls back to the single-argument loader.
        urlForError?.takeIf { it.isNotEmpty() }?.let {
            accountImageView.loadCircleImage(url, it)
        } ?: accountImageView.loadCircleImage(url)
    }
}
