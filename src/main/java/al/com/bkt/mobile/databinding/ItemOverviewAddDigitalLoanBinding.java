/*
 * Provides typed access to the views of the item_overview_add_digital_loan layout, plus a nullable
 * item string, and creates instances by inflating the layout or binding to one already inflated.
 * The overloads without a component argument, and the one-argument bind, use DataBindingUtil's
 * default component and forward to the deprecated versions. Those versions pass
 * R.layout.item_overview_add_digital_loan to ViewDataBinding. All eight view fields are final and
 * set once in the constructor, and the item changes only through the abstract setItem.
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
 * Data binding for the item_overview_add_digital_loan layout. The bound item string is shown
 * in {@code imgActionText}.
 */
public abstract class ItemOverviewAddDigitalLoanBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgActionText;

  @NonNull
  public final ImageView imgApplyDigitalLoanAction;

  @NonNull
  public final ImageView imgLoanIcon;

  @NonNull
  public final MaterialTextView txtLoanName;

  @NonNull
  public final MaterialTextView txtLoanText;

  @NonNull
  public final MaterialTextView txtLoanTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewRectangle;

  @Bindable
  protected String mItem;

  /**
   * Stores each already cast view in its final field; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ItemOverviewAddDigitalLoanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imgActionText, ImageView imgApplyDigitalLoanAction,
      ImageView imgLoanIcon, MaterialTextView txtLoanName, MaterialTextView txtLoanText,
      MaterialTextView txtLoanTitle, View viewBg, View viewRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionText = imgActionText;
    this.imgApplyDigitalLoanAction = imgApplyDigitalLoanAction;
    this.imgLoanIcon = imgLoanIcon;
    this.txtLoanName = txtLoanName;
    this.txtLoanText = txtLoanText;
    this.txtLoanTitle = txtLoanTitle;
    this.viewBg = viewBg;
    this.viewRectangle = viewRectangle;
  }

  /**
   * A subclass must store the value and make the views reflect it, since getItem only returns the
   * field.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewAddDigitalLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOverviewAddDigitalLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddDigitalLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Inflates the digital-loan item layout under root as requested and returns its binding, typed
    // by the generic argument.
    return ViewDataBinding.<ItemOverviewAddDigitalLoanBinding>inflateInternal(inflater, R.layout.item_overview_add_digital_loan, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemOverviewAddDigitalLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false return a detached view that the caller must add to a hierarchy.
    return ViewDataBinding.<ItemOverviewAddDigitalLoanBinding>inflateInternal(inflater, R.layout.item_overview_add_digital_loan, null, false, _bindingComponent);
  }

  public static ItemOverviewAddDigitalLoanBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated item_overview_add_digital_loan view.
   */
  @Deprecated
  public static ItemOverviewAddDigitalLoanBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast narrows the inherited bind's general result; view is expected to be the root of an
    // item_overview_add_digital_loan layout.
    return (ItemOverviewAddDigitalLoanBinding)bind(_bindingComponent, view, R.layout.item_overview_add_digital_loan);
  }
}
