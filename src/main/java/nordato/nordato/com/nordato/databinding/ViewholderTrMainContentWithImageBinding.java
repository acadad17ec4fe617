/*
 * Declares the binding for a main-content layout with four ImageView thumbnails, a FrameLayout, a
 * plain View and a TextView, all found by layout id. The constructor only stores the seven views
 * its subclass resolves and passes in.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderTrMainContentWithImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameThumb4;

  @NonNull
  public final View moreOverlay;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView thumb1;

  @NonNull
  public final ImageView thumb2;

  @NonNull
  public final ImageView thumb3;

  @NonNull
  public final ImageView thumb4;

  /**
   * The parameter order is not the slot order used by the subclass, so each argument must be
   * matched by name, not by position.
   */
  public ViewholderTrMainContentWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameThumb4, View moreOverlay, TextView moreText, ImageView thumb1,
      ImageView thumb2, ImageView thumb3, ImageView thumb4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameThumb4 = frameThumb4;
    this.moreOverlay = moreOverlay;
    this.moreText = moreText;
    this.thumb1 = thumb1;
    this.thumb2 = thumb2;
    this.thumb3 = thumb3;
    this.thumb4 = thumb4;
  }
}
