/*
 * Holds the courier-change screen's views: an included app-bar binding, a button and an expandable
 * list, each final and non-null. The constructor forwards _localFieldCount to ViewDataBinding and
 * then stores the three references in the order the subclass passes them.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeCourierBinding extends ViewDataBinding {
  @NonNull
  public final NewAppbarLayoutBinding appBar;

  @NonNull
  public final Button btnSelectCourier;

  @NonNull
  public final ExpandableListView courierList;

  public ActivityChangeCourierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appBar, Button btnSelectCourier, ExpandableListView courierList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSelectCourier = btnSelectCourier;
    this.courierList = courierList;
  }
}
