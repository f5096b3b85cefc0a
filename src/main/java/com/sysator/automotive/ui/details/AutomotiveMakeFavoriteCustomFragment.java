/*
 * Lets the user edit a name that starts from the query passed in the arguments, and hands the
 * result back to the parent. The text box receives the query only on first creation, the clear
 * button empties it, and save returns the text under SELECTED_NAME and then dismisses.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.views.NEditText;

import ndrive.BaseFragment;
import ndrive.MainMenuClickListener;

public class AutomotiveMakeFavoriteCustomFragment extends BaseFragment {
  @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
  @BindView(R.id.text_box) NEditText textBox;

  public String query;

  @Override public int getLayoutResId() {
    return R.layout.automotive_make_favorite_custom_fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    query = getArguments().getString("query");
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    toolbar.setMainMenuClickListener(new MainMenuClickListener(this, 4));

    // Only on first creation, so after a restore the box keeps whatever text the view restored.
    if (savedInstanceState == null) {
      textBox.setText(query);
    }
    // The hint shows the query whenever the box is empty.
    textBox.setHint(query);
    // Places the cursor after the last character.
    textBox.setSelection(textBox.getText().length());
    textBox.requestFocusInternal();
  }

  @OnClick
  public void onClearClicked() {
    textBox.setText("");
    textBox.requestFocusInternal();
  }

  @OnClick
  public void onSave() {
    final Bundle result = new Bundle();
    // An empty string is still returned, and createFavorite in AutomotiveMakeFavoriteFragment
    // replaces an empty name with the point's name.
    result.putString("SELECTED_NAME", textBox.getText().toString());
    returnResultToParent(result);
    requestDismiss();
  }
}
