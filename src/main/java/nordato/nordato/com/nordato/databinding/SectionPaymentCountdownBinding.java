/*
 * Holds the eight views of a payment countdown section: seven TextViews and one LinearLayout. A
 * subclass constructor supplies each view already cast. This constructor only stores them after
 * handing the root and local field count to ViewDataBinding. Nothing here sets text, so updating
 * the countdown falls to whoever holds the binding.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionPaymentCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final TextView dotsDay;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView textExpiryDate;

  @NonNull
  public final TextView textInstruction;

  public SectionPaymentCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, LinearLayout dayContainer, TextView dotsDay, TextView hours, TextView minutes,
      TextView second, TextView textExpiryDate, TextView textInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.dayContainer = dayContainer;
    this.dotsDay = dotsDay;
    this.hours = hours;
    this.minutes = minutes;
    this.second = second;
    this.textExpiryDate = textExpiryDate;
    this.textInstruction = textInstruction;
  }
}
