/*
 * Shows a progress screen while a search result's address is geocoded, sending the outcome to two
 * ResolutionCallback handlers. onCreate reads the result from the arguments and adds a screenshot
 * overlay child on first creation only. onCreateView builds the whole request chain, so
 * searchResult, searchRepository and locationSource must be set before the view is created.
 * showResolutionFailed turns the screen into its not-found state, and cancel asks for dismissal.
 */
package com.sysator.ui.quick_search;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ndrive.Cor3RequestBuilder;
import ndrive.SearchEngine;
import ndrive.DispatchTask2;
import ndrive.AddressText;
import ndrive.AddressComponent;
import ndrive.AddressKey;
import ndrive.BackoffPolicy;
import ndrive.BaseFragment;
import ndrive.CallSource;
import ndrive.Coordinate;
import ndrive.DefaultRetryCondition;
import ndrive.Dismissible;
import ndrive.ErrorFallback;
import ndrive.FragmentTransactions;
import ndrive.FunctionAdapter;
import ndrive.ListUtils;
import ndrive.LocationService;
import ndrive.PendingResult;
import ndrive.ResolutionCallback;
import ndrive.ResolutionSession;
import ndrive.ResourceKey;
import ndrive.ResultFilter;
import ndrive.Observable2;
import ndrive.RetryFunction;
import ndrive.RetryingCall;
import ndrive.ScreenshotOverlayFragment;
import ndrive.SearchRepository;
import ndrive.SearchResult2;
import ndrive.SessionMapper;
import ndrive.StreamConverters;
import ndrive.StreamInterop;
import ndrive.TaskDispatcher2;
import ndrive.TaskRunner;
import ndrive.Scheduler;
import ndrive.IoSchedulers;

public class AddressResolutionFragment extends BaseFragment implements Dismissible
{
    @BindView(R.id.resolution_progressbar) View resolutionProgressbar;
    @BindView(com.mopub.mobileads.R.id.title_text) TextView titleText;
    @BindView(R.id.subtitle_text) TextView subtitleText;
    @BindView(R.id.resolution_notfound_image) View resolutionNotFoundImage;

    public SearchResult2 searchResult;
    /**
     * searchRepository and locationSource are never assigned in this class. They must be injected
     * before onCreateView, which dereferences both.
     */
    public SearchRepository searchRepository;
    public LocationService locationSource;

    @Override
    public final ResourceKey getTitleConfig()
    {
        return ResourceKey.ADDRESS_RESOLUTION;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments must hold a Serializable under "searchResult"; if there are no arguments,
        // this line throws.
        searchResult = (SearchResult2) getArguments().getSerializable("searchResult");

        // Only on first creation: after a restore the child fragment manager brings the overlay
        // back itself, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            final FragmentManager childFragmentManager = getChildFragmentManager();
            final androidx.fragment.app.FragmentTransaction t = FragmentTransactions.begin(childFragmentManager, childFragmentManager);

            final Fragment screenshotOverlayFragment = new ScreenshotOverlayFragment();
            final Bundle overlayArgs = new Bundle();
            // The tint is passed as a theme attribute id, not as a resolved colour.
            overlayArgs.putInt("argTintColor", R.attr.fullscreen_overlay_bg_color);
            screenshotOverlayFragment.setArguments(overlayArgs);

            t.add(R.id.blur_place_holder, screenshotOverlayFragment, null);
            t.commit();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.address_resolution_fragment, container, false);
        ButterKnife.bind(this, view);

        hideKeyboard();

        final PendingResult pendingResult = PendingResult.create(new TaskRunner(this, 0));

        final SearchEngine repository;
        final String address;
        // The session records the repository, the current location and the address. The same
        // repository and address are reused below to build the query.
        final ResolutionSession session = new ResolutionSession(repository = searchRepository, locationSource.currentLocation(), address = searchResult.getAddress());

        // geocode the formatted address, restricted to the listed record types
        final HashMap<AddressKey, String> query = new HashMap<>();
        query.put(AddressKey.FORMATTED_ADDRESS, address);

        final SearchRepository repositoryImpl = (SearchRepository) repository;
        // The geocoding request is restricted to these seven record types, which are joined into
        // the single "record_type" parameter.
        final List recordTypes = ListUtils.listOf(new AddressComponent[]{AddressComponent.COUNTRY, AddressComponent.STREET, AddressComponent.AREA, AddressComponent.SETTLEMENT, AddressComponent.STATE, AddressComponent.HOUSE_NUMBER,
                AddressComponent.POSTAL_CODE});
        final Cor3RequestBuilder api = repositoryImpl.api;
        final List sources = repositoryImpl.providers;
        final DispatchTask2 searchContext = api.setOutputFormat(sources);

        // Each AddressKey is translated to its paramName. With only FORMATTED_ADDRESS in the
        // query, the map ends up with two entries.
        final HashMap params = new HashMap<>(query.size());
        for (Map.Entry<AddressKey, String> entry : query.entrySet()) {
            params.put(entry.getKey().paramName, entry.getValue());
        }
        params.put("record_type", Cor3RequestBuilder.joinValues(recordTypes));

        final Observable2 call = api.requestWith(sources, Observable2.wrap(api.observeCall("Geocoding", params)));
        final Observable2 searchCall = SearchRepository.requestWithDefaults(repositoryImpl, (AddressText) session.location, searchContext, call, 16);
        final Observable2 mappedCall = searchCall.map(new FunctionAdapter(new ResolutionSession(repositoryImpl, 1), 8));
        // Failed calls are retried as decided by DefaultRetryCondition, with delays from
        // BackoffPolicy(2, 15) passed through RetryFunction.
        final RetryingCall retryingCall = new RetryingCall(mappedCall, DefaultRetryCondition.INSTANCE, new RetryFunction(new BackoffPolicy(2, 15), 10));
        final Observable2 resultStream = StreamConverters.toResultStream(StreamInterop.fromCall(new CallSource(retryingCall, 0)));
        final Scheduler scheduler = IoSchedulers.get();
        // The chain is subscribed on the IO scheduler. Results pass through ResultFilter, an error
        // is turned into an ErrorFallback value by onErrorReturn, and each item is then mapped
        // with the session.
        final Observable2 resolved = resultStream.subscribeOn(scheduler).filter(new ResultFilter(6)).onErrorReturn(new ErrorFallback(5)).map(new SessionMapper(session, 0));
        final Observable2 result = Observable2.wrap(PendingResult.toStream(pendingResult.then(new TaskDispatcher2(resolved, 10)))).subscribeOn(scheduler);

        ((Observable2) createBindingChain().bind(result)).subscribe(new ResolutionCallback(this, 0), new ResolutionCallback(this, 1));

        return view;
    }

    public final void showResolutionFailed()
    {
        // In landscape the not-found image is hidden, leaving only the two texts.
        final boolean isLandscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        resolutionProgressbar.setVisibility(View.GONE);
        resolutionNotFoundImage.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        titleText.setText(getString(R.string.address_resolution_failed));
        subtitleText.setText(getString(R.string.address_resolution_failed_call_to_action));
    }

    @OnClick
    public void onCancelPressed()
    {
        requestDismiss();
    }
}
