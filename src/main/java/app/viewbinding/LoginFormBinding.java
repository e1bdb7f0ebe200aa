/*
 * Binds the drama_activity_api_detail layout: a ConstraintLayout root with a LinearLayout, a
 * Button, an EditText, an image, a nested ConstraintLayout and two text views. inflate builds the
 * tree detached, optionally attaches it, and calls bind. bind looks up the seven children in order
 * and throws on the first one absent, naming it. Field names do not match ids, and formLayout is a
 * real child found by id, not the root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.fox.R;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; the view under block_view must be that class or a subclass, or this
   * assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final AppCompatImageView clearImage;

  /**
   * A child found under layout_play, distinct from rootView.
   */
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

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drama_activity_api_detail, parent, false);
    // true requires a non-null parent, since attaching happens by addView after inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.block_view;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.btn_go_msec;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The EditText under et_drama_msec is exposed as inputField.
      id = R.id.et_drama_msec;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // image_collect is stored as clearImage, and text_collect below becomes labelText.
      id = R.id.image_collect;
      AppCompatImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.layout_play;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.text_collect;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // text_play becomes hintText.
      id = R.id.text_play;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new LoginFormBinding((ConstraintLayout) rootView, buttonRow, submitButton, inputField,
          clearImage, formLayout, labelText, hintText);
    }
    // For example, a layout lacking btn_go_msec passes the block_view lookup, breaks at the
    // second, and reports btn_go_msec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
