/*
 * Gives typed, non-null access to the views of the card PIN validation layout and holds its one
 * bindable value, the card error state. Callers get an instance through inflate or bind. Both
 * resolve the layout resource and leave construction to the data binding library, which yields the
 * concrete subclass. That subclass fills the view fields through the protected constructor and
 * implements the setter that schedules a rebind. The fields are final and assigned once, so a
 * binding stays tied to a single inflated view tree for its whole life.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Abstract because the layout-specific update logic lives in the subclass; this type fixes only
 * the view fields, the bindable state and the factory methods.
 */
public abstract class FragmentCardPinValidationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final Group cardsGroup;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final BoxedCharEditText etPin;

  @NonNull
  public final ScrollingPagerIndicator indicatorCards;

  @NonNull
  public final ImageView ivTogglePin;

  /**
   * This is the binding of the included error layout, not a plain view, so its own views and
   * variables are reached through it. The subclass forwards invalidation, pending checks and
   * lifecycle changes to it.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorCards;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final MaterialTextView tvTogglePin;

  @NonNull
  public final MaterialTextView tvTopInfo;

  /**
   * The subclass reads this during a rebind. It is changed only through setCardErrorViewState, so
   * each change is flagged and a rebind is requested.
   */
  @Bindable
  protected ErrorViewState mCardErrorViewState;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. Each
   * view argument is stored as passed, with no null check, so callers must pass the views found in
   * the inflated tree.
   */
  protected FragmentCardPinValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppButton btnNext, Group cardsGroup,
      ConstraintLayout clRoot, BoxedCharEditText etPin, ScrollingPagerIndicator indicatorCards,
      ImageView ivTogglePin, LayoutErrorMediumBinding layoutErrorCards,
      LottieAnimationView nonBlockingProgress, NestedScrollView nsvContainer, RecyclerView rvCards,
      MaterialTextView tvTogglePin, MaterialTextView tvTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.cardsGroup = cardsGroup;
    this.clRoot = clRoot;
    this.etPin = etPin;
    this.indicatorCards = indicatorCards;
    this.ivTogglePin = ivTogglePin;
    this.layoutErrorCards = layoutErrorCards;
    this.nonBlockingProgress = nonBlockingProgress;
    this.nsvContainer = nsvContainer;
    this.rvCards = rvCards;
    this.tvTogglePin = tvTogglePin;
    this.tvTopInfo = tvTopInfo;
  }

  public abstract void setCardErrorViewState(@Nullable ErrorViewState cardErrorViewState);

  @Nullable
  public ErrorViewState getCardErrorViewState() {
    return mCardErrorViewState;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout parameters and the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentCardPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardPinValidationBinding>inflateInternal(inflater, R.layout.fragment_card_pin_validation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentCardPinValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardPinValidationBinding>inflateInternal(inflater, R.layout.fragment_card_pin_validation, null, false, component);
  }

  /**
   * The view should be the root of fragment_card_pin_validation, because the lookup below is keyed
   * by that layout id and its result is cast to this type.
   */
  public static FragmentCardPinValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardPinValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardPinValidationBinding)bind(component, view, R.layout.fragment_card_pin_validation);
  }
}
