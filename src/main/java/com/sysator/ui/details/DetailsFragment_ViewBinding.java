/*
 * Binds the views of DetailsFragment's layout into its fields and attaches click listeners to
 * three of them, then undoes both on unbind. The constructor finds each view by id, casts it where
 * the field has a concrete type, and stores it on the target. The mini header card, the fab and
 * the mini header navigate layout each get a DetailsClickListener built with the target. unbind
 * nulls every target field, removes the three listeners and drops its own references, and it may
 * run only once.
 */
package com.sysator.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.common.views.DragDetectorFrame;
import com.sysator.ui.common.views.InlineNBannerContainer;

import ndrive.CollapsingToolbar;
import ndrive.DetailsClickListener;
import ndrive.ViewFinder;

public class DetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here means the bindings were
     * already cleared.
     */
    public DetailsFragment target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners; the
     * target's own fields are nulled before that happens, and the navigate layout has no target
     * field at all.
     */
    public View miniHeaderCardView;
    public View fabView;
    public View miniHeaderNavigateView;

    /**
     * Every lookup is required. ViewFinder gets the id plus a label that names the field and, for
     * clickable views, the handler method.
     */
    public DetailsFragment_ViewBinding(final DetailsFragment target, View source) {
        // The target is stored before any lookup, so unbind can later reach and clear the
        // fragment's fields.
        this.target = target;

        // Fields with a concrete type are cast from the found view; the cast fails if the layout
        // puts another view class at that id.
        target.appBarLayout = ViewFinder.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbar.class);
        target.toolbarTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.scrollView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.detailsList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.details_list, "field 'detailsList'"), R.id.details_list, "field 'detailsList'", RecyclerView.class);
        // Bound as a plain View with no cast, as are collapsedOverlay, miniHeader, the action
        // container, the rating layouts, bannerContainer, bannerSeparator, both paddings and
        // mapGesturesView.
        target.headerComponents = ViewFinder.findRequiredView(source, R.id.header_fixed_components, "field 'headerComponents'");
        target.backdropImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.backdrop, "field 'backdropImage'"), R.id.backdrop, "field 'backdropImage'", ImageView.class);
        target.backdropImageBlur = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.backdrop_blur, "field 'backdropImageBlur'"), R.id.backdrop_blur, "field 'backdropImageBlur'", ImageView.class);
        target.collapsedOverlay = ViewFinder.findRequiredView(source, R.id.collapsed_overlay, "field 'collapsedOverlay'");
        target.headerIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.header_icon, "field 'headerIcon'"), R.id.header_icon, "field 'headerIcon'", ImageView.class);
        target.headerTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'", TextView.class);
        target.headerSubtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.header_subtitle, "field 'headerSubtitle'"), R.id.header_subtitle, "field 'headerSubtitle'", TextView.class);
        target.maximizedDetails = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maximized_details, "field 'maximizedDetails'"), R.id.maximized_details, "field 'maximizedDetails'", ViewGroup.class);
        target.maximizedDetailsDragDetector = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maximized_details_drag_detector, "field 'maximizedDetailsDragDetector'"), R.id.maximized_details_drag_detector, "field 'maximizedDetailsDragDetector'", DragDetectorFrame.class);
        target.miniHeader = ViewFinder.findRequiredView(source, R.id.mini_header, "field 'miniHeader'");
        // The label pairs this view with onMiniHeaderPressed. The same uncast reference is stored
        // both in miniHeaderCardView and on the target.
        miniHeaderCardView = ViewFinder.findRequiredView(source, R.id.mini_header_card, "field 'miniHeaderCard' and method 'onMiniHeaderPressed'");
        target.miniHeaderCard = miniHeaderCardView;
        // Each listener gets the target and its own index: 0 here, 1 for the fab and 2 for the
        // navigate layout. The labels pair these with onMiniHeaderPressed, onFabPressed and
        // onMiniNavigatePressed.
        miniHeaderCardView.setOnClickListener(new DetailsClickListener(target, 0));
        target.minimizedToolbarContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.minimized_toolbar_container, "field 'minimizedToolbarContainer'"), R.id.minimized_toolbar_container, "field 'minimizedToolbarContainer'", ViewGroup.class);
        target.minimizedToolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.minimized_toolbar, "field 'minimizedToolbar'"), R.id.minimized_toolbar, "field 'minimizedToolbar'", Toolbar.class);
        target.dragDetector = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.drag_detector, "field 'dragDetector'"), R.id.drag_detector, "field 'dragDetector'", DragDetectorFrame.class);
        target.miniHeaderTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mini_header_title_text, "field 'miniHeaderTitle'"), R.id.mini_header_title_text, "field 'miniHeaderTitle'", TextView.class);
        target.miniHeaderSubtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mini_header_subtitle_text, "field 'miniHeaderSubtitle'"), R.id.mini_header_subtitle_text, "field 'miniHeaderSubtitle'", TextView.class);
        target.miniHeaderIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mini_header_icon, "field 'miniHeaderIcon'"), R.id.mini_header_icon, "field 'miniHeaderIcon'", ImageView.class);
        target.miniHeaderDistance = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mini_header_distance, "field 'miniHeaderDistance'"), R.id.mini_header_distance, "field 'miniHeaderDistance'", TextView.class);
        target.miniHeaderActionIconBig = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mini_header_action_icon_big, "field 'miniHeaderActionIconBig'"), R.id.mini_header_action_icon_big, "field 'miniHeaderActionIconBig'", ImageView.class);
        target.miniHeaderActionIconSmall = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mini_header_action_icon_small, "field 'miniHeaderActionIconSmall'"), R.id.mini_header_action_icon_small, "field 'miniHeaderActionIconSmall'", ImageView.class);
        target.miniHeaderActionWithDistanceContainer = ViewFinder.findRequiredView(source, R.id.mini_header_action_with_distance_container, "field 'miniHeaderActionWithDistanceContainer'");
        target.ratingLayoutWithText = ViewFinder.findRequiredView(source, R.id.rating_with_text, "field 'ratingLayoutWithText'");
        target.ratingLayoutWithoutText = ViewFinder.findRequiredView(source, R.id.rating_without_text, "field 'ratingLayoutWithoutText'");
        target.ratingIconWithText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rating_icon_with_text, "field 'ratingIconWithText'"), R.id.rating_icon_with_text, "field 'ratingIconWithText'", ImageView.class);
        target.ratingIconWithoutText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rating_icon_without_text, "field 'ratingIconWithoutText'"), R.id.rating_icon_without_text, "field 'ratingIconWithoutText'", ImageView.class);
        target.ratingText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rating_text, "field 'ratingText'"), R.id.rating_text, "field 'ratingText'", TextView.class);
        target.contactInitialsText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contact_initials_text, "field 'contactInitialsText'"), R.id.contact_initials_text, "field 'contactInitialsText'", TextView.class);
        // The banner views bind as NBanner and InlineNBannerContainer, so these ids must hold
        // those classes in the layout.
        target.nBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
        target.bannerContainer = ViewFinder.findRequiredView(source, R.id.nbanner_container, "field 'bannerContainer'");
        target.bannerInlineBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.inline_banner, "field 'bannerInlineBanner'"), R.id.inline_banner, "field 'bannerInlineBanner'", InlineNBannerContainer.class);
        target.bannerSeparator = ViewFinder.findRequiredView(source, R.id.banner_separator, "field 'bannerSeparator'");
        target.scrollViewPadding = ViewFinder.findRequiredView(source, R.id.scroll_view_padding, "field 'scrollViewPadding'");
        target.miniBannerPadding = ViewFinder.findRequiredView(source, R.id.mini_banner_padding, "field 'miniBannerPadding'");
        // The fab is found once; that view is cast for the target field, and the same uncast
        // reference keeps the listener, so both refer to one view.
        fabView = ViewFinder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabPressed'");
        target.fab = ViewFinder.castView(fabView, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView.setOnClickListener(new DetailsClickListener(target, 1));
        target.mapGesturesView = ViewFinder.findRequiredView(source, R.id.map_gestures_view, "field 'mapGesturesView'");
        // This view is bound only for its click listener and has no target field; later it is
        // reachable only through miniHeaderNavigateView.
        miniHeaderNavigateView = ViewFinder.findRequiredView(source, R.id.mini_header_navigate_layout, "method 'onMiniNavigatePressed'");
        miniHeaderNavigateView.setOnClickListener(new DetailsClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        DetailsFragment target = this.target;
        // target is nulled before anything else, so a second unbind throws before it reaches the
        // listener fields, which are already null by then.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every target field the constructor assigned, in the same order, so the fragment
        // holds none of these views after unbind.
        target.appBarLayout = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.toolbarTitle = null;
        target.scrollView = null;
        target.detailsList = null;
        target.headerComponents = null;
        target.backdropImage = null;
        target.backdropImageBlur = null;
        target.collapsedOverlay = null;
        target.headerIcon = null;
        target.headerTitle = null;
        target.headerSubtitle = null;
        target.maximizedDetails = null;
        target.maximizedDetailsDragDetector = null;
        target.miniHeader = null;
        target.miniHeaderCard = null;
        target.minimizedToolbarContainer = null;
        target.minimizedToolbar = null;
        target.dragDetector = null;
        target.miniHeaderTitle = null;
        target.miniHeaderSubtitle = null;
        target.miniHeaderIcon = null;
        target.miniHeaderDistance = null;
        target.miniHeaderActionIconBig = null;
        target.miniHeaderActionIconSmall = null;
        target.miniHeaderActionWithDistanceContainer = null;
        target.ratingLayoutWithText = null;
        target.ratingLayoutWithoutText = null;
        target.ratingIconWithText = null;
        target.ratingIconWithoutText = null;
        target.ratingText = null;
        target.contactInitialsText = null;
        target.nBanner = null;
        target.bannerContainer = null;
        target.bannerInlineBanner = null;
        target.bannerSeparator = null;
        target.scrollViewPadding = null;
        target.miniBannerPadding = null;
        target.fab = null;
        target.mapGesturesView = null;

        // Each listener is removed before its reference is dropped, so none of the three views
        // keeps a listener that was built with the target.
        miniHeaderCardView.setOnClickListener(null);
        // After this, the binding holds no views and no target, and the null target stops any
        // repeat call.
        miniHeaderCardView = null;
        fabView.setOnClickListener(null);
        fabView = null;
        miniHeaderNavigateView.setOnClickListener(null);
        miniHeaderNavigateView = null;
    }
}
