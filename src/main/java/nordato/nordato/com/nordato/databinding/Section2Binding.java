/*
 * Abstract binding holding a root LinearLayout, a title TextView and a RecyclerViewImpression
 * list, which subclasses assign once in the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.widget.RecyclerViewImpression;

public abstract class Section2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final RecyclerViewImpression listProductFromSuggestion;

  @NonNull
  public final TextView titleSuggestion;

  /**
   * Fields are final and set only here; the Impl passes slot 0 as frame, slot 2 as the list and
   * slot 1 as the title.
   */
  public Section2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frame, RecyclerViewImpression listProductFromSuggestion, TextView titleSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.listProductFromSuggestion = listProductFromSuggestion;
    this.titleSuggestion = titleSuggestion;
  }
}
