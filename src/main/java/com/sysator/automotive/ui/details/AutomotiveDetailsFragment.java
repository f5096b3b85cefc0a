/*
 * Shows one place's details on an automotive screen as a compact card and an expandable list, both
 * driven by DetailsPresenter through the DetailsView callbacks. onCreate installs the presenter
 * factory. onViewCreated builds the list adapter, the divider decoration, the route-dependent
 * navigate button and the card's gesture handling. renderDetails later fills the list and the card
 * from each DetailsState. animateDetails slides the list between hidden and shown from the saved
 * detailsShownPercentage. adapter and expandController exist only between onViewCreated and
 * onDestroyView, so every render must fall inside that window.
 */
package com.sysator.automotive.ui.details;

import androidx.recyclerview.widget.DefaultItemAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveMultiTypeAdapterDelegate;
import com.sysator.automotive.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.common.views.AutomotiveToolbarIcon;
import com.sysator.automotive.ui.details.items.AutomotiveIconAndStringAdapterDelegate;
import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.ui.details.DetailsPresenter;

import java.util.ArrayList;

import com.sysator.automotive.ui.common.fragments.AutomotiveDialogMessage;
import ndrive.DialogButton;
import ndrive.DialogConfigBuilder;
import java.util.HashMap;
import java.util.List;

import ndrive.AbstractModelProvider;
import ndrive.AddressItem;
import ndrive.AppServices2;
import ndrive.AnimationUtils2;
import ndrive.CardImageListener;
import ndrive.ContactDetail;
import ndrive.DelegateAdapter;
import ndrive.DelegateAdapter2;
import ndrive.DemoSimulationStream;
import ndrive.DescriptionItem;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.DividerStyle;
import ndrive.DetailsView;
import ndrive.DetailsState;
import ndrive.EmailContact;
import ndrive.ExceptionWithCode;
import ndrive.ExtraDetailsItem;
import ndrive.Favourite;
import ndrive.FragmentConfig;
import ndrive.DoubleStringRow;
import ndrive.IconAndStringModel;
import ndrive.ImageLoader;
import ndrive.NearbyPlacesButton;
import ndrive.Observable3;
import ndrive.PhoneNumber;
import ndrive.PlaceActionListener;
import ndrive.ImageInfo;
import ndrive.PlaceItemListener;
import ndrive.PlaceSectionListener;
import ndrive.PoiSource;
import ndrive.PresenterCreator;
import ndrive.PresenterFragment;
import ndrive.RatingInfo;
import ndrive.ImageSource;
import ndrive.ReviewsHeaderItem;
import ndrive.SearchResult2;
import ndrive.ThemeColors;
import ndrive.ThemeUtils;
import ndrive.TextItemBuilder;
import ndrive.TouchListener;
import ndrive.TransitionMode;
import ndrive.WebContact;

public class AutomotiveDetailsFragment extends PresenterFragment<DetailsPresenter> implements DetailsView {

    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
    @BindView(R.id.details_list) RecyclerView detailsList;
    @BindView(R.id.maximized_details) ViewGroup maximizedDetails;
    @BindView(R.id.minimized_details) ViewGroup minimizedDetails;
    @BindView(R.id.card_title) TextView cardTitle;
    @BindView(R.id.card_details) TextView cardDetails;
    @BindView(R.id.card_distance) TextView cardDistance;
    @BindView(R.id.card_icon) ImageView cardIcon;
    @BindView(R.id.card_rating_icon) ImageView cardRatingIcon;
    @BindView(R.id.card_rating) View cardRatingLayout;
    @BindView(R.id.card_star_rating) ViewGroup starRatingContainer;
    @BindView(R.id.card_star_rating_text) TextView starRatingText;
    @BindView(R.id.card_rating_text) TextView cardRatingText;
    @BindView(R.id.card_image) public ImageView cardImage;
    @BindView(R.id.fab_navigate_to) FloatingActionButton fabNavigateTo;
    @BindView(R.id.fab_details_info) FloatingActionButton fabDetailsInfo;
    @BindView(R.id.actionbar_fav) AutomotiveToolbarIcon actionBarStar;
    @BindView(R.id.details_action_navigate_to_img) ImageView navigateToImg;
    @BindView(R.id.details_action_navigate_to_txt) TextView navigateToTxt;
    @BindView(R.id.custom_rating_view) CustomYelpRatingView customYelpRatingView;

