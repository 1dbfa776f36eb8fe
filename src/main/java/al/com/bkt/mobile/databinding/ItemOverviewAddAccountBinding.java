/*
 * Holds typed references to every view in the item_overview_add_account layout, plus a nullable
 * item string, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The inflate overloads without a component argument and the
 * one-argument bind all fetch the default binding component from DataBindingUtil. They then
 * delegate to the deprecated overloads, which hand R.layout.item_overview_add_account to
 * ViewDataBinding. The view fields are final and set only in the constructor, so a subclass
 * supplies every view at construction time. The item is written only through the abstract setItem
 * and read back through getItem.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding for the item_overview_add_account layout. The bound item string is shown
 * in {@code imgActionText}.
 */
public abstract class ItemOverviewAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAccountCard;

  @NonNull
  public final TextView imgActionText;

  @NonNull
  public final ImageView imgAddAccountAction;

  @NonNull
  public final MaterialTextView txtAccountAmount;

  @NonNull
  public final MaterialTextView txtAccountName;

  @NonNull
  public final MaterialTextView txtOverdraftText;

  @NonNull
  public final MaterialTextView txtOverdraftTitle;

  @NonNull
  public final MaterialTextView txtRepresentAmount;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewRectangle;

  @Bindable
  protected String mItem;

  /**
   * Stores each view the subclass has already resolved from the inflated layout; _localFieldCount
   * goes straight to ViewDataBinding and is the number of observable fields the subclass tracks.
   */
  protected ItemOverviewAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAccountCard, TextView imgActionText, ImageView imgAddAccountAction,
      MaterialTextView txtAccountAmount, MaterialTextView txtAccountName,
      MaterialTextView txtOverdraftText, MaterialTextView txtOverdraftTitle,
      MaterialTextView txtRepresentAmount, View viewBg, View viewRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccountCard = imgAccountCard;
    this.imgActionText = imgActionText;
    this.imgAddAccountAction = imgAddAccountAction;
    this.txtAccountAmount = txtAccountAmount;
    this.txtAccountName = txtAccountName;
    this.txtOverdraftText = txtOverdraftText;
    this.txtOverdraftTitle = txtOverdraftTitle;
    this.txtRepresentAmount = txtRepresentAmount;
    this.viewBg = viewBg;
    this.viewRectangle = viewRectangle;
  }

  /**
   * ItemOverviewAddAccountBindingImpl stores the value, marks it dirty and requests a rebind, so
   * the text view changes on the next binding pass rather than immediately.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need none; attachToRoot decides whether the
    // inflated view is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOverviewAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the fixed layout resource and returns the binding tied to the new
    // view; the generic argument fixes the return type so no cast is needed.
    return ViewDataBinding.<ItemOverviewAddAccountBinding>inflateInternal(inflater, R.layout.item_overview_add_account, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses a null parent and false, so the view comes back detached and the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<ItemOverviewAddAccountBinding>inflateInternal(inflater, R.layout.item_overview_add_account, null, false, _bindingComponent);
  }

  public static ItemOverviewAddAccountBinding bind(@NonNull View view) {
    // Goes through the same default component as the inflate overloads, so bound and inflated
    // instances behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated item_overview_add_account view.
   */
  @Deprecated
  public static ItemOverviewAddAccountBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is needed because the inherited bind returns the general binding type; view is
    // expected to be the root inflated from item_overview_add_account.
    return (ItemOverviewAddAccountBinding)bind(_bindingComponent, view, R.layout.item_overview_add_account);
  }
}
