/*
 * Exposes the views of the ATM picker bottom-sheet layout as typed public fields and provides the
 * static entry points that produce a binding for that layout. Every bind and inflate overload ends
 * in a base-class helper called with R.layout.atm_dialog_bottom_sheet_picker, and the result is
 * cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones called with the
 * app-wide default component.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AtmDialogBottomSheetPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final HorizontalCollectionView hcvDistanceRange;

  @NonNull
  public final LottieAnimationView nonBlockingProgressAtmList;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores what a subclass hands in; the subclass resolves each view from the inflated tree,
   * and _localFieldCount goes straight to the base class as the number of observed fields it must
   * track.
   */
  protected AtmDialogBottomSheetPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, HorizontalCollectionView hcvDistanceRange,
      LottieAnimationView nonBlockingProgressAtmList, RecyclerView rvItems,
      SearchBarWithButtons searchBar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.hcvDistanceRange = hcvDistanceRange;
    this.nonBlockingProgressAtmList = nonBlockingProgressAtmList;
    this.rvItems = rvItems;
    this.searchBar = searchBar;
    this.txtTitle = txtTitle;
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, so the view passed in
   * must be the root of this layout for the cast below to hold.
   */
  public static AtmDialogBottomSheetPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtmDialogBottomSheetPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AtmDialogBottomSheetPickerBinding)bind(component, view, R.layout.atm_dialog_bottom_sheet_picker);
  }

  @NonNull
  public static AtmDialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false via the overload below, so the caller must
    // add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtmDialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtmDialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtmDialogBottomSheetPickerBinding)inflateInternal(inflater, R.layout.atm_dialog_bottom_sheet_picker, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AtmDialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the two-argument form, but the caller chooses the parent used for layout
    // parameters and whether the new root is attached to it right away.
    return (AtmDialogBottomSheetPickerBinding)inflateInternal(inflater, R.layout.atm_dialog_bottom_sheet_picker, root, attachToRoot, component);
  }
}
