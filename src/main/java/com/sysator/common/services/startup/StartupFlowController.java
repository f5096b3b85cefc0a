/*
 * Drives app startup on the main thread. On its first run, resume calls checkStartupState, which
 * takes one of three routes: it finishes the license check at once, shows the activation-required
 * screen, or observes the license on an IO scheduler and sends any error to StartupErrorHandler.
 * finishLicenseCheck applies the license state and then opens an onboarding fragment or calls
 * runStartupSteps. runStartupSteps waits until dataLoaded is true, shows the map viewer, emits
 * TRUE on started and runs the StartupStep list in order. The @State flags are saved and restored
 * through StateSaver, so a restored startUpStarted stops resume from repeating the check.
 */
package com.sysator.common.services.startup;

import ndrive.MainThreadScheduler;
import ndrive.StateSubject;
import android.os.Bundle;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.onboard.OnboardMapSelectorFragment;
import com.sysator.ui.onboard.OnboardSlidesFragment;

import java.util.Collections;
import java.util.List;

import ndrive.AppContext2;
import ndrive.ApplicationComponent2;
import ndrive.AppResourceConfig;
import ndrive.AppSettings;
import ndrive.FeatureFlags;
import ndrive.FlowAction;
import ndrive.FlowFunction;
import ndrive.FragmentManagerWrapper;
import ndrive.GlRenderer;
import ndrive.HandlerHolder;
import ndrive.IoSchedulers;
import ndrive.LicenseManager;
import ndrive.MultiCaseAdapter;
import ndrive.Observable3;
import ndrive.RouteModel;
import ndrive.RoutePlanner;
import ndrive.ScreenNavigator;
import ndrive.SessionState;
import ndrive.SessionStateImpl;
import ndrive.StartupStep;
import ndrive.SwitchFunction2;
import ndrive.TagInterface;
import ndrive.Tracker2;
import ndrive.TransitionMode;

public class StartupFlowController {

    /**
     * Set to true only in runStartupSteps, once the renderer has reported data and the map viewer
     * has been requested.
     */
    public boolean flowStarted = false;
    /** TRUE once the flow began (the map shows); what waits for the flow follows it. */
    public final StateSubject started = StateSubject.create(Boolean.FALSE, true);
    /**
     * Read by runStartupSteps: while it is false, the flow waits for the renderer's first visible
     * frame instead of going on.
     */
    public boolean dataLoaded = false;

    /**
     * True from the first check in resume until finishLicenseCheck or StartupErrorHandler clears
     * it; callers read it through getShouldShowSplash.
     */
    @State
    boolean shouldShowSplash = false;

    /**
     * Guards resume so the startup check runs once per saved state; retry clears it to force a new
     * check.
     */
    @State
    boolean startUpStarted = false;

    /**
     * Set by finishLicenseCheck; after that, each resume applies the license state again with
     * true.
     */
    @State
    boolean licenseChecked = false;

    public final TagInterface navigator;
    public final RouteModel settings;
    public final ScreenNavigator activation;
    public final LicenseManager licensing;
    public final Tracker2 config;
    public final GlRenderer dataSource;
    public final AppContext2 appComponent;
    public final SessionState sessionState;
    public final List<StartupStep> steps;

    public StartupFlowController(TagInterface navigator, RouteModel settings, ScreenNavigator activation, LicenseManager licensing, Tracker2 config, GlRenderer dataSource, AppContext2 appComponent, SessionState sessionState, List<StartupStep> steps) {
        this.settings = settings;
        this.navigator = navigator;
        this.activation = activation;
        this.licensing = licensing;
        this.config = config;
        this.dataSource = dataSource;
        this.appComponent = appComponent;
        this.sessionState = sessionState;
        this.steps = steps;

        // Each visibility value is handed to FlowAction case 2 on the main thread for as long as
        // the renderer's subject emits; the subscription is not stored.
        dataSource.visibleSubject
                .observeOn(MainThreadScheduler.INSTANCE)
                .subscribe(new FlowAction(this , 2));
    }

    public final void checkStartupState() {
        AppResourceConfig context = (AppResourceConfig) appComponent;
        boolean onboardingEnabled = context.onboardingFlags.config.resources.getBoolean(R.bool.moca_onboard_map_chooser)
                || context.onboardingFlags.config.resources.getBoolean(R.bool.moca_onboard_tutorial);
        // Onboarding is skipped when both onboarding resources are off or when the session
        // counter's flag preference is already set.
        boolean skipOnboarding = !onboardingEnabled || (Boolean) ((AppSettings)config).sessionCounter.flagPref.get();

        LicenseManager licenseManager = (LicenseManager) licensing;
        // Fast path: a valid license, an approved EULA and no onboarding make
        // finishLicenseCheck(true) run synchronously, before resume sets startUpStarted.
        if (licenseManager.licenseValid && (Boolean) ((SessionStateImpl) sessionState).eulaApproved.get() && skipOnboarding ) {
            finishLicenseCheck(true);
        } else if (context.authenticationFlags.config.resources.getBoolean(R.bool.moca_authentication_activation_code_enabled) && !licenseManager.licenseValid) {
            // This branch only shows the screen and returns; no license observation starts, so the
            // splash flag stays as resume set it.
            activation.showActivationRequired();
        } else {
            // The license stream goes through FlowFunction cases 0 and 1 on an IO thread; the
            // result reaches FlowAction case 1 on the main thread, and errors reach
            // StartupErrorHandler.
            Observable3 license = licenseManager.observeLicense();
            FlowFunction licenseCheck = new FlowFunction(this, 0);
            license.map(licenseCheck)
                    .flatMap(new FlowFunction(this, 1))
                    .subscribeOn(IoSchedulers.get())
                    .observeOn(MainThreadScheduler.INSTANCE)
                    .subscribe(new FlowAction(this , 1), new StartupErrorHandler(this));
        }
    }

