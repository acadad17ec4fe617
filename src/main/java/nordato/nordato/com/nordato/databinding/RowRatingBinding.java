/*
 * Abstract binding for the rating row holding four view references and one bindable Integer, the
 * star count. getStarCount just reads mStarCount; writing goes through the subclass's
 * setStarCount, which also schedules the rebind that pushes the value to the views.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.R;

public abstract class RowRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateReview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtNameReviewer;

  /**
   * Null until set; written by setStarCount and read by the subclass's executeBindings.
   */
  @Bindable
  public Integer mStarCount;

  public RowRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateReview, ImageView image, TextView txtComment, TextView txtNameReviewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateReview = dateReview;
    this.image = image;
    this.txtComment = txtComment;
    this.txtNameReviewer = txtNameReviewer;
  }

  /**
   * Abstract so the subclass can mark the value dirty and notify observers when it changes.
   */
  public abstract void setStarCount(@Nullable Integer starCount);

  @Nullable
  public Integer getStarCount() {
    return mStarCount;
  }

  @NonNull
  public static RowRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowRatingBinding>inflateInternal(inflater, R.layout.row_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
