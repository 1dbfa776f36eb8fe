/*
 * Declares the card application screen's views and three bindable values, url, type and
 * errorViewState, for a subclass to fill. The setters are abstract; the subclass stores each
 * value, marks its dirty bit and schedules a rebind. The getters here just return the stored
 * value, which is null until set. The static inflate and bind factories resolve the default
 * binding component and delegate to the deprecated overloads that name the
 * fragment_card_application layout.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DebitCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import java.lang.String;

/**
 * Binding for the card application landing screen: the card preview, its description, the product
 * details page, read more, order and the error view.
 */
public abstract class FragmentCardApplicationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnOrder;

  /**
   * This is the binding of an included layout, not a view; its own variables are set through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorView;

  @NonNull
  public final MaterialTextView tvReadMore;

  @NonNull
  public final DebitCardView viewCard;

  @NonNull
  public final WebView webView;

  /**
   * The subclass setter writes this directly before marking the value dirty.
   */
  @Bindable
  protected String mUrl;

  @Bindable
  protected String mType;

  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * The subclass passes the views in this fixed order, whatever slots they were found in.
   */
  protected FragmentCardApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnOrder, LayoutErrorMediumBinding layoutErrorView,
      MaterialTextView tvReadMore, DebitCardView viewCard, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
    this.layoutErrorView = layoutErrorView;
    this.tvReadMore = tvReadMore;
    this.viewCard = viewCard;
    this.webView = webView;
  }

  /**
   * In the subclass, a new url reloads the card background on the next pass, and a null url skips
   * the load.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * The subclass forwards this state to the included error layout and turns the web view's
   * visibility flag off while the state reports an error.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentCardApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardApplicationBinding>inflateInternal(inflater, R.layout.fragment_card_application, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardApplicationBinding>inflateInternal(inflater, R.layout.fragment_card_application, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating; the view must come from
   * fragment_card_application.
   */
  public static FragmentCardApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_card_application, or the cast fails.
    return (FragmentCardApplicationBinding)bind(component, view, R.layout.fragment_card_application);
  }
}
