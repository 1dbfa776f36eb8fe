/*
 * Holds typed references to the views of R.layout.fragment_contact_selection plus four bindable
 * variables: two Boolean flags, an ErrorViewState and a SplitBillViewModel. An instance comes from
 * one of the static inflate or bind factories, and each of them ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The variables
 * are written through abstract setters that a concrete subclass implements and read back through
 * plain getters, so each getter returns null until something assigns its field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentContactSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  /**
   * This is a nested binding for an included layout, not a View, so the error layout's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorBeneficiaries;

  @NonNull
  public final LottieAnimationView nonBlockingProgressContacts;

  @NonNull
  public final RecyclerView rvContactSelection;

  @NonNull
  public final RecyclerView rvSelectedContacts;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAddNewContact;

  @NonNull
  public final MaterialTextView tvContactsTitle;

  @NonNull
  public final MaterialTextView tvNoTransaction;

  @NonNull
  public final MaterialTextView tvSelectedContactTitle;

  /**
   * A boxed Boolean has three states: true, false and null, where null means never set. Code that
   * unboxes it must handle null first.
   */
  @Bindable
  protected Boolean mContactsEmptyViewState;

  @Bindable
  protected ErrorViewState mContactsErrorViewState;

  @Bindable
  protected Boolean mContactsLoadingViewState;

  @Bindable
  protected SplitBillViewModel mVm;

  protected FragmentContactSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, LayoutErrorLargeBinding layoutErrorBeneficiaries,
      LottieAnimationView nonBlockingProgressContacts, RecyclerView rvContactSelection,
      RecyclerView rvSelectedContacts, SearchBarWithButtons searchBarWithButtons, View separator,
      MaterialTextView tvAddNewContact, MaterialTextView tvContactsTitle,
      MaterialTextView tvNoTransaction, MaterialTextView tvSelectedContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.layoutErrorBeneficiaries = layoutErrorBeneficiaries;
    this.nonBlockingProgressContacts = nonBlockingProgressContacts;
    this.rvContactSelection = rvContactSelection;
    this.rvSelectedContacts = rvSelectedContacts;
    this.searchBarWithButtons = searchBarWithButtons;
    this.separator = separator;
    this.tvAddNewContact = tvAddNewContact;
    this.tvContactsTitle = tvContactsTitle;
    this.tvNoTransaction = tvNoTransaction;
    this.tvSelectedContactTitle = tvSelectedContactTitle;
  }

  public abstract void setContactsEmptyViewState(@Nullable Boolean contactsEmptyViewState);

  /**
   * Returns the stored field directly. It gives null until setContactsEmptyViewState or another
   * write has assigned it.
   */
  @Nullable
  public Boolean getContactsEmptyViewState() {
    return mContactsEmptyViewState;
  }

  public abstract void setContactsErrorViewState(@Nullable ErrorViewState contactsErrorViewState);

  @Nullable
  public ErrorViewState getContactsErrorViewState() {
    return mContactsErrorViewState;
  }

  public abstract void setContactsLoadingViewState(@Nullable Boolean contactsLoadingViewState);

  @Nullable
  public Boolean getContactsLoadingViewState() {
    return mContactsLoadingViewState;
  }

  public abstract void setVm(@Nullable SplitBillViewModel vm);

  @Nullable
  public SplitBillViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component. When
    // attachToRoot is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactSelectionBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one. The view should come from
    // this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so a different layout can never be
    // inflated through this class.
    return ViewDataBinding.<FragmentContactSelectionBinding>inflateInternal(inflater, R.layout.fragment_contact_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSelectionBinding>inflateInternal(inflater, R.layout.fragment_contact_selection, null, false, component);
  }

  @Deprecated
  public static FragmentContactSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast depends on the binding produced for this
    // layout id being this type.
    return (FragmentContactSelectionBinding)bind(component, view, R.layout.fragment_contact_selection);
  }
}
