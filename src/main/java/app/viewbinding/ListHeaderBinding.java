/*
 * Binds the fragment_recently layout: a LinearLayoutCompat root holding an included panel and a
 * RecyclerView. inflate creates the tree detached, adds it to parent when asked, and calls bind.
 * bind finds include_empty, binds it through ItemInfoBinding, then finds rv_list, so the panel's
 * own children are validated before the list is looked up.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.fox.R;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemInfoBinding includedPanel;

  @NonNull
  public final RecyclerView recyclerView;

  public ListHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemInfoBinding includedPanel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedPanel = includedPanel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recently, parent, false);
    // When true, parent must be non-null, because the root is attached afterwards with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.include_empty;
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      // Throws from ItemInfoBinding.bind, with that layout's missing id, before rv_list is
      // checked.
      ItemInfoBinding binding_includedPanel = ItemInfoBinding.bind(includedPanel);

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException even after
      // all children were found.
      return new ListHeaderBinding((LinearLayoutCompat) rootView, binding_includedPanel,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
