/*
 * Wraps DropDownPickerView as a picker of AccountModel items and publishes the user's choice as
 * LiveData. Both setup methods first choose an initial account and index, then pass the account
 * list to setItems with four lambdas (one pair builds and fills item_account_selection rows, the
 * other pair builds and fills item_account_display views) and a selection callback. The initial
 * selection must be stored before setItems runs, because selectedIndex is passed to it as an
 * argument. The selection callback and the setup methods both write selectedAccount, selectedIndex
 * and the LiveData. startLoading makes the view visible and shows its progress indicator.
 */
package al.com.bkt.mobile.uicomponents.accountpicker

import al.com.bkt.mobile.bktutil.extensions.toCapitalizedWords
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.extension.getCurrentLocale

class AccountPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DropDownPickerView(context, attrs, defStyleAttr) {

    /**
     * The last chosen account and its position, kept so the selection callbacks can skip a choice
     * that matches the current one.
     */
    private var selectedAccount: AccountModel? = null
    /**
     * Writable only inside this class; observers get the read-only LiveData view below.
     */
    private val mutableSelectedAccount = MutableLiveData<SelectedAccount>()
    val selectedAccountLiveData = mutableSelectedAccount as LiveData<SelectedAccount>
    /**
     * -1 means nothing has been selected yet; setAccountsWithPlaceholder leaves it unchanged when
     * given no usable initialIndex.
     */
    private var selectedIndex = -1

    fun setAccounts(
        accounts: List<AccountModel>,
        title: String,
        fragmentManager: FragmentManager,
        initialIndex: Int? = null
    ) {
        // An empty list does nothing: there is no emission, and the items and selection from any
        // earlier call stay as they were.
        if (accounts.isNotEmpty()) {
            // Null or -1 falls back to the first account, so with three accounts null selects
            // index 0 and 2 selects the third; any other out-of-range index throws
            // IndexOutOfBoundsException.
            if (initialIndex != null && initialIndex != -1) {
                selectedAccount = accounts[initialIndex]
                selectedIndex = initialIndex
                // Setting value directly emits synchronously, so this must run on the main thread.
                mutableSelectedAccount.value = SelectedAccount(accounts[initialIndex], initialIndex)
            } else {
                selectedAccount = accounts[0]
                selectedIndex = 0
                mutableSelectedAccount.value = SelectedAccount(accounts[0], 0)
            }
            // Receives the selectedIndex just assigned above.
            setItems(
                fragmentManager,
                accounts,
                { inflater, parent ->
                    inflater.inflate(R.layout.item_account_selection, parent, false)
                },
                { accountModel, view, selected ->
                    view.findViewById<MaterialTextView>(R.id.txt_account_name).apply {
                        // Description is capitalised word by word using the context's current
                        // locale.
                        text = accountModel.description.toCapitalizedWords(this@AccountPicker.context.getCurrentLocale())
                        // Rows other than the selected one are drawn at half opacity.
                        alpha = if (selected) 1.0F else 0.5F
                    }
                    view.findViewById<MaterialTextView>(R.id.txt_account_amount).apply {
                        text = accountModel.availableBalance
                    }

                    view.findViewById<ImageView>(R.id.img_account).apply {
                        // A remote icon is loaded from its URL and multiplied with the cherry
                        // colour; without a URL, the local drawable resource in icon is used and
                        // no filter is set here.
                        if (accountModel.iconUrl != null) {
                            loadImage(accountModel.iconUrl)
                            setColorFilter(
                                ContextCompat.getColor(this@AccountPicker.context, R.color.cherry),
                                PorterDuff.Mode.MULTIPLY
                            )
                        } else setImageDrawable(this@AccountPicker.context.drawable(accountModel.icon))
                    }
                },
                { inflater, parent ->
                    inflater.inflate(R.layout.item_account_display, parent, false)
                },
                { accountModel, view, _ ->
                    view.findViewById<MaterialTextView>(R.id.tv_account_name).apply {
                        text = accountModel.description.toCapitalizedWords(this@AccountPicker.context.getCurrentLocale())
                    }
                    view.findViewById<MaterialTextView>(R.id.tv_account_amount).apply {
                        text = accountModel.availableBalance
                    }

                    view.findViewById<ImageView>(R.id.iv_account).apply {
                        if (accountModel.iconUrl != null) {
                            loadImage(accountModel.iconUrl)
                            setColorFilter(
                                ContextCompat.getColor(this@AccountPicker.context, R.color.cherry),
                                PorterDuff.Mode.MULTIPLY
                            )
                        } else setImageDrawable(this@AccountPicker.context.drawable(accountModel.icon))
                    }
                },
                { position: Int, accountModel: AccountModel ->
                    if (selectedAccount != accountModel && selectedIndex != position) {
                        selectedAccount = accountModel
                        selectedIndex = position
                        mutableSelectedAccount.value = SelectedAccount(accountModel, position)
                    }
                },
                selectedIndex,
                title
            )
        }
    }

