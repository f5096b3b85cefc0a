/*
 * Drives a place-details screen that moves between a minimized card over the map and a maximized
 * scrolling panel. The presenter pushes a DetailsState into renderDetails, which builds a list of
 * row items for the DelegateAdapter, hands per-item divider styles to detailsDecoration, and fills
 * the backdrop, header, rating and mini-header views. How far the panel is open is a percentage
 * from 0 to 1, moved by drag callbacks and AnimationUtils2. onMaximizedPercentageChanged applies
 * that percentage to four view groups and flips the maximized flag and subject at either end.
 * onCreateView must run before renderDetails, because it creates the adapter and decoration that
 * onDestroyView later sets back to null.
 */
package com.sysator.ui.details;

import androidx.core.content.ContextCompat;
import ndrive.MainThreadScheduler;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.common.views.DragDetectorFrame;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.ThumbnailReviewAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.gallery.DetailsThumbnailsAdapterDelegate;
import com.sysator.ui.common.views.InlineNBannerContainer;
import com.sysator.ui.details.items.IconStringAdapterDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ndrive.AbstractBundler;
import ndrive.AbstractModelProvider;
import ndrive.ActionBarController;
import ndrive.ActionCallback;
import ndrive.AdPlacement;
import ndrive.AddressRow;
import ndrive.AnimationUtils2;
import ndrive.AppServices2;
import ndrive.BlurTransform;
import ndrive.ClickCallback;
import ndrive.ClickListener;
import ndrive.CollapsingToolbar;
import ndrive.CommonUtils;
import ndrive.ContactDetail;
import ndrive.Coordinates;
import ndrive.DelayedSource;
import ndrive.DelegateAdapter;
import ndrive.DelegateAdapter2;
import ndrive.DemoSimulationStream;
import ndrive.DescriptionRow;
import ndrive.DetailsState;
import ndrive.DetailsView;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration2;
import ndrive.DividerDecoration3;
import ndrive.DividerStyle;
import ndrive.DoubleStringRow;
import ndrive.EmailContact;
import ndrive.ExceptionWithCode;
import ndrive.ExpandableHeaderRow;
import ndrive.Favourite;
import ndrive.HandlerHolder;
import ndrive.ImageLoader;
import ndrive.ImageRequest;
import ndrive.ItemBuilder;
import ndrive.LifecycleBinder;
import ndrive.NavigationSession;
import ndrive.NearbyPlacesButton;
import ndrive.Observable3;
import ndrive.Pair2;
import ndrive.PhoneNumber;
import ndrive.PhotoDetailsItem;
import ndrive.DataStore;
import ndrive.PoiSource;
import ndrive.PresenterCallback;
import ndrive.PresenterFragment;
import ndrive.RatingRow;
import ndrive.ResourceKey;
import ndrive.ResultCallback;
import ndrive.Review;
import ndrive.ReviewRow;
import ndrive.RootViewSource;
import ndrive.RouteType2;
import ndrive.RunnableDisposable3;
import ndrive.SearchResult2;
import ndrive.ServicesHolder;
import ndrive.SharedHelpers;
import ndrive.SingleRow;
import ndrive.StateSubject;
import ndrive.RxFunctions;
import ndrive.SwitchedFunction;
import ndrive.TaskDispatcher3;
import ndrive.TaskRunner;
import ndrive.TaskRunnable;
import ndrive.ThemeColors;
import ndrive.ThemeUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import ndrive.ToolbarActivity;
import ndrive.ToolbarNavClick;
import ndrive.TransitionMode;
import ndrive.EnumUtil;
import ndrive.WebContact;

/**
 * Implements DetailsView, so the presenter calls back into this fragment to render state, open
 * dialogs and move to other places, while user input is forwarded to getPresenter().
 */
public class DetailsFragment extends PresenterFragment<DetailsPresenter> implements DetailsView {
    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbar collapsingToolbar;
    @BindView(R.id.details_list) RecyclerView detailsList;

    @BindView(R.id.scroll_view) NestedScrollView scrollView;

    @BindView(R.id.mini_banner_padding) View miniBannerPadding;
    @BindView(R.id.scroll_view_padding) View scrollViewPadding;

