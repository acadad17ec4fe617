/*
 * Abstract binding with typed references to four MaterialButtons, a DotProgressBar and a
 * ProgressBar, all final and assigned once from the subclass constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nordato.nordato.com.nordato.widget.DotProgressBar;

public abstract class SectionBtnTambahkeranjangBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddChart;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnNextCheckout;

  @NonNull
  public final MaterialButton btnShareWA;

  /**
   * The two progress indicators differ in type: a DotProgressBar here and a platform ProgressBar
   * below.
   */
  @NonNull
  public final DotProgressBar loadingProgress;

  @NonNull
  public final ProgressBar loadingProgress2;

  /**
   * The Impl fills these from slots 4, 2, 3, 1, 5 and 6 in turn, so argument order follows this
   * signature, not the id numbering.
   */
  public SectionBtnTambahkeranjangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddChart, MaterialButton btnDownload, MaterialButton btnNextCheckout,
      MaterialButton btnShareWA, DotProgressBar loadingProgress, ProgressBar loadingProgress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddChart = btnAddChart;
    this.btnDownload = btnDownload;
    this.btnNextCheckout = btnNextCheckout;
    this.btnShareWA = btnShareWA;
    this.loadingProgress = loadingProgress;
    this.loadingProgress2 = loadingProgress2;
  }
}
