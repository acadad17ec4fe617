/*
 * Exposes the views of a web-view layout as final fields. These are an included app bar binding, a
 * backdrop view, a share button, a Lottie loading animation, a progress bar and the web view
 * container. Subclasses resolve the views and pass them through the constructor, and nothing here
 * updates them.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import nordato.nordato.com.nordato.common.widget.LollipopFixedWebView;

public abstract class ActivityWebviewEldpBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a plain view, so its own child views are reached through
   * it.
   */
  @NonNull
  public final NewAppbarLayoutBinding appbarInfo;

  @NonNull
  public final View backDrop;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LollipopFixedWebView webviewContainer;

  /**
   * The arguments map one-to-one onto the fields in declaration order, after the parent receives
   * the component, root and observable-field count.
   */
  public ActivityWebviewEldpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewAppbarLayoutBinding appbarInfo, View backDrop, MaterialButton btnShare,
      LottieAnimationView loadingAnimation, ProgressBar progressBar,
      LollipopFixedWebView webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarInfo = appbarInfo;
    this.backDrop = backDrop;
    this.btnShare = btnShare;
    this.loadingAnimation = loadingAnimation;
    this.progressBar = progressBar;
    this.webviewContainer = webviewContainer;
  }
}
