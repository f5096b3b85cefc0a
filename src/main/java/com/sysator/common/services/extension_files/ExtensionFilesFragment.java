/*
 * Shows the expansion-file download screen and drives ExpansionDownloadManager from the UI side.
 * onCreate decides whether to validate, download or finish. onResume registers the fragment with
 * the manager, renders its current state and binds the downloader service; onPause undoes both.
 * The manager calls updateState through notifyFragments, which builds a ScreenState per state code
 * and applies it to the bound views; state 7 leaves the screen. exitApp stops any download and
 * ends the process.
 */
package com.sysator.common.services.extension_files;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.common.views.OldEmptyStateView;
import com.sysator.ui.common.views.RoundedProgressView;

import ndrive.ActionRunnable;
import ndrive.AdsServiceBinder;
import ndrive.ApplicationComponent2;
import ndrive.BaseFragment;
import ndrive.ExpansionServiceBase;
import ndrive.ExtensionFileValidationTask;
import ndrive.ResourceKey;
import ndrive.FragmentManagerWrapper;

public class ExtensionFilesFragment  extends BaseFragment {

    /**
     * ExtensionFilesFragment_ViewBinding fills these six fields when onCreateView binds.
     * ScreenState.apply writes to each of them, so it needs the binding in place.
     */
    @BindView(R.id.expansion_files_progress_bar)
    RoundedProgressView progressBar;
    @BindView(R.id.empty_state_view)
    OldEmptyStateView stateView;
    @BindView(R.id.expansion_files_button2)
    TextView cancelButton;
    @BindView(R.id.expansion_files_button1)
    ViewGroup actionButton;
    @BindView(R.id.expansion_files_button1_text)
    TextView actionButtonText;
    @BindView(R.id.expansion_files_retry)
    ViewGroup retryButton;
    /**
     * updateState calls proceed on it when state 7 is reached, after the fragment stack is popped.
     */
    public ApplicationComponent2 screenController;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.ONBOARDING_OBB_DOWNLOAD;
    }

    /**
     * Unbinds from the service only if the bind in onResume succeeded, clears the binder's
     * context, and removes this fragment so notifyFragments stops touching its views.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ExpansionDownloadManager dm = this.fileManager;
        Context context = getContext();
        AdsServiceBinder binder = dm.downloaderStub;
        if (binder != null) {
            if (binder.enabled) {
                context.unbindService(binder.handler);
                binder.enabled = false;
            }
            binder.context = null;
        }
        this.fileManager.fragments.remove(this);
    }

    /**
     * Registers first and renders the manager's current state, then binds to the service with the
     * client messenger in the EMH extra. binder.enabled records whether the bind succeeded, for
     * onPause. Nothing is bound until startDownloadService has created the binder.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.fileManager.fragments.add(this);
        ExpansionDownloadManager dm = this.fileManager;
        this.updateState(dm.stateText, dm.state);
        dm = this.fileManager;
        Context context = getContext();
        AdsServiceBinder binder = dm.downloaderStub;
        if (binder != null) {
            binder.context = context;
            Intent startServiceIntent = new Intent(context, binder.serviceClass);
            startServiceIntent.putExtra("EMH", (Messenger) binder.messenger);
            if (context.bindService(startServiceIntent, binder.handler, Context.BIND_DEBUG_UNBIND)) {
                binder.enabled = true;
            }
        }
    }

    // Shows the screen for the given download state; state 7 means the files are ready.
    public final void updateState(int stateText, int state) {
        // Any state but 7 with a text first gets the downloading screen with cancel and progress.
        // The branches below replace it for states 3 to 6, and for 2 without permission.
        // notifyFragments calls inside these branches re-enter updateState for every registered
        // fragment, this one included.
        if (state != 7 && stateText != 0) {
            ScreenState screenState = new ScreenState(this);
            screenState.firstLine = stateText;
            screenState.buttonTextRes = R.string.cancel_btn_lowercase;
            screenState.buttonClick = new ExtensionFilesClickListener(this, 5);
            screenState.progressVisible = true;
            ScreenState.apply(screenState);
        }

        if (state == 6) {
            ScreenState screenState = new ScreenState(this);
            screenState.imageRes = (R.drawable.ic_obb_error);
            screenState.firstLine = stateText;
            screenState.buttonTextRes = R.string.ok_btn;
            screenState.buttonClick = new ExtensionFilesClickListener(this, 4);
            screenState.screen = ResourceKey.ONBOARDING_OBB_DOWNLOAD_ERROR_GOOGLE_PLAY;
            ScreenState.apply(screenState);
        } else if (state == 2) {
            if (this.fileManager.canReadStorage()) {
                ExpansionDownloadManager dm = this.fileManager;
                if (dm.allFilesPresent()) {
                    dm.stopDownload();
                } else {
                    dm.state = 1;
                    dm.notifyFragments();
                    dm.startDownloadService();
                }
            } else {
                ScreenState screenState = new ScreenState(this);
                screenState.imageRes = (R.drawable.ic_obb_storage_permission);
                screenState.firstLine = R.string.storage_permission_title;
                screenState.secondLine = R.string.storage_permission_msg;
                screenState.buttonTextRes = R.string.allow_btn;
                screenState.buttonClick = new ExtensionFilesClickListener(this, 6);
                screenState.screen = ResourceKey.ONBOARDING_STORAGE_PERMISSION;
                ScreenState.apply(screenState);
            }
        } else if (state == 3) {
            ScreenState screenState = new ScreenState(this);
            screenState.firstLine = R.string.state_3g_permission;
            screenState.buttonTextRes = R.string.continue_btn_lowercase;
            screenState.buttonClick = new ExtensionFilesClickListener(this, 9);
            screenState.cancelVisible = true;
            screenState.cancelClick = new ExtensionFilesClickListener(this, 1);
            ScreenState.apply(screenState);
        } else if (state == 5) {
            ScreenState screenState = new ScreenState(this);
            screenState.firstLine = stateText;
            screenState.progressVisible = true;
            screenState.buttonTextRes = R.string.settings_menu_btn;
            screenState.buttonClick = new ExtensionFilesClickListener(this, 2);
            screenState.cancelVisible = true;
            screenState.cancelClick = new ExtensionFilesClickListener(this, 3);
            ScreenState.apply(screenState);
        } else if (state == 4) {
            ScreenState screenState = new ScreenState(this);
            screenState.firstLine = R.string.state_paused_network_unavailable;
            screenState.retryVisible = true;
            screenState.retryClick = new ExtensionFilesClickListener(this, 7);
            screenState.cancelVisible = true;
            screenState.cancelClick = new ExtensionFilesClickListener(this, 8);
            ScreenState.apply(screenState);
        } else if (state == 7) {
            // Finished: the posted action runs after this call returns, the fragment stack is
            // popped to level 0, and screenController moves the flow on.
            new Handler().post(new ActionRunnable(this, 5));
            ((FragmentManagerWrapper) fragmentStack).popToLevel(0, false);

            screenController.proceed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.expansion_files_downloader, container, false);
        ButterKnife.bind(this, rootView);

        // Initial screen before any state arrives; onResume re-renders it from the manager's
        // state.
        ScreenState screenState = new ScreenState(this);
        screenState.firstLine = (R.string.state_downloading);
        screenState.buttonTextRes = R.string.cancel_btn_lowercase;
        screenState.buttonClick = new ExtensionFilesClickListener(this, 0);
        screenState.progressVisible = true;
        screenState.screen = ResourceKey.ONBOARDING_OBB_DOWNLOAD;
        ScreenState.apply(screenState);

        return rootView;
    }

    /**
     * Picks where the flow starts. With no expansion files, or with all files present, it finishes
     * at once. Without storage access it waits in state 2. If the validating flag from an earlier
     * status 5 is still stored, it reruns validation; otherwise it schedules the download. This
     * fragment is not yet in fragments here, so its own views are first rendered in onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExpansionDownloadManager fileManager = this.fileManager;

        if (fileManager.hasExpansionFiles()) {
            if (fileManager.canReadStorage()) {

                if (Application.currentInstance.getSharedPreferences("ExtensionFilesService", Context.MODE_PRIVATE).getBoolean("validating", false)) {

                    Application.currentInstance.getSharedPreferences("ExtensionFilesService", Context.MODE_PRIVATE).edit().putBoolean("validating", true).apply();

                    new ExtensionFileValidationTask(fileManager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } else
                    if (!fileManager.allFilesPresent())
                        fileManager.startDownloadService();
                    else
                        fileManager.stopDownload();
            } else {
                // waiting for the storage permission
                fileManager.state = 2;
                fileManager.notifyFragments();
            }
        } else {
            fileManager.stopDownload();
        }
    }

    /**
     * Clears cellularAllowed. If a service helper exists, it aborts the download, stops the
     * running service and cancels all notifications. In every case System.exit(0) then ends the
     * process.
     */
    public final void exitApp() {
       ExpansionDownloadManager fileManager = this.fileManager;
       fileManager.cellularAllowed = false;
       if (fileManager.downloadHelper != null) {
            fileManager.downloadHelper.setFlags(0);
            fileManager.downloadHelper.abortDownload();
            byte[] keyData = ExtensionFilesDownloaderService.keyData;
            Service service = ExpansionServiceBase.runningService;
            if (service != null)
                service.stopSelf();
            fileManager.notificationManager.cancelAll();
        }

        System.exit(0);
    }

}
