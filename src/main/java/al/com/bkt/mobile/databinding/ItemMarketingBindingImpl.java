/*
 * Fills a marketing item from a MarketingModel: the title goes to the title text view, and the
 * image URL goes to the avatar image through a project adapter that loads it as a circular image.
 * setData and invalidateAll set bits in a dirty-flag word under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits, and if any are set it reads both
 * model properties and pushes them to the views. The constructor finds each view once and keeps
 * the references.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.marketing.MarketingModel;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemMarketingBindingImpl extends ItemMarketingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The card container is found by its view id and stored in slot 3 of the bindings array; slots
    // 0 to 2 hold the root, the avatar image and the title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_image_container, 3);
  }
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView avatarImage;

  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation. Starting at -1 sets every bit, so the
   * binding reports pending work even before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemMarketingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates four slots: the root, the avatar image, the title and the card container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMarketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the view.
    this.rootLayout.setTag(null);
    this.avatarImage = (ImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the views are bound even if setData is never called; with no
    // model, both views receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending 0x1 bit is discarded. 0x2 alone still passes the
      // 0x3 check, so every property is rebound anyway.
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
    // Only id 71 is accepted, the same id that setData notifies. Any other id leaves the state
    // unchanged and returns false.
    if (71 == variableId) {
      setData((MarketingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MarketingModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so changes inside a model
    // already set never trigger a rebind; only setData or invalidateAll do.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A setData that arrives during this
      // pass therefore sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidTextItemTitle = null;
    java.lang.String dataImageUrl = null;
    MarketingModel data = mData;

    // Example: calling setData before the first pass leaves the flags at 0x2 | 0x1 = 0x3, and 0x3
    // & 0x3 is nonzero, so both properties are read. A null model skips the reads, and both views
    // are given null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        // read data.title
        androidTextItemTitle = data.getTitle();
        // read data.imageUrl
        dataImageUrl = data.getImageUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.setImageUrlCircular(this.avatarImage, dataImageUrl, null);
      TextViewBindingAdapter.setText(this.tvTitle, androidTextItemTitle);
    }
  }
}
