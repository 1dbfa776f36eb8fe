/*
 * Abstract binding for item_pending_approval_person that exposes a profile image and three text
 * views and holds the bound ApprovalMaker in mPerson. Subclasses must implement setPerson, the
 * only method here that changes mPerson, while getPerson just returns it. The static inflate and
 * bind overloads resolve the default component, then hand the item_pending_approval_person layout
 * id to inflateInternal or bind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalMaker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPendingApprovalPersonBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView profileImage;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvPersonName;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected ApprovalMaker mPerson;

  /**
   * All four views are final and set once; the subclass supplies them in the order profile image,
   * date, name, title.
   */
  protected ItemPendingApprovalPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView profileImage, MaterialTextView tvDate,
      MaterialTextView tvPersonName, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.tvDate = tvDate;
    this.tvPersonName = tvPersonName;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in this package stores the value, marks it dirty and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setPerson(@Nullable ApprovalMaker person);

  @Nullable
  public ApprovalMaker getPerson() {
    return mPerson;
  }

  @NonNull
  public static ItemPendingApprovalPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPendingApprovalPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalPersonBinding>inflateInternal(inflater, R.layout.item_pending_approval_person, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalPersonBinding>inflateInternal(inflater, R.layout.item_pending_approval_person, null, false, component);
  }

  @Deprecated
  public static ItemPendingApprovalPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_pending_approval_person.
    return (ItemPendingApprovalPersonBinding)bind(component, view, R.layout.item_pending_approval_person);
  }
}
