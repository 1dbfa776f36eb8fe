/*
 * Declares the binding for the link-account layout: public final references to its nine views, two
 * bindable variables (a debit card and an account), and static factories. Each inflate overload
 * ends in inflateInternal with the fragment_link_account layout, and uses the default binding
 * component when none is given. bind wraps a view that was already inflated. The setters are
 * abstract: the subclass stores the value, marks it dirty and requests a rebind, while the getters
 * here only return the stored field.
 */
package al.com.bkt.mobile.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentLinkAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnNext;
    @NonNull
    public final android.widget.ImageView ivAccount;
    @NonNull
    public final android.widget.ImageView ivCard;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAccountAmount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAccountName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCardName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCardNumber;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvSelectedAccountTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvSelectedCard;
    @Bindable
    protected al.com.bkt.mobile.cards.common.data.DebitCard mCard;
    @Bindable
    protected al.com.bkt.mobile.uicomponents.accountpicker.AccountModel mAccount;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * in the order the subclass casts them out of its bindings array.
     */
    protected FragmentLinkAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.AppButton btnNext
        , android.widget.ImageView ivAccount
        , android.widget.ImageView ivCard
        , com.google.android.material.textview.MaterialTextView tvAccountAmount
        , com.google.android.material.textview.MaterialTextView tvAccountName
        , com.google.android.material.textview.MaterialTextView tvCardName
        , com.google.android.material.textview.MaterialTextView tvCardNumber
        , com.google.android.material.textview.MaterialTextView tvSelectedAccountTitle
        , com.google.android.material.textview.MaterialTextView tvSelectedCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivAccount = ivAccount;
        this.ivCard = ivCard;
        this.tvAccountAmount = tvAccountAmount;
        this.tvAccountName = tvAccountName;
        this.tvCardName = tvCardName;
        this.tvCardNumber = tvCardNumber;
        this.tvSelectedAccountTitle = tvSelectedAccountTitle;
        this.tvSelectedCard = tvSelectedCard;
    }

    /**
     * Implementations must store the card in mCard and schedule a rebind, because getCard only
     * returns that field.
     */
    public abstract void setCard(@Nullable al.com.bkt.mobile.cards.common.data.DebitCard card);

    @Nullable
    public al.com.bkt.mobile.cards.common.data.DebitCard getCard() {
        return mCard;
    }

    public abstract void setAccount(@Nullable al.com.bkt.mobile.uicomponents.accountpicker.AccountModel account);

    @Nullable
    public al.com.bkt.mobile.uicomponents.accountpicker.AccountModel getAccount() {
        return mAccount;
    }

    @NonNull
    public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLinkAccountBinding)ViewDataBinding.inflateInternal(inflater, al.com.bkt.mobile.cards.R.layout.fragment_link_account, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLinkAccountBinding)ViewDataBinding.<FragmentLinkAccountBinding>inflateInternal(inflater, al.com.bkt.mobile.cards.R.layout.fragment_link_account, root, attachToRoot, bindingComponent);
    }
    /**
     * The view is expected to be the root of an inflated fragment_link_account layout.
     */
    public static FragmentLinkAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLinkAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLinkAccountBinding)bind(bindingComponent, view, al.com.bkt.mobile.cards.R.layout.fragment_link_account);
    }
}
