/*
 * Holds direct references to the search-address screen's text input, not-found label and result
 * list, so callers use these fields instead of looking views up by id; the concrete subclass finds
 * each view and passes it to the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final TextView locationNotFound;

  @NonNull
  public final RecyclerView searchListAddress;

  public ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputSearch, TextView locationNotFound, RecyclerView searchListAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.locationNotFound = locationNotFound;
    this.searchListAddress = searchListAddress;
  }
}
