/*
 * Abstract binding that keeps final references to five parts of one inflated layout: an app-bar
 * binding, a Button, a RecyclerView, a SwipeRefreshLayout and a LinearLayout. A subclass finds
 * these and passes them to the constructor once, after which the fields never change.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final Button addwithdraw;

  @NonNull
  public final RecyclerView listWithdraw;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout textEmpty;

  public FragmentWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appBar, Button addwithdraw, RecyclerView listWithdraw,
      SwipeRefreshLayout swipeRefresh, LinearLayout textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.addwithdraw = addwithdraw;
    this.listWithdraw = listWithdraw;
    this.swipeRefresh = swipeRefresh;
    this.textEmpty = textEmpty;
  }
}
