/*
 * Shows a grid of categories built from a details stream. onCreate reads a serialized
 * SearchResult2 from the arguments. onViewCreated then sets up the RecyclerView with a
 * DelegateAdapter using a CategoryDelegate. It subscribes ActionConsumer2 for that adapter to the
 * search repository's details stream, after the stream has passed through IoScheduler2, LogConfig
 * and the fragment's binding chain.
 */
package com.sysator.automotive.ui.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionConsumer2;
import ndrive.BaseFragment;
import ndrive.CategoryDelegate;
import ndrive.CommonUtils;
import ndrive.DelegateAdapter;
import ndrive.IoScheduler2;
import ndrive.LogConfig;
import ndrive.Observable3;
import ndrive.SearchRepository;
import ndrive.SearchResult2;

public class AutomotiveCategoriesFragment extends BaseFragment {
    public SearchResult2 searchResult;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_categories_fragment;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment has no arguments. The cast only fails when a
        // non-null "searchResult" entry is of another type; a missing entry leaves the field null.
        searchResult = (SearchResult2) requireArguments().getSerializable("searchResult");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final DelegateAdapter adapter = new DelegateAdapter(null, new CategoryDelegate(this));

        // Three columns in landscape and two in portrait. The orientation is checked each time the
        // view is created, so a recreated view after rotation gets the matching count.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), isLandscape() ? 3 : 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        ((Observable3) createBindingChain()
                .transform(((Observable3) LogConfig.of(null).transform(
                        CommonUtils.fromSource(((SearchRepository) searchRepository).getDetails(null))
                                .compose(IoScheduler2.INSTANCE))
                ))).subscribe(new ActionConsumer2(adapter, 0));
    }

}
