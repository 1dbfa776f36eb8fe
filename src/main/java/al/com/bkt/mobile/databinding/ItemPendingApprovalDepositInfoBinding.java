/*
 * Abstract binding for the item_pending_approval_deposit_info layout. It exposes the layout's
 * icon, title text, key-value list and header text as public final fields, which the protected
 * constructor sets once. Callers get an instance in one of two ways: an inflate overload inflates
 * the layout, or a bind overload wraps a view that is already inflated. The shorter overloads fill
 * in DataBindingUtil's default component and delegate to the longer ones, which pass this layout
 * id to ViewDataBinding. The layout declares no variables, so the class has no getters or setters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemPendingApprovalDepositInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCurrentBalanceIcon;

  @NonNull
  public final MaterialTextView kvDepositTitle;

  @NonNull
  public final KeyValueList kvlDetails;

  @NonNull
  public final MaterialTextView tvInformationHeader;

  protected ItemPendingApprovalDepositInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCurrentBalanceIcon, MaterialTextView kvDepositTitle,
      KeyValueList kvlDetails, MaterialTextView tvInformationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrentBalanceIcon = ivCurrentBalanceIcon;
    this.kvDepositTitle = kvDepositTitle;
    this.kvlDetails = kvlDetails;
    this.tvInformationHeader = tvInformationHeader;
  }

  @NonNull
  public static ItemPendingApprovalDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached anywhere and the caller
    // must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it. With attachToRoot
    // true the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemPendingApprovalDepositInfoBinding>inflateInternal(inflater, R.layout.item_pending_approval_deposit_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalDepositInfoBinding>inflateInternal(inflater, R.layout.item_pending_approval_deposit_info, null, false, component);
  }

  /**
   * Uses the default component and delegates to the two-argument bind.
   */
  public static ItemPendingApprovalDepositInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalDepositInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind does not inflate anything; it wraps a view already inflated from this same layout, and
    // the cast assumes the layout id matches.
    return (ItemPendingApprovalDepositInfoBinding)bind(component, view, R.layout.item_pending_approval_deposit_info);
  }
}
