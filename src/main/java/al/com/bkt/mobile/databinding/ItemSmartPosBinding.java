/*
 * Abstract binding for the item_smart_pos layout; it holds the six views, the bindable Pos
 * variable and the static factories. getPos returns the stored field. ItemSmartPosBindingImpl
 * implements setPos: it stores the value, sets its dirty bit and schedules a rebind. Overloads
 * without a component forward to their deprecated counterparts with DataBindingUtil's default
 * component, and those inflate or bind R.layout.item_smart_pos and cast the result.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpos.Pos;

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

import com.google.android.material.button.MaterialButton;

public abstract class ItemSmartPosBinding extends ViewDataBinding {
  // variables

  @Bindable
  protected Pos mPos;

  public static ItemSmartPosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public final MaterialButton btnQr;
  @NonNull
  public final ImageView ivQr;
  @NonNull
  public final TextView tvAccountNo;
  @NonNull
  public final TextView tvQrDate;
  @NonNull
  public final TextView tvTitle;
  /**
   * The concrete binding applies a drop shadow to this view, only on a full invalidation.
   */
  @NonNull
  public final View viewBg;
  /**
   * Stores views that the subclass has already found; no lookup happens here.
   */
  protected ItemSmartPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnQr, ImageView ivQr, TextView tvAccountNo, TextView tvQrDate,
      TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.btnQr = btnQr;
    this.ivQr = ivQr;
    this.tvAccountNo = tvAccountNo;
    this.tvQrDate = tvQrDate;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Returns whatever setPos last stored, possibly null, and triggers no rebind.
   */
  @Nullable
  public Pos getPos() {
    return mPos;
  }

  /**
   * In ItemSmartPosBindingImpl this sets dirty bit 0x1 and calls requestRebind, so the views
   * update on the next pass.
   */
  public abstract void setPos(@Nullable Pos Pos);

  @NonNull
  public static ItemSmartPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSmartPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSmartPosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmartPosBinding)bind(component, view, R.layout.item_smart_pos);
  }
  @Deprecated
  @NonNull
  public static ItemSmartPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSmartPosBinding)inflateInternal(inflater, R.layout.item_smart_pos, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemSmartPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached.
    return (ItemSmartPosBinding)inflateInternal(inflater, R.layout.item_smart_pos, null, false, component);
  }
}
