/*
 * Declares the typed view holder for the pending-approval list layout. It holds non-null
 * references to a card, an expand icon, a list, a label and a nested LayoutErrorLargeBinding, plus
 * a bindable ErrorViewState that a concrete subclass applies through setErrorViewState. Each
 * static inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_pending_approval_list. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * the caller decides which view lands in which field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPendingApprovalListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvTransactionType;

  @NonNull
  public final LayoutErrorLargeBinding errorPendingApproval;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvPendingApprovals;

  @NonNull
  public final MaterialTextView tvSelectedTransactionType;

  /**
   * Written only by the subclass setter, so getErrorViewState returns null until setErrorViewState
   * has been called.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  protected FragmentPendingApprovalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvTransactionType,
      LayoutErrorLargeBinding errorPendingApproval, ImageView ivExpand,
      RecyclerView rvPendingApprovals, MaterialTextView tvSelectedTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTransactionType = cvTransactionType;
    this.errorPendingApproval = errorPendingApproval;
    this.ivExpand = ivExpand;
    this.rvPendingApprovals = rvPendingApprovals;
    this.tvSelectedTransactionType = tvSelectedTransactionType;
  }

  /**
   * Implementations record the new state and schedule a rebind; the views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentPendingApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated overload with the default component: no parent, not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root pick up the parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPendingApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingApprovalListBinding>inflateInternal(inflater, R.layout.fragment_pending_approval_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPendingApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must attach it.
    return ViewDataBinding.<FragmentPendingApprovalListBinding>inflateInternal(inflater, R.layout.fragment_pending_approval_list, null, false, component);
  }

  public static FragmentPendingApprovalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingApprovalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast; the view must come from
    // fragment_pending_approval_list for the layout id to match.
    return (FragmentPendingApprovalListBinding)bind(component, view, R.layout.fragment_pending_approval_list);
  }
}
