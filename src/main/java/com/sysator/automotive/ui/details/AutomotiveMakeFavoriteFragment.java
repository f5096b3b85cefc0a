/*
 * A dialog that saves a search result as a favourite of one of three types. Home and work save
 * immediately with types 1 and 2 under the point's own name. Custom opens the name editor, and
 * when a result comes back tagged with the editor's class name, the favourite is saved with type 3
 * and the chosen name. Each save blocks until the repository returns the favourite, then hands it
 * to the parent under CREATED_FAVORITE and dismisses the dialog.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;

import java.util.Collections;

import ndrive.DialogButton;
import ndrive.Favourite;
import ndrive.Blocking;
import ndrive.FavoritesRepository;
import ndrive.Pipeline;
import ndrive.SearchResult2;

public class AutomotiveMakeFavoriteFragment extends AutomotiveAbstractDialog {

  /**
   * Read from the arguments on every creation and used by both createFavorite and onCustomClicked.
   */
  public SearchResult2 point;

  @BindView(R.id.dialog_container_for_buttons) LinearLayout containerForOptions;

  @Override public void onResultReceived(final Bundle result) {
    // Results from any other fragment are ignored.
    if (AutomotiveMakeFavoriteCustomFragment.class.getName().equals(result.getString("ResultFragmentName"))) {
      createFavorite(3, result.getString("SELECTED_NAME"));
    }
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.automotive_make_favorite;
  }

  @OnClick
  public void onHomeClicked() {
    createFavorite(1, null);
  }

  @OnClick
  public void onWorkClicked() {
    createFavorite(2, null);
  }

  @OnClick
  public void onCustomClicked() {
    // The editor starts from the point's search text, not its name.
    final String query = point.getSearchText();

    final Bundle bundle = new Bundle();
    bundle.putString("query", query);

    navigateTo(bundle, AutomotiveMakeFavoriteCustomFragment.class);
  }

  public void createFavorite(int favoriteType, String name) {
    final String defaultName = point.getName();
    // A null or empty name, as passed by home and work or left by a cleared editor, falls back to
    // the point's name.
    if (TextUtils.isEmpty(name)) {
      name = defaultName;
    }

    // fragmentRouter must implement FavoritesRepository or the cast throws, and awaitValue blocks
    // the calling thread, here the click's, until the save stream yields a value.
    final Favourite favourite = (Favourite) Blocking.awaitValue(Pipeline.toStream(((FavoritesRepository) fragmentRouter).saveAction(point, name, favoriteType)));

    final Bundle bundle = new Bundle();
    bundle.putSerializable("CREATED_FAVORITE", favourite);
    returnResultToParent(bundle);

    // The result is returned to the parent before the dialog dismisses itself.
    requestDismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    point = (SearchResult2) getArguments().getSerializable("point");
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Adds only the cancel button here, while the three favourite choices come from the layout.
    addOptionButtons(containerForOptions, Collections.singletonList(
        new DialogButton(getString(R.string.cancel_btn_uppercase), null)
    ));
  }
}
