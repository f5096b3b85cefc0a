/*
 * In onCreate it subscribes to the downloader's state stream on the IO scheduler, for as long as
 * the presenter's lifecycle lasts. Every state is forwarded into the downloadProcessor subject.
 * Two streams are built from that subject. One is delivered continuously as APK_PROGRESS_UPDATE.
 * The other is filtered and delivered through deliverOnceToView as INSTALL_APK. The subject itself
 * is saved and restored through its @State annotation.
 */
package com.sysator.automotive.ui.apk_update;

import ndrive.IoSchedulers;
import ndrive.Observable3;
import ndrive.ObservableCore;
import android.os.Bundle;

import com.evernote.android.state.State;

import ndrive.AbstractBundler;
import ndrive.MapDownloader;
import ndrive.BaseViewModel;
import ndrive.CaseDispatchFunction;
import ndrive.DispatchTask5;
import ndrive.FilterFunction;
import ndrive.FilteredStream;
import ndrive.FlowSource;
import ndrive.FunctionRefAdapter;
import ndrive.Holder2;
import ndrive.Logger4;
import ndrive.LoggerFactory;
import ndrive.StateSubject;
import ndrive.NetworkMonitor;
import ndrive.RxSubscriptions;
import ndrive.SourceAdapter;
import ndrive.UiActionFunction;

/**
 * Presenter for the progress screen. It pushes download states from MapDownloader into
 * downloadProcessor, which feeds progress updates and a one-time install action to the view.
 */
public final class AutomotiveApkUpdateProgressPresenter extends BaseViewModel {

    public static final int INITIAL_STATE = 0;
    public
    MapDownloader downloadStateSource;
    public
    NetworkMonitor router;

    @State(AbstractBundler.class)
    private StateSubject downloadProcessor = new StateSubject();
    public final Logger4 component = LoggerFactory.create(this).build();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        MapDownloader downloadStateSource = this.downloadStateSource;
        // bindToLifecycle ties the subscription to the presenter's lifetime, and observeOn moves
        // the handling of each state onto the IO scheduler.
        Observable3 source = bindToLifecycle(downloadStateSource.downloadStates().observeOn(IoSchedulers.get()));
        // Wraps downloadProcessor.onNext as a callback, so each download state is pushed into the
        // subject.
        FunctionRefAdapter nextCallback = new FunctionRefAdapter(1, this.downloadProcessor, StateSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 2);
        DispatchTask5 task = new DispatchTask5(this, 2);
        CaseDispatchFunction dispatchFunction = new CaseDispatchFunction(this, 9);
        RxSubscriptions.subscribe(source, dispatchFunction, task, nextCallback);

        StateSubject downloadProcessor = this.downloadProcessor;
        FlowSource observable = new FlowSource(downloadProcessor, 3);
        // Every state in the subject reaches the view as a progress update.
        deliverToView(prepareForView(observable), UiActionFunction.APK_PROGRESS_UPDATE);
        StateSubject processor = this.downloadProcessor;
        FlowSource observable2 = new FlowSource(processor, 3);

        // Only states that the filter accepts pass on to the install action.
        FilteredStream op3 = new FilteredStream(new SourceAdapter(observable2, 0), new FilterFunction(3), 0);

        // A Holder2 result has its held value unwrapped directly, and any other result is wrapped
        // in a FlowSource. This stream goes through deliverOnceToView, unlike the progress stream.
        deliverOnceToView(prepareForView((Object) op3 instanceof Holder2 ? (ObservableCore) ((Holder2) (Object) op3).get() : new FlowSource(op3, 6)),
                UiActionFunction.INSTALL_APK);
    }


    /** The state saver writes the private field through this. */
    public void setDownloadProcessor(StateSubject value) { downloadProcessor = value; }

    /**
     * Returns the same subject instance the presenter uses, so outside code can observe it or push
     * states into it.
     */
    public final StateSubject getDownloadProcessor() {
        return this.downloadProcessor;
    }
}
