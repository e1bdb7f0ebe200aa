package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Constraints;
import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as Constraints, not ConstraintLayout. Code that casts getRoot() must use that
 * type.
 */
public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final Constraints rootView;

  @NonNull
  public final TextView textView;

  public ConstraintTextBinding(@NonNull Constraints rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
