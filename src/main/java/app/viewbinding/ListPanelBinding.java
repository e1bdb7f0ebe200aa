package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Combines a nested ItemInfoBinding and a RecyclerView under a LinearLayoutCompat root. The
 * panel's views are reached only through includedPanel.
 */
public final class ListPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemInfoBinding includedPanel;

  @NonNull
  public final RecyclerView recyclerView;

  public ListPanelBinding(@NonNull LinearLayoutCompat rootView,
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
