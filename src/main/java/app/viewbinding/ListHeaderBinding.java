package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields as ListPanelBinding: a LinearLayoutCompat root, a nested ItemInfoBinding reached
 * through includedPanel, and one RecyclerView.
 */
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