    public final void runStartupSteps() {
        // Map not drawn yet: wait for the first drawn frame and return early, leaving flowStarted
        // false.
        if (!dataLoaded) {
            // Only the first TRUE from visibleSubject is taken; its FlowAction case 0 runs on the
            // main thread.
            dataSource.visibleSubject
                    .takeFirst(visible -> (Boolean) visible)
                    .observeOn(MainThreadScheduler.INSTANCE)
                    .subscribe(new FlowAction(this , 0));
            return;
        }

        flowStarted = true;

        showMapViewer();
        // Subscribers waiting on started see TRUE only after the map viewer fragment has been
        // requested.
        started.onNext(Boolean.TRUE);

        if ( !((RoutePlanner) settings).isInNavigation()) {
            activation.getClass();
        }

        // The step chain is started here and its final value is ignored.
        runSteps(steps).subscribe();
    }

    /**
     * Runs the first step with the navigator and turns an error into the value of SwitchFunction2
     * case 4, so one failing step does not end the chain with an error. The result and the
     * remaining steps then go to MultiCaseAdapter case 13. An empty list emits FALSE at once; for
     * steps [A, B, C], A runs and the adapter receives [B, C].
     */
    public final Observable3 runSteps(List<StartupStep> steps) {
        if (steps.isEmpty()) {
            return Observable3.just(Boolean.FALSE);
        }

        final StartupStep entry = steps.get(0);
        // A list of one step gets an empty list; any other list gets a subList view, which holds
        // only while the caller's list is not changed structurally.
        final List<StartupStep> remaining = steps.size() == 1 ? Collections.<StartupStep>emptyList() : steps.subList(1, steps.size());

        return entry.run(navigator)
                .onErrorReturn(new SwitchFunction2(4))
                .flatMap(ready -> new MultiCaseAdapter(this, 13, remaining).transformResult(ready));
    }

    public final void restoreState(Bundle savedInstanceState) {
        // The flags are reset to their defaults before StateSaver writes any saved values over
        // them.
        startUpStarted = false;
        shouldShowSplash = false;
        licenseChecked = false;
        StateSaver.restoreInstanceState(this, savedInstanceState);
    }

    public final void resume() {
        if (!startUpStarted) {
            // The splash is raised before the check, because the fast path in checkStartupState
            // may clear it again synchronously.
            shouldShowSplash = true;
            checkStartupState();
            startUpStarted = true;
        }

        // Runs on every resume once the license check has completed, not only the first time.
        if (licenseChecked) {
            ((LicenseManager) licensing).applyLicenseState(true);
        }
    }

    public final void finishLicenseCheck(boolean eulaApproved) {
        // Splash is cleared and the license state applied before onboarding or steps start, and
        // licenseChecked then makes later resumes reapply it.
        shouldShowSplash = false;
        ((LicenseManager) licensing).applyLicenseState(eulaApproved);
        licenseChecked = true;

        AppResourceConfig context = (AppResourceConfig) appComponent;
        FeatureFlags onboardingFlags = context.onboardingFlags;
        // Onboarding runs when either onboarding resource is on and the session flag is unset; the
        // map chooser takes priority over the slides. Example: chooser off, tutorial on, flag
        // false opens OnboardSlidesFragment.
        if ((onboardingFlags.config.resources.getBoolean(R.bool.moca_onboard_map_chooser) || onboardingFlags.config.resources.getBoolean(R.bool.moca_onboard_tutorial))
                && !(Boolean) ((AppSettings)config).sessionCounter.flagPref.get()) {
            if (onboardingFlags.config.resources.getBoolean(R.bool.moca_onboard_map_chooser)) {
                ((FragmentManagerWrapper) navigator).showFragment(OnboardMapSelectorFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
            } else {
                // The slides fragment receives an empty Bundle, while the map chooser receives
                // null arguments.
                Bundle args = new Bundle();
                ((FragmentManagerWrapper) navigator).showFragment(OnboardSlidesFragment.class, args, TransitionMode.DISMISS_EVERY_FRAGMENT);
            }
        } else {
            // With no onboarding to show, startup steps begin right away; they may still wait for
            // the renderer inside runStartupSteps.
            runStartupSteps();
        }
    }

    /** The boot service whose boot failed, which RETRY runs again; null once it ran. */
    public ApplicationComponent2 failedBoot;

    /**
     * From the startup error screen: runs again what failed, the boot (then the startup check) or
     * the startup check, with the splash shown until it ends.
     */
    public final void retry() {
        // Cleared so that the later call to resume, direct or after the boot, runs
        // checkStartupState again.
        startUpStarted = false;
        ApplicationComponent2 boot = failedBoot;
        // Cleared before proceed is called, so a second retry falls back to resume unless a new
        // failure sets failedBoot again.
        failedBoot = null;
        if (boot != null) {
            boot.proceed();
        } else {
            resume();
        }
    }

    public final boolean getShouldShowSplash() {
        return shouldShowSplash;
    }

    public void showMapViewer() {
        ((FragmentManagerWrapper) navigator).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
    }
}
