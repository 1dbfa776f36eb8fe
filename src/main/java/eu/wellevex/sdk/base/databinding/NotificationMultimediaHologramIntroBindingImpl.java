/*
 * Fills the hologram intro views from the style and data objects and refreshes them whenever
 * either changes. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and touches only the views linked to the bits
 * it found. Style supplies text colors, fonts and the root background, data supplies three texts,
 * and the action view gets only color and font.
 */
package eu.wellevex.sdk.base.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import eu.wellevex.sdk.base.BR;
import eu.wellevex.sdk.base.R;
import eu.wellevex.sdk.base.ui.HologramMediaStyle;
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia;

public class NotificationMultimediaHologramIntroBindingImpl extends NotificationMultimediaHologramIntroBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that have an id but no binding expression. The gif view takes slot 5, so
   * mapBindings puts it at bindings[5], while views with expressions are found through their
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hologram_media_gif, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public NotificationMultimediaHologramIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root layout, 1 title, 2 subtitle, 3 description, 4 action, 5 gif.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NotificationMultimediaHologramIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order, so action comes
    // from bindings[4] and title from bindings[1].
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags that served only to locate these views during mapping.
    this.hologramMediaAction.setTag(null);
    this.hologramMediaDescription.setTag(null);
    this.hologramMediaSubtitle.setTag(null);
    this.hologramMediaTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so the library can return this object for that root
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone passes both the 0x5 style test and the 0x6 data test in executeBindings
        // (0x4 & 0x5 = 0x4), so every view is refreshed.
        mDirtyFlags = 0x4L;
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
    if (BR.style == variableId) {
      setStyle((HologramMediaStyle) variable);
    }
    else if (BR.data == variableId) {
      setData((HologramNotificationMedia) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyle(@Nullable HologramMediaStyle Style) {
    // The field is written before the bit is set, and bits only accumulate. Several setter calls
    // made before the pending rebind runs therefore end in a single pass with the latest values.
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable HologramNotificationMedia Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  /**
   * No observable fields are watched, so edits made inside a style or data object after it was set
   * do not by themselves refresh the views. A setter call or invalidateAll is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits in one locked step means a setter running during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HologramMediaStyle style = mStyle;
    HologramNotificationMedia data = mData;
    // These defaults are still applied when style or data is null: null text, color 0 (fully
    // transparent) and null typefaces.
    String sdkMultimediaTypeHologramSubtitleDataGetDescription = null;
    Typeface styleGetTextFooterActionFont = null;
    String dataGetTitle = null;
    int sdkMultimediaTypeHologramSubtitleStyleGetTextFooterActionColor = 0;
    Typeface styleGetTitleFont = null;
    String dataGetSubtitle = null;
    int styleGetBackgroundColor = 0;
    int styleGetDescriptionColor = 0;
    int styleGetTitleColor = 0;
    Typeface styleGetDescriptionFont = null;

    // 0x5 means the style bit or the invalidate-all bit; 0x6 below means the data bit or
    // invalidate-all.
    if ((dirtyFlags & 0x5L) != 0) {
            if (style != null) {
                // read style.getTextFooterActionFont()
                styleGetTextFooterActionFont = style.getTextFooterActionFont();
                // read style.getTitleFont()
                styleGetTitleFont = style.getTitleFont();
                // read style.getBackgroundColor()
                styleGetBackgroundColor = style.getBackgroundColor();
                // read style.getDescriptionColor()
                styleGetDescriptionColor = style.getDescriptionColor();
                // read style.getTextFooterActionColor()
                sdkMultimediaTypeHologramSubtitleStyleGetTextFooterActionColor = style.getTextFooterActionColor();
                // read style.getTitleColor()
                styleGetTitleColor = style.getTitleColor();
                // read style.getDescriptionFont()
                styleGetDescriptionFont = style.getDescriptionFont();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.getTitle()
                dataGetTitle = data.getTitle();
                // read data.getSubtitle()
                dataGetSubtitle = data.getSubtitle();
                // read data.getDescription()
                sdkMultimediaTypeHologramSubtitleDataGetDescription = data.getDescription();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.hologramMediaDescription, sdkMultimediaTypeHologramSubtitleDataGetDescription);
        TextViewBindingAdapter.setText(this.hologramMediaSubtitle, dataGetSubtitle);
        TextViewBindingAdapter.setText(this.hologramMediaTitle, dataGetTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.hologramMediaAction.setTextColor(sdkMultimediaTypeHologramSubtitleStyleGetTextFooterActionColor);
        this.hologramMediaAction.setTypeface(styleGetTextFooterActionFont);
        this.hologramMediaDescription.setTextColor(styleGetDescriptionColor);
        this.hologramMediaDescription.setTypeface(styleGetDescriptionFont);
        // The subtitle reuses the description color and font.
        this.hologramMediaSubtitle.setTextColor(styleGetDescriptionColor);
        this.hologramMediaSubtitle.setTypeface(styleGetDescriptionFont);
        this.hologramMediaTitle.setTextColor(styleGetTitleColor);
        this.hologramMediaTitle.setTypeface(styleGetTitleFont);
        // The color becomes a drawable for the root background; with no style it is 0, giving a
        // transparent background.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(styleGetBackgroundColor));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): data
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
