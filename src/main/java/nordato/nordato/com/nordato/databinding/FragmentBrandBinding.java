/*
 * Abstract binding that holds final references to three views of its layout: a shimmer-capable
 * list, a progress bar and a text view. They are assigned once in the constructor, right after
 * ViewDataBinding has set up the root.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

public abstract class FragmentBrandBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerViewX list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView produkkosong;

  public FragmentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerViewX list, ProgressBar progress, TextView produkkosong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progress = progress;
    this.produkkosong = produkkosong;
  }
}
