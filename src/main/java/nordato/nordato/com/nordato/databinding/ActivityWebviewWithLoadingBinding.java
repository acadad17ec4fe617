/*
 * Declares the typed view references for the activity_webview_with_loading layout: the root
 * RelativeLayout, a title text, a progress bar, a toolbar and a LollipopFixedWebView. It also
 * offers static factories that produce a binding for that layout. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with the layout id. bind works the same way for a view that is already inflated,
 * and a subclass supplies the concrete views through the constructor.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.common.widget.LollipopFixedWebView;

public abstract class ActivityWebviewWithLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final LollipopFixedWebView webview;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument must come from the same inflated tree as _root.
   */
  public ActivityWebviewWithLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, TextView appbarTitle, ProgressBar progressBar, Toolbar toolbarMain,
      LollipopFixedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.appbarTitle = appbarTitle;
    this.progressBar = progressBar;
    this.toolbarMain = toolbarMain;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; when attachToRoot is true, the new views are also added to
    // root.
    return ViewDataBinding.<ActivityWebviewWithLoadingBinding>inflateInternal(inflater, R.layout.activity_webview_with_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewWithLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityWebviewWithLoadingBinding>inflateInternal(inflater, R.layout.activity_webview_with_loading, null, false, component);
  }

  public static ActivityWebviewWithLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewWithLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result; view is expected to be the root inflated from
    // activity_webview_with_loading.
    return (ActivityWebviewWithLoadingBinding)bind(component, view, R.layout.activity_webview_with_loading);
  }
}
