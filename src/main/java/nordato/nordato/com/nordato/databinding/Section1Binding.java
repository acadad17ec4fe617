package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Section1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final RecyclerView listProductFromBrand;

  @NonNull
  public final TextView titleBrand;

  public Section1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frame, RecyclerView listProductFromBrand, TextView titleBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.listProductFromBrand = listProductFromBrand;
    this.titleBrand = titleBrand;
  }
}
