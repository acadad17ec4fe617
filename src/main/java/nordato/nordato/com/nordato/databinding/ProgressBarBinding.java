/*
 * Holds the views of a progress display, a frame layout, a progress bar and a text view, each
 * assigned once in the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameProgressbar;

  @NonNull
  public final ProgressBar progressBarStock;

  @NonNull
  public final TextView txtProgress;

  /**
   * Receives the three views already found by a subclass and keeps them in final fields.
   */
  public ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameProgressbar, ProgressBar progressBarStock, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameProgressbar = frameProgressbar;
    this.progressBarStock = progressBarStock;
    this.txtProgress = txtProgress;
  }
}
