/*
 * Abstract binding holding one final LollipopFixedWebView reference, which a subclass finds in the
 * inflated layout and passes to the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.common.widget.LollipopFixedWebView;

public abstract class LayoutSheetWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LollipopFixedWebView webview;

  public LayoutSheetWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LollipopFixedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}
