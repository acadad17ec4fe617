/*
 * Holds final references to five views of a searchable list layout: an image, a text input, a
 * RecyclerView, a text view and a LinearLayout container. The constructor first sets up
 * ViewDataBinding with the component, root and observed-field count. It then stores each view
 * exactly as given, so a subclass must find and cast them all beforehand.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityListBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView listBank;

  @NonNull
  public final TextView locationNotFound;

  @NonNull
  public final LinearLayout searchbox;

  public ActivityListBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClear, EditText inputSearch, RecyclerView listBank, TextView locationNotFound,
      LinearLayout searchbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClear = imgClear;
    this.inputSearch = inputSearch;
    this.listBank = listBank;
    this.locationNotFound = locationNotFound;
    this.searchbox = searchbox;
  }
}
