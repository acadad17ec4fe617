/*
 * Holds a typed reference to the YouTube player view in the video layout, and offers a static
 * inflate that builds the binding from that layout. The view is passed once through the
 * constructor and kept in a final field.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import nordato.nordato.com.nordato.R;

public abstract class LayoutVideoBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  public LayoutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Inflates R.layout.layout_video under root. The result is attached only when attachToRoot is
   * true, and the binding uses the default component set on DataBindingUtil.
   */
  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutVideoBinding>inflateInternal(inflater, R.layout.layout_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
