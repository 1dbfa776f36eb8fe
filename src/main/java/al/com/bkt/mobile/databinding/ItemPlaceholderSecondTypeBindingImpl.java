/*
 * Binds a PlaceHolderAlternative to a card-like placeholder: its title goes to tvTitle and its
 * message to tvDescription. On a full refresh, the root FrameLayout is also styled through
 * ViewKt.setShadowAndCornerRadius, using dimensions and colors read from resources. setPlaceholder
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * reads and clears mDirtyFlags under the lock, then updates only the parts each bit covers.
 * ivClose and lottieView receive nothing from this pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderAlternative;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class ItemPlaceholderSecondTypeBindingImpl extends ItemPlaceholderSecondTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 3);
    // ivClose and lottieView have no binding expressions, so they are found by id and placed in
    // slots 3 and 4.
    sViewsWithIds.put(R.id.lottie_view, 4);
  }

  public ItemPlaceholderSecondTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 slots: the root at 0, tvTitle at 1, tvDescription at 2, ivClose at 3 and
    // lottieView at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPlaceholderSecondTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are reset only on the root and the two text views; ivClose and lottieView were resolved
    // by id instead of by tag.
    this.tvDescription.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 182 is the id setPlaceholder reports through notifyPropertyChanged; other ids return false
    // and leave the binding untouched.
    if (182 == variableId) {
      setPlaceholder((PlaceHolderAlternative) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaceholder(@Nullable PlaceHolderAlternative Placeholder) {
    this.mPlaceholder = Placeholder;
    synchronized(this) {
      // The OR keeps any pending 0x2, so a placeholder set right after construction still gets the
      // styling pass as well.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaceHolderAlternative placeholder = mPlaceholder;
    java.lang.String placeholderMessage = null;
    java.lang.String placeholderTitle = null;

    // Either bit makes the title and message be read again; for example 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null placeholder leaves both strings null, which clears the two text views.
        if (placeholder != null) {
          // read placeholder.title
          placeholderTitle = placeholder.getTitle();
          // read placeholder.message
          placeholderMessage = placeholder.getMessage();
        }
    }
    // Only bit 0x2 applies the styling. A placeholder change alone gives 0x1 & 0x2 = 0, so the
    // shadow and corners are set on the first pass or after invalidateAll, not on every update.
    if ((dirtyFlags & 0x2L) != 0) {

      // Resolves three dimensions and five colors from the root's resources on each styling pass.
      // dusty_white comes from the framework module's resources, and the others come from the
      // uicomponents module.
      ViewKt.setShadowAndCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.white_90), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.silver), this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall), getColorFromResource(this.mboundView0, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.white));
    }
    // Runs after the styling step, so text is set on a root that has already been styled in the
    // same pass.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvDescription, placeholderMessage);
      TextViewBindingAdapter.setText(this.tvTitle, placeholderTitle);
    }
  }
}
