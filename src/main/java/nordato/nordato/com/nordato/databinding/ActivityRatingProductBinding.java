/*
 * Abstract binding that exposes the layout's included app bar binding, two RecyclerViews and a
 * TextView as final fields. Each field is assigned once from the constructor arguments, so all of
 * them are set before any binding pass runs.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRatingProductBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final RecyclerView listRating;

  @NonNull
  public final RecyclerView listRatingOption;

  @NonNull
  public final TextView noavailable;

  public ActivityRatingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appBar, RecyclerView listRating, RecyclerView listRatingOption,
      TextView noavailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.listRating = listRating;
    this.listRatingOption = listRatingOption;
    this.noavailable = noavailable;
  }
}
