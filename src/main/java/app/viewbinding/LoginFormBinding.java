package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an input form: an EditText with a clear image, a submit button, a button row, an inner
 * formLayout and two text views. All fields are final and set once by the constructor.
 */
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  public LoginFormBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonRow,
      @NonNull Button submitButton, @NonNull EditText inputField,
      @NonNull AppCompatImageView clearImage, @NonNull ConstraintLayout formLayout,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.clearImage = clearImage;
    this.formLayout = formLayout;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always returns rootView, whatever view formLayout holds.
    return rootView;
  }
}