    /**
     * Unlike setAccounts, there is no fallback to index 0. The hint text and its inflater and
     * binder are passed through to setItems.
     */
    fun setAccountsWithPlaceholder(
        accounts: MutableList<AccountModel>,
        title: String,
        fragmentManager: FragmentManager,
        initialIndex: Int? = null,
        hintText: String = "",
        hintTextInflater: (inflater: LayoutInflater, parent: ViewGroup) -> View,
        hintTextBinder: (item: String, view: View) -> Unit
    ) {
        if (accounts.isNotEmpty()) {
            // Null or -1 keeps the existing selection and emits nothing; any other out-of-range
            // index throws.
            initialIndex?.let {
                if (it != -1) {
                    selectedAccount = accounts[it]
                    selectedIndex = it
                    mutableSelectedAccount.value = SelectedAccount(accounts[it], it)
                }
            }
            setItems(
                fragmentManager,
                accounts,
                { inflater, parent ->
                    inflater.inflate(R.layout.item_account_selection, parent, false)
                },
                { accountModel, view, selected ->
                    view.findViewById<MaterialTextView>(R.id.txt_account_name).apply {
                        text = accountModel.description.toCapitalizedWords(this@AccountPicker.context.getCurrentLocale())
                        alpha = if (selected) 1.0F else 0.5F
                    }
                    view.findViewById<MaterialTextView>(R.id.txt_account_amount).apply {
                        text = accountModel.availableBalance
                    }

                    view.findViewById<ImageView>(R.id.img_account).apply {
                        if (accountModel.iconUrl != null) {
                            loadImage(accountModel.iconUrl)
                            setColorFilter(
                                ContextCompat.getColor(this@AccountPicker.context, R.color.cherry),
                                PorterDuff.Mode.MULTIPLY
                            )
                        } else setImageDrawable(this@AccountPicker.context.drawable(accountModel.icon))
                    }
                },
                { inflater, parent ->
                    inflater.inflate(R.layout.item_account_display, parent, false)
                },
                { accountModel, view, _ ->
                    view.findViewById<MaterialTextView>(R.id.tv_account_name).apply {
                        text = accountModel.description.toCapitalizedWords(this@AccountPicker.context.getCurrentLocale())
                    }
                    view.findViewById<MaterialTextView>(R.id.tv_account_amount).apply {
                        text = accountModel.availableBalance
                    }

                    view.findViewById<ImageView>(R.id.iv_account).apply {
                        if (accountModel.iconUrl != null) {
                            loadImage(accountModel.iconUrl)
                            setColorFilter(
                                ContextCompat.getColor(this@AccountPicker.context, R.color.cherry),
                                PorterDuff.Mode.MULTIPLY
                            )
                        } else setImageDrawable(this@AccountPicker.context.drawable(accountModel.icon))
                    }
                },
                { position: Int, accountModel: AccountModel ->
                    if (selectedAccount != accountModel || selectedIndex != position) {
                        selectedAccount = accountModel
                        selectedIndex = position
                        mutableSelectedAccount.value = SelectedAccount(accountModel, position)
                    }
                },
                selectedIndex,
                title,
                hintText,
                hintTextInflater,
                hintTextBinder
            )
        }
    }

    /**
     * Unlike showLoading, this does not hide the frame.
     */
    fun startLoading() {
        visible()
        showProgress()
    }
}
