package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields and types as ImageTextItemBinding, yet a distinct type. Code holding one cannot be
 * handed the other.
 */
public final class ImageLabelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView labelText;

  public ImageLabelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
