/*
 * Binds the fragment_theater layout: a ConstraintLayout root with four RecyclerViews and three
 * AppCompatTextViews that must all be present. inflate creates the tree detached, attaches it to
 * parent when asked, and passes it to bind. bind looks up the seven children in order, stops at
 * the first missing one and throws with that view's resource name. gridLayout gets no lookup of
 * its own; it is the root cast to ConstraintLayout, so it and rootView are the same object.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.fox.R;

/**
 * Holds the theater page's four RecyclerViews and three text views, named after their view ids.
 */
public final class GridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child id.
   */
  @NonNull
  public final ConstraintLayout gridLayout;

  @NonNull
  public final RecyclerView recyclerAnime;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerNew;

  @NonNull
  public final RecyclerView recyclerPassThrough;

  /**
   * Filled from the text_title id, while tvTitle comes from the separate tv_title id, so these are
   * two distinct views.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView textMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  public GridBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout gridLayout,
      @NonNull RecyclerView recyclerAnime, @NonNull RecyclerView recyclerHot,
      @NonNull RecyclerView recyclerNew, @NonNull RecyclerView recyclerPassThrough,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView textMore,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.recyclerAnime = recyclerAnime;
    this.recyclerHot = recyclerHot;
    this.recyclerNew = recyclerNew;
    this.recyclerPassThrough = recyclerPassThrough;
    this.titleText = titleText;
    this.textMore = textMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    // Requires a non-null parent when true, since the root is added with addView after inflation
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found.
    missingId: {
      // Assigned before any lookup and without touching id, so a wrong root type fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout gridLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_anime;
      RecyclerView recyclerAnime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnime == null) {
        break missingId;
      }

      id = R.id.recycler_hot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.recycler_new;
      RecyclerView recyclerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNew == null) {
        break missingId;
      }

      id = R.id.recycler_pass_through;
      RecyclerView recyclerPassThrough = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPassThrough == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_more;
      AppCompatTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument casts the root again; both casts yield the instance stored in rootView
      // and gridLayout.
      return new GridBinding((ConstraintLayout) rootView, gridLayout, recyclerAnime, recyclerHot,
          recyclerNew, recyclerPassThrough, titleText, textMore, tvTitle);
    }
    // Only reached by a break; for example, if recycler_new is missing, the first two lookups
    // succeed, id holds recycler_new, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
