/*
 * Declares the binding for a claim title row: two bindable values, a flag marking the first row
 * and the title text, plus static factories that inflate or bind the item_claim_title layout. The
 * setters are abstract so the implementing class can mark its dirty bits and schedule a rebind,
 * while the getters only return the stored fields.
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

public abstract class ItemClaimTitleBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected String mTitle;

  protected ItemClaimTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; the view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemClaimTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemClaimTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemClaimTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_claim_title, null, false,
        component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component instead of
   * inflating a new one.
   */
  public static ItemClaimTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemClaimTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_claim_title, root,
        attachToRoot, component);
  }

  @Deprecated
  public static ItemClaimTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClaimTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_claim_title);
  }
}
