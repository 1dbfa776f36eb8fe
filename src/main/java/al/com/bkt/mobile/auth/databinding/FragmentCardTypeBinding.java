/*
 * Exposes the views of the card type layout (an included large error layout, the card list and the
 * top text) plus one bindable error state. The static inflate and bind methods resolve
 * fragment_card_type and leave construction to the data binding library, which yields the concrete
 * subclass. That subclass fills the final fields through the protected constructor and implements
 * setErrorViewState.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCardTypeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorCards;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final MaterialTextView tvTopInfo;

  /**
   * Holds the value last passed to setErrorViewState. It may be null, in which case the subclass
   * treats the screen as having no error.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  protected FragmentCardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorLargeBinding layoutErrorCards, RecyclerView rvCards, MaterialTextView tvTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorCards = layoutErrorCards;
    this.rvCards = rvCards;
    this.tvTopInfo = tvTopInfo;
  }

  /**
   * Abstract; the subclass stores the value, flags it and schedules a rebind instead of touching
   * the views directly.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardTypeBinding>inflateInternal(inflater, R.layout.fragment_card_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the root view is returned detached.
   */
  @NonNull
  @Deprecated
  public static FragmentCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardTypeBinding>inflateInternal(inflater, R.layout.fragment_card_type, null, false, component);
  }

  public static FragmentCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by fragment_card_type and casts the result, so the view must be that
   * layout's root.
   */
  @Deprecated
  public static FragmentCardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardTypeBinding)bind(component, view, R.layout.fragment_card_type);
  }
}
