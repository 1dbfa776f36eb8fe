/*
 * Holds direct references to the views of the fragment_debit_card_details layout, plus three
 * bindable variables that the layout's expressions read: two error view states and the debit card
 * details view model. The constructor only stores views that a concrete subclass has already
 * looked up, so each public view field is final and set once. Setting a variable is left abstract
 * for that subclass, while the getters return the protected fields it writes. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id, and the bind overloads
 * attach to a view already inflated from the same layout.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.debit.ui.detail.DebitCardDetailsViewModel;
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButtonGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentDebitCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierScopes;

  @NonNull
  public final MaterialButton btnLinkNewAccount;

  /**
   * This is the binding of an included layout rather than a view, so its own views and variables
   * are reached through this object.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorCardScopes;

  @NonNull
  public final LayoutErrorLargeBinding errorCards;

  @NonNull
  public final ExpandableButtonGroup expandableButtonGroup;

  @NonNull
  public final ImageView imgPrimaryAccount;

  @NonNull
  public final ScrollingPagerIndicator indicatorCards;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final LottieAnimationView nonBlockingProgressCardScopes;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvLinkedAccounts;

  @NonNull
  public final View separatorAccounts;

  @NonNull
  public final View separatorTransactions;

  /**
   * This is also an included layout's binding, so the transaction list views are accessed through
   * it and not through fields here.
   */
  @NonNull
  public final LayoutNewBaseTransactionsBinding transactionsView;

  @NonNull
  public final MaterialTextView tvNoTransaction;

  @NonNull
  public final MaterialTextView txtCardTransactions;

  @NonNull
  public final MaterialTextView txtLinkedAccounts;

  @NonNull
  public final MaterialTextView txtPrimaryAccount;

  @NonNull
  public final MaterialTextView txtPrimaryAccountName;

  @Bindable
  protected ErrorViewState mCardsErrorViewState;

  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected DebitCardDetailsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will track; the
   * view arguments arrive already resolved from the inflated hierarchy.
   */
  protected FragmentDebitCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierScopes, MaterialButton btnLinkNewAccount, LayoutErrorSmallBinding errorCardScopes,
      LayoutErrorLargeBinding errorCards, ExpandableButtonGroup expandableButtonGroup,
      ImageView imgPrimaryAccount, ScrollingPagerIndicator indicatorCards,
      LottieAnimationView nonBlockingProgress, LottieAnimationView nonBlockingProgressCardScopes,
      RecyclerView rvCards, RecyclerView rvLinkedAccounts, View separatorAccounts,
      View separatorTransactions, LayoutNewBaseTransactionsBinding transactionsView,
      MaterialTextView tvNoTransaction, MaterialTextView txtCardTransactions,
      MaterialTextView txtLinkedAccounts, MaterialTextView txtPrimaryAccount,
      MaterialTextView txtPrimaryAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierScopes = barrierScopes;
    this.btnLinkNewAccount = btnLinkNewAccount;
    this.errorCardScopes = errorCardScopes;
    this.errorCards = errorCards;
    this.expandableButtonGroup = expandableButtonGroup;
    this.imgPrimaryAccount = imgPrimaryAccount;
    this.indicatorCards = indicatorCards;
    this.nonBlockingProgress = nonBlockingProgress;
    this.nonBlockingProgressCardScopes = nonBlockingProgressCardScopes;
    this.rvCards = rvCards;
    this.rvLinkedAccounts = rvLinkedAccounts;
    this.separatorAccounts = separatorAccounts;
    this.separatorTransactions = separatorTransactions;
    this.transactionsView = transactionsView;
    this.tvNoTransaction = tvNoTransaction;
    this.txtCardTransactions = txtCardTransactions;
    this.txtLinkedAccounts = txtLinkedAccounts;
    this.txtPrimaryAccount = txtPrimaryAccount;
    this.txtPrimaryAccountName = txtPrimaryAccountName;
  }

  /**
   * The subclass records the value and schedules a rebind; getCardsErrorViewState returns whatever
   * that implementation last stored, or null before any call.
   */
  public abstract void setCardsErrorViewState(@Nullable ErrorViewState cardsErrorViewState);

  @Nullable
  public ErrorViewState getCardsErrorViewState() {
    return mCardsErrorViewState;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  public abstract void setVm(@Nullable DebitCardDetailsViewModel vm);

  @Nullable
  public DebitCardDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentDebitCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebitCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebitCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_debit_card_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-root variant above, and the layout id is
    // fixed, so a binding of this type always belongs to fragment_debit_card_details.
    return ViewDataBinding.<FragmentDebitCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_debit_card_details, root, attachToRoot, component);
  }

  /**
   * Use this for a view that was inflated from fragment_debit_card_details without going through
   * inflate.
   */
  public static FragmentDebitCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebitCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class produce the binding for that layout, and the cast assumes
    // the result is of this type.
    return (FragmentDebitCardDetailsBinding)bind(component, view, R.layout.fragment_debit_card_details);
  }
}