    @BindView(R.id.backdrop) ImageView       backdropImage;
    @BindView(R.id.backdrop_blur) ImageView       backdropImageBlur;
    @BindView(R.id.nbanner) NBanner           nBanner;
    @BindView(R.id.nbanner_container) View              bannerContainer;
    @BindView(R.id.banner_separator) View              bannerSeparator;
    @BindView(R.id.toolbar_title) TextView         toolbarTitle;
    @BindView(R.id.map_gestures_view) View              mapGesturesView;
    @BindView(R.id.minimized_toolbar) Toolbar minimizedToolbar;
    @BindView(R.id.toolbar) Toolbar   toolbar;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.collapsed_overlay) View collapsedOverlay;
    @BindView(R.id.minimized_toolbar_container) ViewGroup minimizedToolbarContainer;
    @BindView(R.id.maximized_details) ViewGroup maximizedDetails;
    @BindView(R.id.header_fixed_components) View headerComponents;
    @BindView(R.id.maximized_details_drag_detector) DragDetectorFrame maximizedDetailsDragDetector;
    @BindView(R.id.drag_detector) DragDetectorFrame dragDetector;
    @BindView(R.id.header_icon) ImageView      headerIcon;
    @BindView(R.id.header_title) TextView       headerTitle;
    @BindView(R.id.header_subtitle) TextView       headerSubtitle;
    @BindView(R.id.mini_header) View     miniHeader;
    @BindView(R.id.mini_header_card) View     miniHeaderCard;
    @BindView(R.id.mini_header_icon) ImageView       miniHeaderIcon;
    @BindView(R.id.mini_header_title_text) TextView         miniHeaderTitle;
    @BindView(R.id.mini_header_subtitle_text) TextView         miniHeaderSubtitle;
    @BindView(R.id.mini_header_distance) TextView         miniHeaderDistance;
    @BindView(R.id.mini_header_action_with_distance_container) View             miniHeaderActionWithDistanceContainer;
    @BindView(R.id.mini_header_action_icon_small) ImageView       miniHeaderActionIconSmall;
    @BindView(R.id.mini_header_action_icon_big) ImageView       miniHeaderActionIconBig;
    @BindView(R.id.rating_with_text) View ratingLayoutWithText;
    @BindView(R.id.rating_without_text) View ratingLayoutWithoutText;
    @BindView(R.id.rating_icon_with_text) ImageView ratingIconWithText;
    @BindView(R.id.rating_icon_without_text) ImageView ratingIconWithoutText;
    @BindView(R.id.rating_text) TextView         ratingText;
    @BindView(R.id.contact_initials_text) TextView        contactInitialsText;
    @BindView(R.id.inline_banner) InlineNBannerContainer bannerInlineBanner;

    @State boolean                                           maximized             = false;
    /**
     * Emits the new value each time onMaximizedPercentageChanged flips maximized. AbstractBundler
     * stores it in the saved state.
     */
    @State(AbstractBundler.class) StateSubject maximizedSubject      = StateSubject.create(false, true);
    /**
     * 0 is fully minimized and 1 is fully maximized. setMaximized starts its animation from this
     * stored value, so a restored value resumes from the same point.
     */
    @State                        float                                     maximizedPercentage   = 0;
    /**
     * Read when collapsing, to re-expand the app bar without animation, and when enabling the
     * maximized drag detector. It is also applied to the app bar in onCreateView.
     */
    @State                        boolean                                   appBarExpanded        = true;
    /**
     * Seeded from the "fromPick" argument only on first creation. On recreation the saved value is
     * kept.
     */
    @State                        boolean                                   shouldFitToBox        = true;
    /**
     * Passed into every DescriptionRow that renderDetails builds, so the expanded or collapsed
     * text survives re-renders and recreation.
     */
    @State                        boolean                                   isDescriptionCollapsed = true;

    public boolean             hasPendingUpdate;
    /**
     * Supplies the current action mode for the mini-header icons, the fab icon, the distance
     * display and the favourite visibility. It is dereferenced in onCreateView, so it must be set
     * before the view is created.
     */
    public DataStore           actionModeProvider;
    /**
     * Created in onCreateView and set to null in onDestroyView. renderDetails dereferences it, so
     * rendering is only valid while the view exists.
     */
    public DelegateAdapter adapter;
    /**
     * Created in onCreateView with an empty map. renderDetails replaces that map with per-item
     * divider styles on each render.
     */
    public DividerDecoration  detailsDecoration;

    /**
     * Registered on the app bar in onCreateView and removed in onDestroyView.
     */
    public final AppBarOffsetListener    appBarOffsetListener    = new AppBarOffsetListener(this);
    /**
     * The numbers select each callback's mode. The ranges of these four slides scale the
     * translations in onMaximizedPercentageChanged, and maximizedDetailsSlide's range is also used
     * by animateSlide.
     */
    public final DetailsDragCallback     minimizedToolbarSlide   = new DetailsDragCallback(this, 2);
    public final DetailsDragCallback     maximizedDetailsSlide   = new DetailsDragCallback(this, 3);
    public final DetailsDragCallback     appBarSlide             = new DetailsDragCallback(this, 4);
    public final DetailsDragCallback     miniHeaderSlide         = new DetailsDragCallback(this, 5);

    public DetailsFragment() {
        hasPendingUpdate = false;
        detailsDecoration  = null;
    }

    /**
     * Builds the arguments for this fragment. Of these keys, only "fromPick" is read in this
     * class, in onCreate.
     */
    public static Bundle createArguments(SearchResult2 place, boolean saveRecentOnCancel, boolean fromPick) {
        Bundle args = new Bundle();
        args.putSerializable("searchResult", place);
        args.putBoolean("saveRecent", saveRecentOnCancel);
        args.putBoolean("fromPick", fromPick);
        return args;
    }

    /**
     * Turns the current translation of maximizedDetails into an open fraction. (currentSlide -
     * range) / (0 - range) is 1 at translation 0 and 0 at translation equal to range. For example,
     * range 800 and translation 200 give 0.75. After SharedHelpers.clamp, 1 minus that value is
     * passed with the fling velocity to resolveDragTarget. The negation of the returned boolean
     * becomes the target state, and the returned long becomes the animation duration.
     */
    public static void animateSlide(DetailsFragment fragment, float slideVelocity) {
        Context context = fragment.requireContext();
        DetailsDragCallback slide = fragment.maximizedDetailsSlide;
        int currentSlide = (int) (fragment.maximizedDetails.getTranslationY());
        int range = slide.getRange();
        Pair2 swipeInfo = SharedHelpers.resolveDragTarget(context, slideVelocity, 1 - SharedHelpers.clamp(0.0f, ((float) (currentSlide - range) / (0 - range))));
        fragment.setMaximized(!(Boolean) swipeInfo.first, (Long) swipeInfo.second);
    }

    @Override
    public final List getInteractiveViews() {
        return createGestureHandlers();
    }

    /**
     * Shows the same-stop error dialog with no result key, so onResultReceived ignores its result.
     */
    @Override
    public final void showTooClose() {
        Bundle arguments = NDialogMessage.newArguments(
            getString(R.string.add_same_stop_error_title),
            getString(R.string.add_same_stop_error_msg),
            null,
            "",
            null,
            null);
        showDialog(arguments, NDialogMessage.class);
    }

    @Override
    public final Observable3 enableBlurView() {
        ServicesHolder appServices = AppServices2.getServices();
        return new DemoSimulationStream(appServices);
    }

    /**
     * The created favourite comes back through onResultReceived, keyed by this fragment class name
     * in "ResultFragmentName".
     */
    @Override
    public final void openCreateFavourite(SearchResult2 place) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("SELECTED_PLACE", place);
        showDialog(arguments, CreateFavouriteFragment.class);
    }

    /**
     * Re-applies the stored maximized state with a zero duration, so a restored or resumed screen
     * snaps into place instead of animating.
     */
    @Override
    public final void dispatchResume() {
        super.dispatchResume();
        setMaximized(maximized, 0);
    }

    @Override
    public final void openPlace(SearchResult2 place) {
        // The keyboard is hidden before the overlay host replaces this screen with the new place's
        // details.
        hideKeyboard();
        overlayHost.showDetails(place, TransitionMode.REPLACE);
    }

    /**
     * Handles dialog results. A successful favourite creation goes to the presenter. The
     * navigation confirmation dialog carries the "new_route" key and triggers going back. Any
     * other result is ignored.
     */
    @Override
    public final void onResultReceived(Bundle bundle) {
        if (CreateFavouriteFragment.class.getName().equals(bundle.getString("ResultFragmentName"))) {
            if (bundle.getBoolean("CREATED_WITH_SUCCESS")) {
                getPresenter().setFavourite((Favourite) bundle.getSerializable("CREATED_FAVORITE"));
            }
        } else if (NDialogMessage.class.getName().equals(bundle.getString("ResultFragmentName")) && bundle.containsKey("new_route")) {
            getPresenter().onBackPressed();
        }
    }

    @Override
    public final void renderDetails(DetailsState detailsState) {
        // place feeds the list, the header and the rating. displayPlace feeds only the minimized
        // toolbar and the mini header, so the two can show different data.
        SearchResult2 originalResult = detailsState.place;
        SearchResult2 realResult = detailsState.displayPlace;

        minimizedToolbar.setTitle(AbstractModelProvider.displayName(realResult));
        miniHeaderTitle.setText(AbstractModelProvider.displayName(realResult));
        miniHeaderSubtitle.setText(realResult.getSubtitle());
        imageLoader.loadIcon(miniHeaderIcon, AbstractModelProvider.poiIconModel(realResult), ThemeUtils.resolveColor(miniHeaderIcon.getContext(), R.attr.search_result_icon_color));

        DelegateAdapter delegateAdapter = this.adapter;

        // items keeps the order in which rows appear. The map collects divider overrides keyed by
        // item, and is handed to detailsDecoration after the list is built.
        ArrayList items = new ArrayList<>();
        HashMap objectObjectHashMap = new HashMap<>();

        // The nearby-places button is added unconditionally, so it is always the first row.
        NearbyPlacesButton nearbyPlacesButton = new NearbyPlacesButton(new ActionCallback(this, originalResult, 3));
        items.add(nearbyPlacesButton);
        // The rating appears as a list row only when showInList is set. Otherwise the header
        // rating layout shows it, as handled near the end of this method.
        if (originalResult.getRating() != null && originalResult.getRating().showInList) {
            items.add(
                new RatingRow(originalResult.getRating(), new ActionCallback(this, originalResult, 0)));
        }

        if (!TextUtils.isEmpty(originalResult.getAddress())) {
            // The crossing-streets flag and the click listener are both tied to whether
            // crossingStreets is non-empty, so an address without crossings has no click action.
            items.add(new AddressRow(originalResult.getAddress(), originalResult.getAddressDetails(), !detailsState.crossingStreets.isEmpty(), detailsState.crossingStreets.isEmpty() ? null : new ClickListener(this, originalResult, detailsState.crossingStreets, 4)));
        }

        // Each contact becomes an icon row whose icon depends on its concrete type. Any other
        // ContactDetail subclass throws ExceptionWithCode(14), so a new contact type must be
        // mapped here first.
        for (ContactDetail currentContactValue : (List<ContactDetail>) originalResult.getContacts()) {
            ItemBuilder iconStringBuilder = IconStringAdapterDelegate.newDefaultItem();
            int iconResId;
            if (currentContactValue instanceof EmailContact) {
                iconResId = R.drawable.ic_email;
            } else if (currentContactValue instanceof PhoneNumber) {
                iconResId = R.drawable.ic_phone;
            } else if (currentContactValue instanceof WebContact) {
                iconResId = R.drawable.ic_web;
            } else {
                throw new ExceptionWithCode(14);
            }
            iconStringBuilder.iconRes = iconResId;
            iconStringBuilder.text = currentContactValue.getValue();
            iconStringBuilder.bufferType = null;
            iconStringBuilder.onClickListener = new ClickListener(this, originalResult, currentContactValue, 5);
            items.add(iconStringBuilder.build());
        }

        if (originalResult.getPriceLevel() != null) {
            SpannableStringBuilder priceString = new SpannableStringBuilder();
            // The symbol is appended four times. The span start is a character index into the
            // built string, so with a one-character symbol and level 2, the first two characters
            // keep the normal colour. The level must not exceed the string's length, or setSpan
            // throws.
            for (int i = 0; i < 4; i++) {
                priceString.append(originalResult.getPriceLevel().symbol);
            }
            int colorPriceEmpty = ThemeUtils.resolveColor(requireContext(), R.attr.details_price_text_disabled_color);
            // symbols past the price level are drawn in the disabled colour
            priceString.setSpan(new ForegroundColorSpan(colorPriceEmpty), originalResult.getPriceLevel().level, priceString.length(), 0);

            ItemBuilder itemBuilder = IconStringAdapterDelegate.newDefaultItem();
            itemBuilder.iconRes =  R.drawable.ic_wallet;
            itemBuilder.text =  priceString;
            itemBuilder.bufferType =  TextView.BufferType.SPANNABLE;
            itemBuilder.rightIconRes =  AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).iconResId;
            itemBuilder.rightIconColor =  AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).colorAttr;
            items.add(itemBuilder.build());
        }

        // Payment methods and categories use the same row shape. The values are joined with ", ",
        // the text may wrap onto several lines, and the right icon and its colour come from the
        // source's theme.
        if (!originalResult.getPaymentMethods().isEmpty()) {
            ItemBuilder itemBuilder = IconStringAdapterDelegate.newDefaultItem();
            itemBuilder.iconRes = R.drawable.ic_payment_method;
            itemBuilder.text =  CommonUtils.joinWith(", ", originalResult.getPaymentMethods());
            itemBuilder.bufferType =  null;
            itemBuilder.rightIconRes =  AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).iconResId;
            itemBuilder.rightIconColor =  AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).colorAttr;
            itemBuilder.multiLine =  true;
            items.add(itemBuilder.build());
        }

        if (!originalResult.getCategories().isEmpty()) {
            ItemBuilder itemBuilder = IconStringAdapterDelegate.newDefaultItem();
            itemBuilder.iconRes = R.drawable.ic_category;
            itemBuilder.text =  CommonUtils.joinWith(", ", originalResult.getCategories());
            itemBuilder.bufferType =  null;
            itemBuilder.rightIconRes =  AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).iconResId;
            itemBuilder.rightIconColor =  AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).colorAttr;
            itemBuilder.multiLine =  true;
            items.add(itemBuilder.build());
        }

        // isOpenNow is a nullable Boolean. When it is null the row is left out. When it is set, it
        // chooses both the open or closed label and its colour.
        if (originalResult.getOpeningHours() != null && originalResult.getOpeningHours().isOpenNow() != null) {
            Integer rightText = ThemeUtils.resolveColor(requireContext(), R.attr.primary_text_color);
            final int leftTextResId =  originalResult.getOpeningHours().isOpenNow() ? R.string.details_opening_hours_open_now : R.string.details_opening_hours_closed_now;
            final Integer leftColor =  ThemeUtils.resolveColor(requireContext(), originalResult.getOpeningHours().isOpenNow() ? R.attr.detail_screen_open_now_text_color : R.attr.detail_screen_closed_now_text_color);
            items.add(new DoubleStringRow(leftColor, leftTextResId, rightText, new ActionCallback(this, originalResult, 1)));
        }

        if (!originalResult.getPhotos().isEmpty()) {
            ThemeColors poiTheme = AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource());
            Integer themeColor = ThemeUtils.resolveColorOrNull(requireContext(), AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).colorAttr);
            // Only YELP sources get the "view all" button text and its callback. Other sources
            // pass 0 and null, which the photo row receives as is.
            final int buttonTextId = PoiSource.YELP == originalResult.getSource() ? R.string.details_view_all_btn : 0;
            final ActionCallback callback = PoiSource.YELP == originalResult.getSource() ? new ActionCallback(this, originalResult, 2) : null;
            List photos = originalResult.getPhotos();
            ResultCallback resultCallback = new ResultCallback(this, originalResult);

            items.add(
                new PhotoDetailsItem(poiTheme.iconResId, themeColor, buttonTextId, callback,
                                     photos, resultCallback));
        }

        if (!TextUtils.isEmpty(originalResult.getDescription())) {
            ThemeColors descriptionColors = AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource());
            Integer linkColor = ThemeUtils.resolveColorOrNull(requireContext(), AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).colorAttr);
            DetailsDescriptionUpdater updater = new DetailsDescriptionUpdater(this);
            final String fullText = originalResult.getDescription();
            final int headerTextId = R.string.details_description_lbl;
            final int expandTextId = R.string.details_see_more_btn;
            final int collapseTextId = R.string.details_see_less_btn;
            // The current collapse state is captured here, so each re-render rebuilds the row as
            // the user left it.
            final boolean isCollapsed = isDescriptionCollapsed;
            final int accentColor = descriptionColors.iconResId;
            items.add(
                new DescriptionRow(headerTextId,
                                accentColor,
                                linkColor,
                                expandTextId,
                                collapseTextId,
                                updater,
                                fullText,
                                isCollapsed));
        }

        // The reviews section adds a header row with the DEFAULT divider, followed by up to five
        // review rows.
        List allReviews = originalResult.getReviews();
        if (allReviews != null && !allReviews.isEmpty()) {
            ThemeColors reviewsTheme = AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource());
            Integer linkColor = ThemeUtils.resolveColorOrNull(requireContext(), AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).colorAttr);

            ResultCallback resultCallback = new ResultCallback(this, originalResult);
            int mainColor = reviewsTheme.iconResId;
            ExpandableHeaderRow headerRow = new ExpandableHeaderRow(mainColor, linkColor, resultCallback);
            items.add(headerRow);
            objectObjectHashMap.put(headerRow, DividerStyle.DEFAULT);

            final int listCellsDividerColor = ThemeUtils.resolveColor(requireContext(), R.attr.detail_reviews_list_cells_divider_color);
            final int listCellsDividerHeight = DisplayUtils.dpToPx((float) 1, requireContext());
            final int listCellsDividerLeftOffset = DisplayUtils.dpToPx((float) 24, requireContext());
            final int listCellsDividerRightOffset = DisplayUtils.dpToPx((float) 24, requireContext());
            DividerDecoration2 reviewDivider = new DividerDecoration2(listCellsDividerColor,
                    listCellsDividerHeight,
                    listCellsDividerLeftOffset,
                    listCellsDividerRightOffset);
            // at most five reviews are shown; the last one gets no divider
            int linksLength = Math.min(allReviews.size(), 5);
            // For example, 7 reviews give linksLength 5: the first four rows get reviewDivider
            // entries, and the fifth is added after the loop with no map entry. With 1 review the
            // loop is skipped. A review with an empty url gets a null action.
            if (linksLength > 1) {
                for (Review review : (List<Review>) allReviews.subList(0, linksLength - 1)) {
                    TaskDispatcher3 reviewAction = TextUtils.isEmpty(review.url) ? null : new TaskDispatcher3(this,
                            review,
                            originalResult, 2);
                    items.add(new ReviewRow(review, reviewAction));
                    objectObjectHashMap.put(review, reviewDivider);
                }
            }

            // The non-empty check above guarantees that linksLength is at least 1, so this index
            // is never negative.
            Review lastReview = (Review) allReviews.get(linksLength - 1);
            TaskDispatcher3 lastReviewAction = TextUtils.isEmpty(lastReview.url) ? null : new TaskDispatcher3(this,
                    lastReview,
                    originalResult, 2);

            items.add(new ReviewRow(lastReview, lastReviewAction));
        }

        // The decorations are replaced before the items, so the divider lookup already matches the
        // new rows when the list redraws.
        detailsDecoration.setDecorations(objectObjectHashMap);
        delegateAdapter.setItems(items);

        DetailsImageLoadListener imageLoadListener = new DetailsImageLoadListener(this, originalResult);
        Coordinates coord = originalResult.getCoordinates();
        // A coordinates image is loaded with the load listener. Otherwise an empty-state icon
        // fills both the backdrop and a blurred copy. If neither applies, the backdrop is left
        // untouched.
        if (coord != null) {
            ((ImageRequest) ImageLoader.with(requireContext()).asDrawable().load(coord.image.getUrl()).withDefaults())
                .listener(imageLoadListener)
                .into(backdropImage);
        } else if (AbstractModelProvider.emptyStateIconFor(originalResult) != 0) {
            ((ImageRequest)
                        ImageLoader.with(requireContext()).asDrawable().load(AbstractModelProvider.emptyStateIconFor(
                    originalResult)).withDefaults())
                .into(backdropImage);

            (
                ((ImageRequest) ImageLoader.with(requireContext()).asDrawable().load(AbstractModelProvider.emptyStateIconFor(originalResult)).withDefaults())
                   .transform(new BlurTransform(DisplayUtils.dpToPx((float) 2, requireContext()), 4), true))
                   .into(backdropImageBlur);

            // Initials are drawn only for contact sources that fall into the empty-state icon
            // branch.
            if (PoiSource.CONTACTS == originalResult.getSource()) {
                updateContactInitials(originalResult.getContactName());
            }
        }

        // The same presenter-provided name is used for both the toolbar title and the header
        // title.
        String title = getPresenter().getFavouriteName(originalResult);
        toolbarTitle.setText(title);
        headerTitle.setText(title);
        int categoryIconColor = ThemeUtils.resolveColor(requireContext(), R.attr.detail_screen_category_icon_color);
        imageLoader.loadIcon(headerIcon, AbstractModelProvider.poiIconModel(originalResult), categoryIconColor);
        if (originalResult.getRating() != null && !originalResult.getRating().showInList) {
            // Foursquare ratings use a dedicated icon. Every other source uses its theme marker
            // icon.
            int ratingIconResId = PoiSource.FOURSQUARE == originalResult.getSource() ? R.drawable.ic_foursquare :
                AbstractModelProvider.poiThemeMarkerIcons(originalResult.getSource()).iconResId;
            // The rating text decides which of the two header layouts is visible. The other is
            // hidden, so the two never show together.
            if (TextUtils.isEmpty(originalResult.getRating().text)) {
                ratingLayoutWithText.setVisibility(View.GONE);
                ratingLayoutWithoutText.setVisibility(View.VISIBLE);
                ratingIconWithoutText.setImageResource(ratingIconResId);
            } else {
                ratingLayoutWithText.setVisibility(View.VISIBLE);
                ratingLayoutWithoutText.setVisibility(View.GONE);
                ratingIconWithText.setImageResource(ratingIconResId);
                ratingText.setText(originalResult.getRating().text);
            }
        } else {
            // This branch is reached when the rating is missing or already shown as a list row, so
            // both header layouts are hidden.
            ratingLayoutWithText.setVisibility(View.GONE);
            ratingLayoutWithoutText.setVisibility(View.GONE);
        }
        // Makes onPrepareOptionsMenu run again, so the favourite icon and title follow the newly
        // rendered favourite state.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public final void updateDistance(String distance) {
        // This depends on the action mode enum's declaration order, so reordering its constants
        // changes which modes show the distance. In other modes the container's visibility is left
        // as it was.
        int ordinal = actionModeProvider.getActionMode().ordinal();
        // only these action modes show the distance next to the mini header action
        if (ordinal == 0 || ordinal == 4) {
            miniHeaderDistance.setText(distance);
            miniHeaderActionWithDistanceContainer.setVisibility(View.VISIBLE);
            miniHeaderActionIconBig.setVisibility(View.GONE);
        }
        // The header subtitle receives the distance in every action mode.
        headerSubtitle.setText(distance);
    }

    /**
     * Called with each new percentage. Maximizing and minimizing use different curves (lerp from
     * -1 to 1 versus from 0 to 1.5, each clamped). As a result, the panels move over a different
     * part of the gesture depending on the direction.
     */
    public final void onMaximizedPercentageChanged(float value) {
        maximizedPercentage = value;

        float lerpAmount;
        if (maximized) {
            lerpAmount = SharedHelpers.clamp(0, SharedHelpers.lerp(-1, 1, maximizedPercentage));
        } else {
            lerpAmount = SharedHelpers.clamp(0, SharedHelpers.lerp(0, 1.5f, maximizedPercentage));
        }
        appBarLayout.setTranslationY(SharedHelpers.scaleToRange(appBarSlide, lerpAmount));
        // The minimized toolbar's position is remapped through normalizedPosition over the span 0
        // to 0.25 of the curve value, rather than following the curve directly like the other
        // three views.
        minimizedToolbarContainer.setTranslationY(SharedHelpers.scaleToRange(minimizedToolbarSlide, SharedHelpers.normalizedPosition(0, 0.25f, lerpAmount)));
        maximizedDetails.setTranslationY(SharedHelpers.scaleToRange(maximizedDetailsSlide, lerpAmount));
        miniHeaderCard.setTranslationY(SharedHelpers.scaleToRange(miniHeaderSlide, lerpAmount));

        // The mini header fades linearly. For example, a percentage of 0.3 gives alpha 0.7.
        miniHeaderCard.setAlpha(1 - maximizedPercentage);

        // On reaching fully minimized, the scroll position is reset to the top and a collapsed app
        // bar is re-expanded, so the next maximize starts at the top.
        if (maximized && maximizedPercentage <= 0) {
            maximized = false;
            maximizedSubject.onNext(false);
            scrollView.scrollTo(0, 0);
            if (!appBarExpanded) {
                appBarLayout.setExpanded(true, false);
            }
        } else if (!maximized && maximizedPercentage >= 1) {
            maximized = true;
            maximizedSubject.onNext(true);
        }

        // Drag detectors and the analytics screen change only at the two ends, never on
        // intermediate animation frames. The maximized detector is enabled only while the app bar
        // is expanded.
        if (maximizedPercentage <= 0 || maximizedPercentage >= 1) {
            dragDetector.setDetectorEnabled(!maximized);
            maximizedDetailsDragDetector.setDetectorEnabled(maximized && appBarExpanded);
            analytics.setScreen(maximized ? ResourceKey.DETAILS_MAXIMIZED : ResourceKey.DETAILS_MINIMIZED);
        }
    }

    /**
     * Takes the first letter of the first non-empty word and the first letter of the last
     * non-empty word after it. "alpha beta gamma" gives "AG", and "alpha" gives "A". Splitting on
     * single spaces can produce empty words, which are skipped. A null view or an empty name
     * leaves the view unchanged.
     */
    public final void updateContactInitials(String name) {
        if (contactInitialsText != null && !TextUtils.isEmpty(name)) {
            String[] words = name.split(" ");

            Character firstInitial = null;
            Character lastInitial = null;

            for (String word : words) {
                if (firstInitial == null && !TextUtils.isEmpty(word)) {
                    firstInitial = word.charAt(0);
                } else if (firstInitial != null && !TextUtils.isEmpty(word)) {
                    lastInitial = word.charAt(0);
                }
            }

            String contactInitials = "";

            if (firstInitial != null) {
                contactInitials = ""+firstInitial;

                if (lastInitial != null) {
                    contactInitials += lastInitial;
                }
            }

            if (!TextUtils.isEmpty(contactInitials)) {
                // The initials are upper-cased with the device's default locale.
                contactInitialsText.setText(contactInitials.toUpperCase(Locale.getDefault()));
                contactInitialsText.setVisibility(View.VISIBLE);
            } else {
                contactInitialsText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When collapsing, the app bar is expanded, any fling is stopped and the scroll is reset
     * before the animation starts. The animation begins at the current maximizedPercentage, and a
     * duration of 0 applies the target immediately.
     */
    public final void setMaximized(boolean show, long duration_ms) {
        if (!show) {
            if (!appBarExpanded) {
                appBarLayout.setExpanded(true, false);
            }
            scrollView.fling(0);
            scrollView.scrollTo(0, 0);
        }
        AnimationUtils2.animateVisibility(show,
                                   maximizedPercentage,
                                   this,
                                   duration_ms,
                                   new ClickCallback(this, 25));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter factory is installed before super.onCreate runs.
        setPresenterFactory(new TaskRunnable(this, 6));
        super.onCreate(savedInstanceState);
        // "fromPick" is read only on first creation. After recreation the @State value is restored
        // instead.
        if (savedInstanceState == null) {
            shouldFitToBox = getArguments().getBoolean("fromPick", false);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // The menu is inflated and tinted here. The favourite icon, title and visibility are set
        // in onPrepareOptionsMenu.
        menuInflater.inflate(R.menu.menu_details, menu);

        ThemeUtils.tintMenuIcons(menu, requireContext(), R.attr.app_bar_icon_secondary_color);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.details_fragment, container, false);
        ButterKnife.bind(this, view);

        minimizedToolbar.setNavigationOnClickListener(new ToolbarNavClick(this, 0));
        ThemeUtils.tintToolbarIcons(minimizedToolbar, R.attr.app_bar_icon_color);
        // The cast requires the host activity to be a ToolbarActivity, or it throws
        // ClassCastException. The options menu is enabled only when an action bar controller
        // exists.
        ToolbarActivity activity = (ToolbarActivity) getActivity();
        activity.setToolbar(toolbar);
        ActionBarController actionBar = activity.getActionBarController();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
            setHasOptionsMenu(true);
        }

        toolbar.setNavigationOnClickListener(new ToolbarNavClick(this, 1));

        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_secondary_color);

        dragDetector.setDetectHorizontalDrag(false);

        maximizedDetailsDragDetector.setDetectHorizontalDrag(false);
        maximizedDetailsDragDetector.setAcceptDisallowInterceptEvents(false);

        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);

        miniHeaderActionIconSmall.setImageResource(actionModeProvider.getActionMode().smallIconResId);
        miniHeaderActionIconBig.setImageResource(actionModeProvider.getActionMode().bigIconResId);

        final int CATEGORY_ROW_TYPE = 0;
        final int RATING_ROW_TYPE = 4;
        final int ADDRESS_ROW_TYPE = 0;
        final int SINGLE_ROW_TYPE = 1;
        final int DESCRIPTION_ROW_TYPE = 1;
        final int REVIEW_ROW_TYPE = 1;
        final int NEARBY_PLACES_BUTTON_TYPE = 3;
        final int EXPANDABLE_HEADER_TYPE = 5;

        // Applies the saved app-bar state without animation, so a recreated view opens as the user
        // left it.
        appBarLayout.setExpanded(appBarExpanded, false);

        ArrayList items = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();

        // Each delegate pairs a row item class with its layout. renderDetails must only add row
        // types registered here.
        delegates.add(new DetailsAdapterDelegate(RatingRow.class, R.layout.details_rating, RATING_ROW_TYPE));

        delegates.add(new DetailsAdapterDelegate(AddressRow.class, R.layout.details_address, ADDRESS_ROW_TYPE));
        delegates.add(new IconStringAdapterDelegate(SingleRow.class, R.layout.details_single_row, SINGLE_ROW_TYPE));

        delegates.add(new DelegateAdapter2(NearbyPlacesButton.class, R.layout.nearby_places_button_with_separator, NEARBY_PLACES_BUTTON_TYPE));

        delegates.add(new DetailsThumbnailsAdapterDelegate(imageLoader));
        delegates.add(new DetailsAdapterDelegate(DescriptionRow.class, R.layout.details_description, DESCRIPTION_ROW_TYPE));

        delegates.add(new DetailsAdapterDelegate(ExpandableHeaderRow.class, R.layout.details_expandable_row_header, EXPANDABLE_HEADER_TYPE));
        delegates.add(new ThumbnailReviewAdapterDelegate(imageLoader, REVIEW_ROW_TYPE));

        delegates.add(new IconStringAdapterDelegate(DoubleStringRow.class, R.layout.details_single_row_double_string, CATEGORY_ROW_TYPE));


        adapter = new DelegateAdapter(items, delegates);
        detailsList.setHasFixedSize(true);
        detailsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        detailsList.setAdapter(adapter);

        EnumUtil.setupRecyclerView(detailsList);

        // Scrolling belongs to the enclosing NestedScrollView. Blocking descendant focus stops
        // focusable rows from taking focus, and turning off nested scrolling keeps the list from
        // scrolling on its own.
        detailsList.setDescendantFocusability(RecyclerView.FOCUS_BLOCK_DESCENDANTS);
        detailsList.setNestedScrollingEnabled(false);


        int listCellsDividerColor = ThemeUtils.resolveColor(requireContext(), R.attr.detail_list_cells_divider_color);
        int listCellsDividerHeight = DisplayUtils.dpToPx((float) 1, requireContext());
        DividerDecoration3 divider = new DividerDecoration3(listCellsDividerColor, listCellsDividerHeight, 1);

        // Starts with an empty per-item map over the base 1dp divider. renderDetails fills the map
        // with overrides.
        detailsDecoration = new DividerDecoration(adapter, divider, new HashMap<>());

        detailsList.addItemDecoration(detailsDecoration);

        // These listeners use modes 0 and 1 and are removed in onDestroyView.
        maximizedDetailsDragDetector.setListener(new DetailsDragCallback(this, 0));
        dragDetector.setListener(new DetailsDragCallback(this, 1));

        // Measures and lays out the new view at once, bounded by the container, so sizes are
        // available before the first real layout pass. This requires a non-null container.
        view.measure(View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.AT_MOST),
                     View.MeasureSpec.makeMeasureSpec(container.getHeight(), View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        fab.setImageResource(actionModeProvider.getActionMode().smallIconResId);
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Clearing the adapter, decoration and listeners before super stops the views from
        // referencing this fragment. Any renderDetails call after this point would hit a null
        // adapter.
        adapter = null;
        detailsDecoration = null;
        maximizedDetailsDragDetector.setListener(null);
        dragDetector.setListener(null);
        if (appBarOffsetListener != null) {
            appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener);
        }
        super.onDestroyView();
    }

    @OnClick
    public void onFabPressed() {
        DetailsPresenter presenter = getPresenter();
        // During navigation on a quick route, the user is asked to confirm first. The dialog
        // carries the "new_route" key that onResultReceived checks before going back.
        if (((NavigationSession) presenter.stateHolder).isInNavigation2() && presenter.navigationState.getRouteType() == RouteType2.QUICK_ROUTE) {
            Bundle arguments = NDialogMessage.newArguments(
                getString(R.string.navigation_new_route_title),
                getString(R.string.navigation_new_route_msg),
                null,
                null,
                "new_route",
                null);
            showDialog(arguments, NDialogMessage.class);
        } else {
            getPresenter().onBackPressed();
        }
    }

    /**
     * Toggles between states with a 300 ms animation.
     */
    @OnClick
    public void onMiniHeaderPressed() {
        setMaximized(!maximized, 300);
    }

    /**
     * Uses the same navigation-confirmation check as onFabPressed, so the two must be changed
     * together.
     */
    @OnClick
    public void onMiniNavigatePressed() {
        DetailsPresenter detailsPresenter = getPresenter();
        if (((NavigationSession) detailsPresenter.stateHolder).isInNavigation2() && detailsPresenter.navigationState.getRouteType() == RouteType2.QUICK_ROUTE) {
            Bundle arguments = NDialogMessage.newArguments(
                getString(R.string.navigation_new_route_title),
                getString(R.string.navigation_new_route_msg),
                null,
                null,
                "new_route",
                null);
            showDialog(arguments, NDialogMessage.class);
        } else {
            getPresenter().onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_favorite:
                getPresenter().saveFavourite();
                return true;

            // Builds the share text from the presenter's current state. When no state exists yet,
            // nothing is shared, but the menu item still counts as handled.
            case R.id.action_share:
                analytics.onClickToShare();
                final DetailsPresenter presenter = getPresenter();

                final FragmentActivity activity = requireActivity();
                final String chooserTitle = getString(R.string.details_share_btn);
                DetailsState state = (DetailsState) presenter.detailsStateSubject.getValue();
                if (state != null) {
                    // The action is registered before the intent is built. The subscription hands
                    // the result to a PresenterCallback together with the activity.
                    presenter.screenController.registerAction(4);
                    SearchResult2 place = state.place;
                    presenter.externalActions.createShareIntent(chooserTitle,
                                                       Application.currentInstance.getString(R.string.details_share_email_subject),
                                                       Application.currentInstance.getString(R.string.details_share_text_plain,
                                                                                             presenter.getFavouriteName(place),
                                                                                             place.getAddress(),
                                                                                             place.getAddressDetails().format()))
                                   .subscribe(new RunnableDisposable3(new PresenterCallback(presenter, 1, activity)));
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem favorite = menu.findItem(R.id.action_favorite);
        boolean isFavoriteActive = getPresenter().hasFavourite();

        Drawable favoriteIcon = ContextCompat.getDrawable(requireContext(), isFavoriteActive ? R.drawable.ic_star_filled : R.drawable.ic_star);
        ColorStateList color = ThemeUtils.resolveColorStateList(requireContext(), R.attr.app_bar_icon_secondary_color);
        // mutate() keeps the tint from spreading to other users of the same drawable resource.
        DrawableCompat.setTintList(favoriteIcon.mutate(), color);

        favorite.setIcon(favoriteIcon);
        favorite.setTitle(isFavoriteActive ? R.string.favourites_delete_lbl : R.string.favourites_add_new_lbl);

        // The favourite item is hidden in action modes flagged hidesFavourite.
        favorite.setVisible(!actionModeProvider.getActionMode().hidesFavourite);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Merges a view-based source with a deferred one on the main thread, maps and filters
        // them, and drops repeated values. The stream is bound through createLifecycleSource
        // before results reach DetailsUpdateCallback mode 0.
        View rootView = maximizedDetails.getRootView();

        Observable3 viewSource = Observable3.create(new RootViewSource(rootView, 1));
        Observable3 keyboardSource = Observable3.defer(new DelayedSource(new TaskRunner(rootView, 15), 4));

        Observable3 stream = Observable3.merge(keyboardSource, viewSource)
                                             .observeOn(MainThreadScheduler.INSTANCE)
                                             .map(new SwitchedFunction(26))
                                             .filter(new SwitchedFunction(27))
                                             .distinctUntilChanged(RxFunctions.IDENTITY);

        ((Observable3) createLifecycleSource().apply(stream))
            .subscribe(new DetailsUpdateCallback(this, 0));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nBanner.setContainer(this);
        // Landscape gets no banner ad unit. The ad state is then mapped, de-duplicated and bound
        // to the lifecycle for DetailsUpdateCallback mode 1.
        nBanner.setAdUnitBanner(isLandscape() ? null : AdPlacement.DETAILS);

        Observable3 stream = CommonUtils.fromSource(nBanner.adManager.getState())
                                      .map(new SwitchedFunction(28))
                                      .distinctUntilChanged(RxFunctions.IDENTITY);

        ((Observable3) createLifecycleSource().apply(stream))
            .subscribe(new DetailsUpdateCallback(this, 1));
    }

    @Override
    public final void attachTouchListener(View originalRootView) {
        // Ignores the passed root view and attaches the touch listener to mapGesturesView instead.
        super.attachTouchListener(mapGesturesView);
    }

    @Override
    public final void showInterstitial() {
        DetailsPresenter presenter = getPresenter();
        FragmentActivity activity = requireActivity();

        // Asks the presenter's screen controller to show an interstitial, passing the activity and
        // code 6.
        presenter.screenController.showInterstitial(activity, 6);
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        // When maximized, the back action collapses the panel instead of closing the screen. A
        // synthetic ACTION_CANCEL is dispatched so a touch gesture in progress ends, and the event
        // is recycled afterwards. Returning false hands nothing to super.
        if (maximized) {
            setMaximized(false, 300);

            MotionEvent cancel = MotionEvent.obtain(SystemClock.uptimeMillis(),
                                                    SystemClock.uptimeMillis(),
                                                    MotionEvent.ACTION_CANCEL,
                                                    0,
                                                    0,
                                                    0);
            View view = getView();
            if (view != null) {
                view.dispatchTouchEvent(cancel);
            }
            cancel.recycle();

            return false;
        }

        // When not maximized, the base class decides.
        return super.closeDrawerIfOpen();
    }
}
