/*
 * Defines the contract for a price view that pairs a dot progress bar with an included price
 * binding, and it carries three bindable inputs: text size, value string and text color. The
 * getters read the fields directly. The abstract setters are left to the subclass, which must
 * store the value and schedule a rebind so the included binding receives it.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.widget.DotProgressBar;

public abstract class LazyPriceBinding extends ViewDataBinding {
  @NonNull
  public final DotProgressBar loadingProgress;

  /**
   * Binding of the included price layout; the subclass forwards the three values into it.
   */
  @NonNull
  public final PriceBinding price;

  @Bindable
  public Float mPriceTextSize;

  @Bindable
  public String mPriceValue;

  @Bindable
  public Integer mTextColor;

  public LazyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotProgressBar loadingProgress, PriceBinding price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.price = price;
  }

  public abstract void setPriceTextSize(@Nullable Float priceTextSize);

  @Nullable
  public Float getPriceTextSize() {
    return mPriceTextSize;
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
