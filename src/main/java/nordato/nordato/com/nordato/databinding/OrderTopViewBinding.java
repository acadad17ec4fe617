/*
 * Holds the four views of an order header: date and order code texts, a status image and a status
 * text, each set once by the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OrderTopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final ImageView statusCircle;

  @NonNull
  public final TextView statusTxt;

  /**
   * Receives the views found by a subclass and passes the local field count straight to the base
   * binding.
   */
  public OrderTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView orderCode, ImageView statusCircle, TextView statusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.orderCode = orderCode;
    this.statusCircle = statusCircle;
    this.statusTxt = statusTxt;
  }
}
