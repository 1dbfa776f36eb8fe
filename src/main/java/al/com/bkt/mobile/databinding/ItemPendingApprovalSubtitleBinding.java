/*
 * Declares the typed binding for the item_pending_approval_subtitle layout. It holds one bindable
 * String and offers static inflate and bind entry points that return an instance tied to that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_pending_approval_subtitle. Writes go through the abstract setSubtitle, so the
 * subclass decides how a new value reaches the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPendingApprovalSubtitleBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setSubtitle and is what getSubtitle returns. Assigning it
   * directly skips the subclass's dirty marking, so the views are not refreshed.
   */
  @Bindable
  protected String mSubtitle;

  protected ItemPendingApprovalSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ItemPendingApprovalSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPendingApprovalSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any cast failure or layout mismatch surfaces here, because the result type is fixed by the
    // generic argument and not checked against the layout id.
    return ViewDataBinding.<ItemPendingApprovalSubtitleBinding>inflateInternal(inflater, R.layout.item_pending_approval_subtitle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the returned root has no parent, so the caller must
    // add it to a container.
    return ViewDataBinding.<ItemPendingApprovalSubtitleBinding>inflateInternal(inflater, R.layout.item_pending_approval_subtitle, null, false, component);
  }

  @Deprecated
  public static ItemPendingApprovalSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_pending_approval_subtitle, the same id passed to
    // bind.
    return (ItemPendingApprovalSubtitleBinding)bind(component, view, R.layout.item_pending_approval_subtitle);
  }
}
