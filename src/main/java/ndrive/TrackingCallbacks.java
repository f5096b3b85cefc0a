/*
 * Declares every hook a tracker receives: a block of abstract methods each implementer must
 * define, then default methods with empty bodies for named screen, download, search, navigation,
 * rating and permission events. A caller invokes any hook directly on the tracker. Because the
 * defaults do nothing, an event sent to a tracker that does not override it is dropped without
 * error. Adding an abstract method breaks every implementer, while adding a default one breaks
 * none.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * The tracking events the app's trackers take. EmptyCallbacks gives the first group empty bodies;
 * the named events below, which only some trackers handle, are empty unless a tracker overrides
 * them.
 */
public interface TrackingCallbacks {
    /**
     * Abstract block: every implementer must define each of these, even with an empty body.
     */
    void A(long value);
    void A0();
    void B();
    void B0();
    void C();
    void C0();
    void D();
    void D0();
    void E(boolean flag);
    void E0();
    void F();
    void F0();
    void G();
    void G0(String text);
    void H(TrackedEvent event);
    void H0(List items);
    void I();
    /**
     * reportError is abstract while sendException is a default no-op, so a tracker that overrides
     * only one of them sees only the errors sent through that one.
     */
    void reportError(Throwable error, boolean flag);
    void J();
    void J0(String first, String second);
    void K(String text);
    void K0(String text);
    void L(boolean flag);
    void L0(String text);
    void M();
    void M0();
    void N(String text);
    void N0();
    void O(String text);
    void O0(boolean flag);
    void P(ResourceKey serviceRegistration);
    void P0(int value);
    void Q(int value);
    void Q0(List items);
    void R();
    void R0();
    void S();
    void S0(boolean flag);
    void T();
    void T0();
    void U();
    void U0(int value);
    void V(SearchResult2 searchResult);
    void V0();
    void W(TrackedEvent event);
    void W0();
    void X();
    void X0(int value);
    void Y(SearchResult2 searchResult);
    void Y0(long value);
    void Z(SearchResult2 searchResult);
    void Z0();
    void a();
    void a0();
    void b();
    void b0();
    void c(int value);
    void c0();
    void d(String text);
    void d0();
    void e();
    void e0();
    void f();
    void f0();
    void g();
    void g0(String text);
    void h();
    void h0();
    void i();
    void i0();
    void j();
    void j0();
    void k();
    void k0();
    void l(boolean flag);
    void l0();
    void m(SearchResult2 searchResult);
    void m0();
    void n();
    void n0();
    void o();
    void o0();
    void p();
    void p0(Context context);
    void q();
    void q0();
    void r();
    void r0(int value);
    void s();
    void s0();
    void t();
    void t0(SearchResult2 searchResult);
    void u(boolean flag);
    void u0();
    void v(SearchResult2 searchResult);
    void v0(int value);
    void w(int value);
    void w0();
    void x();
    void x0();
    void y();
    void y0(String text);
    void z(Intent intent);
    void z0();

    /**
     * initialize and attachContext both take a Context and both do nothing by default; a tracker
     * that needs a context must override whichever one its caller invokes.
     */
    default void initialize(Context context) {
    }

    /**
     * sendScreenView carries no screen, so any screen it reports has to come from state the
     * tracker keeps, such as the key given to setScreen.
     */
    default void sendScreenView() {
    }

    default void setScreen(ResourceKey screen) {
    }

    /**
     * The four download hooks share one analyticsTag parameter; a tracker that pairs a start with
     * a finish, failure or stop must match on that tag.
     */
    default void sendDownloadStarted(String analyticsTag) {
    }

    default void sendDownloadFinished(String analyticsTag) {
    }

    default void sendDownloadFailed(String analyticsTag) {
    }

    default void sendDownloadStopped(String analyticsTag) {
    }

    default void sendFavouriteClick(int itemsSelected) {
    }

    default void sendSuggestionViewAll(String analyticsTag) {
    }

    default void sendSuggestionResultClick(String analyticsTag) {
    }

    default void sendNoResults(String query) {
    }

    default void sendToggleSpeed(int speed) {
    }

    /**
     * Both timing hooks take a raw long with no unit fixed here; caller and tracker must agree on
     * it.
     */
    default void sendTimingPrimary(long timing) {
    }

