/*
 * Declares the binding type for the branch directions details layout. It exposes public references
 * to the layout's card, image and text views, plus two bindable variables: the branch and whether
 * a ticket can be taken. Static factories inflate or bind
 * R.layout.layout_branch_direction_details, and the overloads without a component pass
 * DataBindingUtil's default component to the ones that take it. The abstract setters leave change
 * tracking to a subclass, while the getters read the protected fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutBranchDirectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBranchDirectionsDetails;

  @NonNull
  public final ImageView imgBranch;

  @NonNull
  public final MaterialTextView txtBranchAddress;

  @NonNull
  public final MaterialTextView txtBranchName;

  @NonNull
  public final MaterialTextView txtDirectionsDistance;

  @NonNull
  public final MaterialTextView txtDirectionsTime;

  @NonNull
  public final MaterialTextView txtInfoQueueTicket;

  @Bindable
  protected TicketBranch mBranchDetail;

  /**
   * A boxed Boolean, so besides true and false it can hold null, which is also its value before
   * the setter runs.
   */
  @Bindable
  protected Boolean mCanTakeTicket;

  /**
   * Stores the view references supplied by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutBranchDirectionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBranchDirectionsDetails, ImageView imgBranch,
      MaterialTextView txtBranchAddress, MaterialTextView txtBranchName,
      MaterialTextView txtDirectionsDistance, MaterialTextView txtDirectionsTime,
      MaterialTextView txtInfoQueueTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBranchDirectionsDetails = cvBranchDirectionsDetails;
    this.imgBranch = imgBranch;
    this.txtBranchAddress = txtBranchAddress;
    this.txtBranchName = txtBranchName;
    this.txtDirectionsDistance = txtDirectionsDistance;
    this.txtDirectionsTime = txtDirectionsTime;
    this.txtInfoQueueTicket = txtInfoQueueTicket;
  }

  /**
   * Abstract, so the subclass stores the value and decides what to rebind.
   */
  public abstract void setBranchDetail(@Nullable TicketBranch branchDetail);

  @Nullable
  public TicketBranch getBranchDetail() {
    return mBranchDetail;
  }

  public abstract void setCanTakeTicket(@Nullable Boolean canTakeTicket);

  @Nullable
  public Boolean getCanTakeTicket() {
    return mCanTakeTicket;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutBranchDirectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBranchDirectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this layout, since the cast in the overload below relies on that.
   */
  public static LayoutBranchDirectionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBranchDirectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBranchDirectionDetailsBinding>inflateInternal(inflater, R.layout.layout_branch_direction_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBranchDirectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutBranchDirectionDetailsBinding>inflateInternal(inflater, R.layout.layout_branch_direction_details, null, false, component);
  }

  @Deprecated
  public static LayoutBranchDirectionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBranchDirectionDetailsBinding)bind(component, view, R.layout.layout_branch_direction_details);
  }
}
