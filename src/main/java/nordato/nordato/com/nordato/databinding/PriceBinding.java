/*
 * Declares a price display's views, a prefix text, a price frame and a price label, together with
 * bindable text sizes, a price string and a text color. Each setter is abstract, so a subclass
 * decides how a value reaches the views; each getter only returns its stored field.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView prefix;

  @NonNull
  public final LinearLayout priceFrame;

  @NonNull
  public final TextView priceLabel;

  /**
   * Boxed Float and Integer types let each value stay null until a setter runs.
   */
  @Bindable
  public Float mPriceTextSize;

  @Bindable
  public Float mCurrencyTextSize;

  @Bindable
  public String mPriceValue;

  @Bindable
  public Integer mTextColor;

  /**
   * Stores the three views found by a subclass; the bindable values start out null.
   */
  public PriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView prefix,
      LinearLayout priceFrame, TextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prefix = prefix;
    this.priceFrame = priceFrame;
    this.priceLabel = priceLabel;
  }

  public abstract void setPriceTextSize(@Nullable Float priceTextSize);

  /**
   * Reads the field directly, so it returns null until a subclass stores a value there.
   */
  @Nullable
  public Float getPriceTextSize() {
    return mPriceTextSize;
  }

  public abstract void setCurrencyTextSize(@Nullable Float currencyTextSize);

  @Nullable
  public Float getCurrencyTextSize() {
    return mCurrencyTextSize;
  }

  public abstract void setPriceValue(@Nullable String priceValue);

  @Nullable
  public String getPriceValue() {
    return mPriceValue;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }
}