    default void sendTimingSecondary(long timing) {
    }

    default void sendCategoryClick(String categoryName) {
    }

    default void sendException(Throwable throwable, boolean fatal) {
    }

    default void onSameStartDestination() {
    }

    default void onContactUs() {
    }

    default void onRateMaybeLater() {
    }

    default void onSendFeedback() {
    }

    default void onRateApp() {
    }

    default void onRateDismiss() {
    }

    default void onShowOnlinePlacesResults() {
    }

    default void onShowPlacesResults() {
    }

    /**
     * The index hooks take the position as the caller counts it; nothing here checks its range.
     */
    default void onListClickRecent(int itemIndex) {
    }

    default void onShowAddressResults() {
    }

    default void onListClickFavourite(int itemIndex) {
    }

    default void onClickSettings() {
    }

    default void onNoInternet() {
    }

    default void onFinished() {
    }

    default void onStarted() {
    }

    /**
     * Each toggle hook gets only the resulting value; telling whether it changed is left to the
     * tracker.
     */
    default void setTollsToggle(boolean value) {
    }

    default void setHighwaysToggle(boolean value) {
    }

    default void setFerriesToggle(boolean value) {
    }

    default void setWrongWayWarningToggle(boolean value) {
    }

    default void setAlwaysSafeMode(boolean value) {
    }

    default void onChooseDifferentStartEnd() {
    }

    default void onClickViewAllReviews() {
    }

    default void onClickToWeb() {
    }

    default void onListClickAddress(int itemIndex) {
    }

    default void onListClickPlace(int itemIndex) {
    }

    default void onListClickOnlinePlace(int itemIndex) {
    }

    default void onListClickParking(int itemIndex) {
    }

    default void onEnableVoiceSearch() {
    }

    default void onSelectModePedestrian() {
    }

    default void onSwipeManeuvers() {
    }

    default void onClickStartSimulation() {
    }

    default void onClickDismiss() {
    }

    default void onOpenManeuver() {
    }

    default void onShareEta() {
    }

    default void onOpenRouteSimulation() {
    }

    default void onShowOptions() {
    }

    default void onStopNavigation() {
    }

    default void onClickToEmail() {
    }

    default void onClickToReroute() {
    }

    default void onHideOptions() {
    }

    default void onSuggestedRoute() {
    }

    default void onNoMapSuggested() {
    }

    default void onNoResultsForLocation() {
    }

    default void onNoLocationServices() {
    }

    default void onWaitingForGps() {
    }

    default void onNoRoutesFound() {
    }

    default void onStartNavigation(GeoPoint point) {
    }

    default void onSelectModeCar() {
    }

    default void onCalculatingRoute() {
    }

    default void onSelectMap() {
    }

    default void onClickEnableLocation() {
    }

    default void onClickManage() {
    }

    default void onSetHome() {
    }

    default void onSetWork() {
    }

    default void onClickAllowLocation() {
    }

    default void onClickAllowNotifications() {
    }

    default void onLongPress() {
    }

    default void onSwitchStartEnd() {
    }

    default void onTapNorthUp() {
    }

    default void onTap(GeoPoint point) {
    }

    default void onClickToCall() {
    }

    default void onClickToShare() {
    }

    default void onGoToStore() {
    }

    default void onClickOk() {
    }

    default void onReroute() {
    }

    default void onFailed() {
    }

    default void onServiceUnavailable() {
    }

    default void onClickStopSimulation() {
    }

    /**
     * One hook covers both answers; false means declined.
     */
    default void onAcceptOrDecline(boolean accepted) {
    }

    /**
     * The raw List has no element type, so a tracker reading it must cast each item and cope with
     * whatever the caller put in.
     */
    default void onPoisImpressed(List impressedResults) {
    }

    default void onPoiNavigated(SearchResult2 result) {
    }

    default void onPoiClicked(SearchResult2 result) {
    }

    default void onSearchResults(List result) {
    }

    default void onDetailsOpened(SearchResult2 result) {
    }

    /**
     * The id is passed as given, null included; nothing here checks it.
     */
    default void setAdSegmentId(String adSegmentId) {
    }

    default void attachContext(Context applicationContext) {
    }
}