    /**
     * Created in onViewCreated and set to null in onDestroyView; renderDetails replaces its items
     * on every call.
     */
    public DelegateAdapter adapter;

    /**
     * Saved across recreation, and dispatchResume reapplies it without animation.
     */
    @State boolean detailsShown = false;
    /**
     * Stays true until the first resume consumes it. onCreate seeds it from the "fromPick"
     * argument only on a fresh start.
     */
    @State boolean shouldFitToBox = true;
    /**
     * Passed to animateVisibility as the animation's current position.
     */
    @State float detailsShownPercentage = 0.0f;

    /**
     * The divider decoration whose per-item modes renderDetails swaps on each render; it is null
     * outside the view's lifetime.
     */
    public DividerDecoration expandController = null;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_details_fragment;
    }

    public final void onDetailsUpdated() {
    }

    @Override
    public final void openCreateFavourite(SearchResult2 place) {
        // Create favorite
        Bundle args = new Bundle();
        // The make-favourite screen reads the place under "point". A result from that screen is
        // handled in onResultReceived.
        args.putSerializable("point", place);
        navigateTo(args, AutomotiveMakeFavoriteFragment.class);
    }

    @Override
    public final Observable3 enableBlurView() {
        // A new DemoSimulationStream over the app services is created on every call.
        return new DemoSimulationStream(AppServices2.getServices());
    }

    @Override
    public final List getInteractiveViews() {
        return createGestureHandlers();
    }

    @Override
    public final void dispatchResume() {
        super.dispatchResume();

        // The list is put straight back into its saved expanded or collapsed state, with no
        // animation.
        animateDetails(detailsShown, false);

        // The free area is everything to the right of the compact card, over the fragment's full
        // height. For example, a 400px card in a 1280x720 view gives Rect(400, 0, 1280, 720), and
        // the place is shown inside it with 20dp padding.
        Rect smallestFreeRect = new Rect(minimizedDetails.getWidth(), 0, getView().getWidth(), getView().getHeight());
        getPresenter().showPlaceInRect(shouldFitToBox, DisplayUtils.dpToPx(20.0F, Application.currentInstance), smallestFreeRect);
        // Only the first resume after a fresh start can ask for fitting; every later resume passes
        // false.
        shouldFitToBox = false;
    }

    @Override
    public final void onResultReceived(Bundle data) {
        // The sender's class name decides how the bundle is read, and results from any other
        // screen are ignored.
        String className = data.getString("ResultFragmentName");

        if (AutomotiveMakeFavoriteFragment.class.getName().equals(className)) {
            Favourite favorite = (Favourite) data.getSerializable("CREATED_FAVORITE");
            // A missing favourite leaves the presenter untouched.
            if (favorite != null) {
                getPresenter().setFavourite(favorite);
            }
        }
    }

    @Override
    public final void showDialog(SearchResult2 item) {
        // The keyboard is hidden before the overlay host shows the variant with the REPLACE
        // transition.
        hideKeyboard();
        overlayHost.showDetailsVariant(item, TransitionMode.REPLACE);
    }

    @Override
    public final void renderDetails(DetailsState state) {
        bindCard(state.place);
        SearchResult2 place = state.place;
        List items = new ArrayList<>();
        // Collects per-item divider overrides while rows are built, and is handed to
        // expandController at the end.
        HashMap dividerModes = new HashMap<>();

        // The nearby-places button is always the first row.
        items.add(new NearbyPlacesButton(new PlaceActionListener(this, place, 0)));

        // An address row appears only for a non-empty address. state.crossingStreets must not be
        // null, and an empty list both disables the crossing-streets link and leaves it without a
        // listener.
        if (!TextUtils.isEmpty(place.getAddress())) {
            List crossingStreets = state.crossingStreets;
            items.add(new AddressItem(
                    place.getAddress(),
                    place.getLocation(),
                    !crossingStreets.isEmpty(),
                    crossingStreets.isEmpty() ? null : new PlaceItemListener(this, place, crossingStreets, 0)));
        }

        // Each contact becomes one icon-and-text row whose icon follows its type. A contact that
        // is not email, phone or web throws ExceptionWithCode(14), which aborts the whole render.
        for (ContactDetail contact : (List<ContactDetail>) place.getContacts()) {
            TextItemBuilder contactItem = AutomotiveIconAndStringAdapterDelegate.createDefaultModel();
            int iconRes;
            if (contact instanceof EmailContact) {
                iconRes = R.drawable.ai_email;
            } else if (contact instanceof PhoneNumber) {
                iconRes = R.drawable.ai_phone;
            } else {
                if (!(contact instanceof WebContact)) {
                    throw new ExceptionWithCode(14);
                }
                iconRes = R.drawable.ai_web;
            }
            contactItem.iconResId = iconRes;
            contactItem.text = contact.getValue();
            contactItem.bufferType = null;
            contactItem.clickListener = new PlaceItemListener(this, place, contact, 1);
            items.add(contactItem.build());
        }

        if (place.getPriceLevel() != null) {
            // full price scale, the part above the place's level is greyed out
            SpannableStringBuilder price = new SpannableStringBuilder();
            for (int i = 0; i < 4; i++) {
                price.append(place.getPriceLevel().symbol);
            }
            int disabledColor = ThemeUtils.resolveColor(getContext(), R.attr.details_price_text_disabled_color);
            // level is used as a character index. With symbol "$" and level 2, the text is "$$$$",
            // characters 2 to 4 are greyed, and "$$" keeps its normal colour. level must not
            // exceed the text length, or setSpan throws.
            price.setSpan(new ForegroundColorSpan(disabledColor), place.getPriceLevel().level, price.length(), 0);
            TextItemBuilder priceItem = AutomotiveIconAndStringAdapterDelegate.createDefaultModel();
            priceItem.iconResId = R.drawable.ai_money;
            priceItem.text = price;
            priceItem.bufferType = TextView.BufferType.SPANNABLE;
            // The right-hand icon and its colour come from the theme of the place's source, as in
            // the categories row below.
            priceItem.rightIconResId = AbstractModelProvider.poiThemeAi(place.getSource()).iconResId;
            priceItem.rightIconColor = ThemeUtils.resolveColor(getContext(), AbstractModelProvider.poiThemeAi(place.getSource()).colorAttr);
            items.add(priceItem.build());
        }

        if (!place.getCategories().isEmpty()) {
            TextItemBuilder categoriesItem = AutomotiveIconAndStringAdapterDelegate.createDefaultModel();
            categoriesItem.iconResId = R.drawable.ai_category;
            // Categories are joined with ", " into one row that may wrap over several lines.
            categoriesItem.text = TextUtils.join(", ", place.getCategories());
            categoriesItem.bufferType = null;
            categoriesItem.rightIconResId = AbstractModelProvider.poiThemeAi(place.getSource()).iconResId;
            categoriesItem.rightIconColor = ThemeUtils.resolveColor(getContext(), AbstractModelProvider.poiThemeAi(place.getSource()).colorAttr);
            categoriesItem.multiLine = true;
            items.add(categoriesItem.build());
        }

        if (place.getOpeningHours() != null) {
            Integer linkColor = ThemeUtils.resolveColor(getContext(), R.attr.automotive_details_list_cell_link_color);
            PlaceActionListener hoursListener = new PlaceActionListener(this, place, 1);
            int textRes;
            Integer textColor;
            // isOpenNow has three outcomes. true and false give the open or closed text in their
            // own colours, while null falls back to the plain opening-hours label in the primary
            // text colour. The link colour and listener are the same in every case.
            if (place.getOpeningHours().isOpenNow() != null) {
                textRes = place.getOpeningHours().isOpenNow().booleanValue() ? R.string.details_opening_hours_open_now
                        : R.string.details_opening_hours_closed_now;
                textColor = ThemeUtils.resolveColor(getContext(),
                        place.getOpeningHours().isOpenNow().booleanValue() ? R.attr.automotive_details_open_text_color
                        : R.attr.automotive_details_closed_text_color);
            } else {
                textColor = ThemeUtils.resolveColor(getContext(), R.attr.automotive_primary_line_text_color);
                textRes = R.string.details_opening_hours_lbl;
            }
            items.add(new DoubleStringRow(textColor, textRes, linkColor, hoursListener));
        }

        // The extra-details, description and reviews sections each carry the source's theme icon
        // and colour, plus a PlaceSectionListener built with 0 and the place.
        if (!place.getExtraDetails().isEmpty()) {
            ThemeColors sourceStyle = AbstractModelProvider.poiThemeAi(place.getSource());
            Integer sourceColor = ThemeUtils.resolveColorOrNull(getContext(), AbstractModelProvider.poiThemeAi(place.getSource()).colorAttr);
            List extraDetails = place.getExtraDetails();
            PlaceSectionListener sectionListener = new PlaceSectionListener(this, 0, place);
            items.add(new ExtraDetailsItem(sourceStyle.iconResId, sourceColor, extraDetails, sectionListener));
        }

        if (!TextUtils.isEmpty(place.getDescription())) {
            ThemeColors sourceStyle = AbstractModelProvider.poiThemeAi(place.getSource());
            Integer sourceColor = ThemeUtils.resolveColorOrNull(getContext(), AbstractModelProvider.poiThemeAi(place.getSource()).colorAttr);
            PlaceSectionListener sectionListener = new PlaceSectionListener(this, 0, place);
            String description = place.getDescription();
            items.add(new DescriptionItem(sourceStyle.iconResId, sourceColor, sectionListener, description));
        }

        List reviews = place.getReviews();
        if (!reviews.isEmpty()) {
            ThemeColors sourceStyle = AbstractModelProvider.poiThemeAi(place.getSource());
            Integer sourceColor = ThemeUtils.resolveColorOrNull(getContext(), AbstractModelProvider.poiThemeAi(place.getSource()).colorAttr);
            // With a single review there is nothing more to open, so the view-all label is 0. Two
            // or more reviews get the view-all label.
            int viewAllRes = reviews.size() == 1 ? 0 : R.string.details_view_all_btn;
            PlaceSectionListener sectionListener = new PlaceSectionListener(this, 0, place);
            ReviewsHeaderItem reviewsHeader = new ReviewsHeaderItem(sourceStyle.iconResId, sourceColor, viewAllRes, sectionListener);
            items.add(reviewsHeader);
            // This is the only override the method adds to the divider map.
            dividerModes.put(reviewsHeader, DividerStyle.NONE);
            // only the first review is listed, the header leads to the rest
            items.add(reviews.get(0));
        }

        // The map is new on every render, so overrides from a previous place do not carry over.
        // The decoration receives it before the adapter receives the rows.
        expandController.setDecorations(dividerModes);
        adapter.setItems(items);

        CardImageListener handler = new CardImageListener(this, place);
        ImageInfo image = place.getImage();
        // With no image, the fallback icon is loaded only when emptyStateIconFor returns a
        // non-zero resource; otherwise cardImage keeps whatever it showed before.
        if (image != null) {
            // Only this load gets CardImageListener, built with this fragment and the place.
            ImageLoader.with(getContext()).asDrawable().load((Object) ((ImageSource) image.source).getUri()).withDefaults().listener(handler).into(cardImage);
        } else if (AbstractModelProvider.emptyStateIconFor(place) != 0) {
            ImageLoader.with(getContext()).asDrawable().load(AbstractModelProvider.emptyStateIconFor(place)).withDefaults().into(cardImage);
        }

        bindCard(place);
    }

    @Override
    public final void updateDistance(String distance) {
        cardDistance.setText(distance);
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        // An expanded list is collapsed with animation and false is returned without asking the
        // base class. The base class decides only when the list is already collapsed.
        if (detailsShown) {
            animateDetails(false, true);
            return false;
        }
        return super.closeDrawerIfOpen();
    }

    public final void animateDetails(boolean show, boolean animated) {
        if (!show) {
            // Collapsing resets the list to its first row unless row 0 is already fully visible,
            // so the next expansion starts from the top.
            if (detailsList.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = ((LinearLayoutManager) detailsList.getLayoutManager());

                if (manager.findFirstCompletelyVisibleItemPosition() != 0) {
                    detailsList.scrollToPosition(0); // reset scroll
                }
            }
        }
        // 300 ms when animated, or 0 to jump straight to the end state.
        long animationTime = animated ? 300 : 0;
        AnimationUtils2.animateVisibility(show, detailsShownPercentage, this, animationTime, new DetailsSlideListener(this));
    }

    @OnClick public void onFabDetailsInfoClick() {
        // The info button always expands the list with animation.
        animateDetails(true, true);
    }

    @OnClick public void onNavigateToClick() {
        getPresenter().onBackPressed();
    }

    public final void bindCard(SearchResult2 place) {
        // The title text is supplied by the presenter for this place.
        cardTitle.setText(getPresenter().getFavouriteName(place));
        cardDetails.setText(place.getSubtitle());
        int iconColor = ThemeUtils.resolveColor(getContext(), R.attr.automotive_details_cat_icon_color);

        soundPlayer.setTintedIcon(cardIcon, AbstractModelProvider.poiAiIconModel(place).getIconRes(), iconColor);
        RatingInfo ratingInfo = place.getRating();
        // No rating, or a rating with empty text, hides both rating views. Yelp shows the star
        // view with the review count in brackets, for example "(12)" for 12 reviews. Any other
        // source shows the text rating, with the small Foursquare icon for Foursquare and the
        // source theme icon otherwise.
        if (ratingInfo != null) {
            if (!TextUtils.isEmpty(ratingInfo.text)) {
                if (place.getSource() == PoiSource.YELP) {
                    cardRatingLayout.setVisibility(View.GONE);
                    starRatingContainer.setVisibility(View.VISIBLE);
                    starRatingText.setText("(" + ratingInfo.reviewCount+")");
                    customYelpRatingView.setRating(ratingInfo);
                } else {
                    cardRatingLayout.setVisibility(View.VISIBLE);
                    starRatingContainer.setVisibility(View.GONE);
                    cardRatingText.setText(ratingInfo.text);
                    cardRatingIcon.setImageResource(PoiSource.FOURSQUARE == place.getSource() ?
                            R.drawable.ai_foursquare_small :
                            AbstractModelProvider.poiThemeAi(place.getSource()).iconResId);
                }
            } else {
                cardRatingLayout.setVisibility(View.GONE);
                starRatingContainer.setVisibility(View.GONE);
            }
        } else {
            cardRatingLayout.setVisibility(View.GONE);
            starRatingContainer.setVisibility(View.GONE);
        }

        // The toolbar star is filled when the presenter reports a favourite.
        boolean hasFavourite = getPresenter().hasFavourite();
        actionBarStar.setIcon(hasFavourite ? R.drawable.ai_action_star_filled : R.drawable.ai_action_star);
    }

    @OnClick public void onActionBarFavoriteClick() {
        getPresenter().saveFavourite();
    }

    @Override
    public final void onDestroyView() {
        // Dropping these references ties them to the view's lifetime. A renderDetails call after
        // this would fail on the null decoration.
        adapter = null;
        expandController = null;

        super.onDestroyView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter factory is installed before super.onCreate runs.
        setPresenterFactory(new PresenterCreator(this, 0));
        super.onCreate(savedInstanceState);
        // On recreation the @State value is restored instead, so "fromPick" is read only on a
        // fresh start; a missing key reads as false.
        if (savedInstanceState == null) {
            shouldFitToBox = getArguments().getBoolean("fromPick");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setMainMenuClickListener(new DetailsClickListener(this));

        ((View)maximizedDetails.getParent()).setWillNotDraw(false);

        // The list starts empty, and rows arrive with the first renderDetails.
        List viewModels = new ArrayList<>();

        List delegates = new ArrayList<>();
        delegates.add(new AutomotiveMultiTypeAdapterDelegate(AddressItem.class, R.layout.automotive_details_address, 0));
        delegates.add(new AutomotiveIconAndStringAdapterDelegate(IconAndStringModel.class, R.layout.automotive_details_single_row, 1));
        delegates.add(new DelegateAdapter2(NearbyPlacesButton.class, R.layout.automotive_nearby_places_row, 0));
        delegates.add(new DetailsAdapterDelegate(soundPlayer, 2));
        delegates.add(new AutomotiveMultiTypeAdapterDelegate(DescriptionItem.class, R.layout.automotive_details_description_row, 2));
        delegates.add(new AutomotiveMultiTypeAdapterDelegate(ReviewsHeaderItem.class, R.layout.automotive_details_expandable_row_header, 4));
        delegates.add(new DetailsAdapterDelegate(soundPlayer, 1));
        delegates.add(new AutomotiveIconAndStringAdapterDelegate(DoubleStringRow.class, R.layout.automotive_details_single_row_double_string, 0));

        adapter = new DelegateAdapter(viewModels, delegates);

        detailsList.setHasFixedSize(true);
        detailsList.setLayoutManager(new LinearLayoutManager(getContext()));
        detailsList.setAdapter(adapter);
        detailsList.setItemAnimator(new DefaultItemAnimator());

        int dividerColor = ThemeUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color);
        int dividerThickness = DisplayUtils.dpToPx(1.0F, getContext());
        DividerDecoration3 divider =  new DividerDecoration3(dividerColor, dividerThickness, 1);
        HashMap dividerModes = new HashMap<>();
        // Kept in a field so renderDetails can replace the per-item divider modes later; the map
        // passed here starts empty.
        expandController = new DividerDecoration(adapter, divider, dividerModes);
        detailsList.addItemDecoration(expandController);

        // The floating button and the inline action share the current route type's icon.
        fabNavigateTo.setImageResource(dataStore.getRouteType().iconRes);
        navigateToImg.setImageResource(dataStore.getRouteType().iconRes);

        // The label depends on the route type's ordinal: 3 gives the choose label, 5 set home, 7
        // set work, and any other value the navigate-here label. The default case sitting between
        // the other cases does not change the matching.
        switch (dataStore.getRouteType().ordinal()) {
            case 3:
                navigateToTxt.setText(R.string.choose_btn_uppercase);
                break;
            default:
                navigateToTxt.setText(R.string.details_navigate_here_btn);
                break;
            case 5:
                navigateToTxt.setText(R.string.favourites_set_home_btn);
                break;
            case 7:
                navigateToTxt.setText(R.string.favourites_set_work_btn);
                break;
        }

        // Touches on the compact card go through a GestureDetector that reports to
        // DetailsGestureListener.
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new DetailsGestureListener(this));
        minimizedDetails.setOnTouchListener(new TouchListener(gestureDetector, 0));
    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(true, 9, false);
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void openPlace(SearchResult2 place) {
        // Opening a place from the list takes the same path as showDialog.
        showDialog(place);
    }

    /** The picked stop is too close to the current one: a message with an OK button. */
    @Override
    public final void showTooClose() {
        DialogConfigBuilder builder = new DialogConfigBuilder();
        // The button list must exist before the OK button is added, and the OK button gets a null
        // second argument.
        builder.buttons = new ArrayList<>();
        builder.titleRes = R.string.add_same_stop_error_title;
        builder.messageRes = R.string.add_same_stop_error_msg;
        builder.buttons.add(new DialogButton(getString(R.string.ok_btn), null));
        navigateTo(builder.build(), AutomotiveDialogMessage.class);
    }
}
