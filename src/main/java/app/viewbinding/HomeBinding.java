package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one screen layout. Every field is final and set once by the constructor, so
 * the binding always points at the same views.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ItemInfoBinding includedPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView closeImage, @NonNull ItemInfoBinding includedPanel,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    // includedPanel is a nested binding, so the panel's own views are reached through it and not
    // through fields here.
    this.includedPanel = includedPanel;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always returns rootView, the outer ConstraintLayout.
    return rootView;
  }
}
