/*
 * Implements the header binding. Each setter stores its value, raises its own dirty bit and asks
 * for a rebind. executeBindings then writes only the views whose bit is set. Bits 0x1, 0x2 and 0x4
 * track title, logo and description; invalidateAll sets 0x8, which is part of every view's mask,
 * so a full invalidation refreshes all three. Text goes through TextViewBindingAdapter, and the
 * logo goes through BindingUtilsKt.setImageDrawable.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.utils.BindingUtilsKt;

public class HeaderSectionBindingImpl extends HeaderSectionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only show_more_products is found by id (slot 4); slots 0 to 3, the root, logo, title and
    // description, come from binding tags.
    sViewsWithIds.put(R.id.show_more_products, 4);
  }

  public HeaderSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public HeaderSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nothing is observed (local field count 0), so onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Each view found by tag has its tag cleared once it is stored.
    this.desc.setTag(null);
    this.headerSectionTitle.setTag(null);
    this.logo.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone covers all three views, because every mask in executeBindings includes it.
        mDirtyFlags = 0x8L;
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

  /**
   * A value of the wrong type for a known id throws ClassCastException at the cast; unknown ids
   * return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // 25: textTitle, 11: imageLogo, 24: textDescription
      if (25 == variableId) {
        setTextTitle((java.lang.String) variable);
      }
      else if (11 == variableId) {
        setImageLogo((android.graphics.drawable.Drawable) variable);
      }
      else if (24 == variableId) {
        setTextDescription((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * The new title is stored before bit 0x1 is raised, so the rebind it requests reads the new
   * value.
   */
  @Override
  public void setTextTitle(@Nullable java.lang.String TextTitle) {
    this.mTextTitle = TextTitle;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    // Each setter also calls notifyPropertyChanged with its variable id (25, 11 or 24).
    super.requestRebind();
  }
  @Override
  public void setImageLogo(@Nullable android.graphics.drawable.Drawable ImageLogo) {
    this.mImageLogo = ImageLogo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setTextDescription(@Nullable java.lang.String TextDescription) {
    this.mTextDescription = TextDescription;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed inside one lock, so a setter that runs afterwards schedules
    // its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All three values are read on every pass, but only views whose bit is set are written.
    java.lang.String textTitle = mTextTitle;
    android.graphics.drawable.Drawable imageLogo = mImageLogo;
    java.lang.String textDescription = mTextDescription;
    // 0x9 is the title bit 0x1 plus 0x8, and 0xa is the logo bit 0x2 plus 0x8. For example, after
    // setTextTitle alone the flags are 0x1: 0x1 & 0x9 = 1 updates the title, while 0x1 & 0xa and
    // 0x1 & 0xc are 0, so the logo and description stay as they were.
    long dirtyFlagsAndtextTitle = dirtyFlags & 0x9L;
    long dirtyFlagsAndimageLogo = dirtyFlags & 0xaL;

    if (dirtyFlagsAndtextTitle != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textTitle);
    }
    // 0xc is the description bit 0x4 plus 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, textDescription);
    }
    if (dirtyFlagsAndimageLogo != 0) {
      BindingUtilsKt.setImageDrawable(this.logo, imageLogo);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textTitle
      flag 1 (0x2L): imageLogo
      flag 2 (0x4L): textDescription
      flag 3 (0x8L): null
  flag mapping end*/
}
