/*
 * Holds the term layout's WebView as a final field, set once in the constructor, so callers can
 * load content into it without a lookup.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TermLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public TermLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
