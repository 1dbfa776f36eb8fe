/*
 * Holds the views of the account overview row (an icon frame, two images, five text views and a
 * background view) together with the AccountItem it shows. It also offers static factories for the
 * item_overview_account layout. The no-component inflate and bind overloads pass DataBindingUtil's
 * default component to the overloads that take one, which create the instance through
 * ViewDataBinding. The subclass supplies the view references through the protected constructor and
 * implements setItem, whose call schedules the refresh of the views from the item.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemOverviewAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameIconContainer;

  @NonNull
  public final ImageView icAccount;

  @NonNull
  public final ImageView imgAccountCard;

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

  /**
   * This is the last item passed to setItem. getItem returns it, and it is null before any item is
   * set.
   */
  @Bindable
  protected AccountItem mItem;

  /**
   * _localFieldCount is the number of observable fields tracked. The nine view arguments are kept
   * as given in the matching public final fields.
   */
  protected ItemOverviewAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameIconContainer, ImageView icAccount, ImageView imgAccountCard,
      MaterialTextView txtAccountAmount, MaterialTextView txtAccountName,
      MaterialTextView txtOverdraftText, MaterialTextView txtOverdraftTitle,
      MaterialTextView txtRepresentAmount, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameIconContainer = frameIconContainer;
    this.icAccount = icAccount;
    this.imgAccountCard = imgAccountCard;
    this.txtAccountAmount = txtAccountAmount;
    this.txtAccountName = txtAccountName;
    this.txtOverdraftText = txtOverdraftText;
    this.txtOverdraftTitle = txtOverdraftTitle;
    this.txtRepresentAmount = txtRepresentAmount;
    this.viewBg = viewBg;
  }

  /**
   * Implementations record the item and request a rebind. The views keep their old values until
   * the bindings execute.
   */
  public abstract void setItem(@Nullable AccountItem item);

  @Nullable
  public AccountItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverviewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; the binding is returned in both cases.
    return ViewDataBinding.<ItemOverviewAccountBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_overview_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverviewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOverviewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the row stays detached and the caller must add it.
    return ViewDataBinding.<ItemOverviewAccountBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_overview_account, null, false, component);
  }

  public static ItemOverviewAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_overview_account. The cast relies
    // on that layout producing this binding type.
    return (ItemOverviewAccountBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_overview_account);
  }
}
