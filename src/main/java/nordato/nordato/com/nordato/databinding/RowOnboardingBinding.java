/*
 * Abstract binding for the onboarding row that holds direct references to its six named views: an
 * action button, a close image, two text views, the root linear layout and a background image.
 * Callers get an instance through inflate, which leaves view creation and the choice of concrete
 * binding to ViewDataBinding with the default component.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nordato.nordato.com.nordato.R;

public abstract class RowOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView messageNotif;

  @NonNull
  public final TextView notifTitleLabel;

  @NonNull
  public final LinearLayout rootsView;

  @NonNull
  public final ImageView starBg;

  /**
   * Views arrive already resolved by the subclass; the fields are final, so they cannot be swapped
   * after construction.
   */
  public RowOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ImageView closeBtn, TextView messageNotif, TextView notifTitleLabel,
      LinearLayout rootsView, ImageView starBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.closeBtn = closeBtn;
    this.messageNotif = messageNotif;
    this.notifTitleLabel = notifTitleLabel;
    this.rootsView = rootsView;
    this.starBg = starBg;
  }

  @NonNull
  public static RowOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a component set on DataBindingUtil applies to every row
    // inflated this way.
    return ViewDataBinding.<RowOnboardingBinding>inflateInternal(inflater, R.layout.row_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
