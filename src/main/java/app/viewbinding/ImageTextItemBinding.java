package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an icon, a label and contentLayout under a ConstraintLayout root. ImageLabelItemBinding
 * has the same fields, but the two types are not interchangeable.
 */
public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView labelText;

  public ImageTextItemBinding(@NonNull ConstraintLayout rootView,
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
