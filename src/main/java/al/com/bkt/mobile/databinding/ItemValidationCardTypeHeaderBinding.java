/*
 * Gives typed access to the item_validation_card_type_header layout, whose single text view
 * tvHeader is exposed together with one bindable CardHeader variable. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_validation_card_type_header, and the bind
 * overloads cast ViewDataBinding.bind for that layout. The short forms supply
 * DataBindingUtil.getDefaultComponent(). The header reaches the view only through the subclass
 * setter, which schedules a rebind, and getHeader returns the last header set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardHeader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemValidationCardTypeHeaderBinding extends ViewDataBinding {
  /**
   * In the implementation this view is also the layout root, index 0 of the mapped views.
   */
  @NonNull
  public final MaterialTextView tvHeader;

  @Bindable
  protected CardHeader mHeader;

  protected ItemValidationCardTypeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @Nullable
  public CardHeader getHeader() {
    return mHeader;
  }

  /**
   * The implementation marks the header dirty and requests a rebind that rewrites tvHeader.
   */
  public abstract void setHeader(@Nullable CardHeader header);

  @NonNull
  public static ItemValidationCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemValidationCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return ViewDataBinding.<ItemValidationCardTypeHeaderBinding>inflateInternal(inflater, R.layout.item_validation_card_type_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValidationCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemValidationCardTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemValidationCardTypeHeaderBinding>inflateInternal(inflater, R.layout.item_validation_card_type_header, null, false, component);
  }

  public static ItemValidationCardTypeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValidationCardTypeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from item_validation_card_type_header, since the
    // lookup is keyed by that layout id.
    return (ItemValidationCardTypeHeaderBinding)bind(component, view, R.layout.item_validation_card_type_header);
  }
}
