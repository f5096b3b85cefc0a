/*
 * Wires the reactive streams of a help-center screen in onCreate. A structure task and an articles
 * task each get an error handler and a name, and their state and result streams pass through
 * buildMapper and then buildPipeline into subscribers. articlesFlow, observed on the main-thread
 * scheduler, is the source of the articles task, and its mapped values are also pushed into
 * refreshSubject, which is combined with each task's stream to feed view actions. Each task also
 * receives the first connectedState value combined with its own stream and filtered.
 * fetchStructure loads articles under a parent id through the repository with retry and passes the
 * results to the view.
 */
package ndrive;

import android.os.Bundle;

public final class HelpCenterViewModel extends ObservableFactory2 {
    public ArticleRepository articleSource;
    public NetworkMonitor helpRepository;
    public final StateSubject articlesFlow = StateSubject.create(null, false);
    public final StateSubject refreshSubject = StateSubject.create(null, false);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The structure task runs TaskRunnable with this view model, and its name and error
        // handler have to be set on the builder before build().
        TaskBuilder taskBuilder = ScreenTask.builder(new TaskRunnable(this, 11));
        taskBuilder.errorHandler = new ErrorHandler(this, 1);
        taskBuilder.taskName = "HelpCenter StructureTask";
        ScreenTask task = taskBuilder.build();
        Scheduler schedulerType = MainThreadScheduler.INSTANCE;
        StateSubject behaviorSubject = this.articlesFlow;
        Observable3 scope = behaviorSubject.observeOn(schedulerType);
        ViewAction articleWork = new ViewAction(this, 2);
        IoSchedulers computationScheduler = IoSchedulers.get();
        ErrorHandler exceptionHandler = new ErrorHandler(this, 1);
        // The articles task reads articlesFlow on the main-thread scheduler and does its work on
        // IoSchedulers; the final false flag is passed through unchanged.
        ObservableTask task2 = new ObservableTask(scope, articleWork, computationScheduler, exceptionHandler, false, "HelpCenter ArticlesTask");
        StateSubject articlesSubject = this.articlesFlow;
        Observable3 articlesFlow = articlesSubject.map(new DeviceInfoDispatcher(27)).observeOn(schedulerType);
        StateSubject statusFlow = this.refreshSubject;
        // refreshSubject receives every articlesFlow value after mapping, and as statusFlow it is
        // combined with both task streams further down.
        articlesFlow.subscribeWith(statusFlow);

        Observable3 statusObservable = task.toObservable();
        // Every chain here has the same shape: the buildMapper transform first, then
        // buildPipeline's map, then a subscriber made by ObservableFactory2.create.
        Observable3 articlesErrorResume = (Observable3) buildMapper().map(statusObservable);
        ErrorHandler structureSubscription = buildPipeline();
        articlesErrorResume.getClass();
        ((Observable3) structureSubscription.map(articlesErrorResume)).subscribe(ObservableFactory2.create(new DeviceInfoDispatcher(28)));

        Observable3 articlesObservableKt = task2.stateStream();
        Observable3 articlesOnErrorResume = (Observable3) buildMapper().map(articlesObservableKt);
        ErrorHandler articlesSubscription = buildPipeline();
        articlesOnErrorResume.getClass();
        ((Observable3) articlesSubscription.map(articlesOnErrorResume)).subscribe(ObservableFactory2.create(new DeviceInfoDispatcher(29)));

        // Combines refreshSubject with the structure task's state through ValueMapper2; results go
        // to ViewAction 3, and CallbackDispatcher2 is passed as the second subscriber argument.
        Observable3 combined = Observable3.combineLatest(statusFlow, task.observeState(), new ValueMapper2(0));
        Observable3 schedulerActionMapper = (Observable3) buildMapper().map(combined);
        ErrorHandler structurePipeline = buildPipeline();
        schedulerActionMapper.getClass();
        ((Observable3) structurePipeline.map(schedulerActionMapper)).subscribe(ObservableFactory2.create(new ViewAction(this, 3)), new CallbackDispatcher2(this, 0));

        // The same pairing for the articles task's results, merged by DeviceInfoDispatcher 23 and
        // delivered to ViewAction 0.
        Observable3 combinedArticles = Observable3.combineLatest(statusFlow, task2.resultStream(), new DeviceInfoDispatcher(23));
        Observable3 schedulerActionMapperKt = (Observable3) buildMapper().map(combinedArticles);
        ErrorHandler articlesPipeline = buildPipeline();
        schedulerActionMapperKt.getClass();
        ((Observable3) articlesPipeline.map(schedulerActionMapperKt)).subscribe(ObservableFactory2.create(new ViewAction(this, 0)), new CallbackDispatcher2(this, 0));

        // take(1) keeps only the first connected-state value, which is combined with the articles
        // task's results, filtered by TypedFunction 7, and handed to a ResultObserver for that
        // same task.
        Observable3 structureRefreshWhenConnected = CommonUtils.fromSource(this.helpRepository.connectedState)
                .take(1)
                .combineWith(task2.resultStream(), new DeviceInfoDispatcher(24))
                .filter(new TypedFunction(7));
        Observable3 structureRefreshMapper = (Observable3) buildMapper().map(structureRefreshWhenConnected);
        structureRefreshMapper.subscribe(new ResultObserver(task2, 0));

        // Mirrors the chain above for the structure task, using its state stream,
        // DeviceInfoDispatcher 26 and ResultObserver mode 1.
        Observable3 articlesRefreshWhenConnected = CommonUtils.fromSource(this.helpRepository.connectedState)
                .take(1)
                .combineWith(task.observeState(), new DeviceInfoDispatcher(26))
                .filter(new TypedFunction(7));
        Observable3 articlesRefreshMapper = (Observable3) buildMapper().map(articlesRefreshWhenConnected);
        articlesRefreshMapper.subscribe(new ResultObserver(task, 1));
    }

    /**
     * Requests articles below parentArticleId through the repository's retryOnError wrapper and
     * maps each result with the five int arguments via MapFunction. The results then go through
     * buildMapper, onto BranchUtils.unitHolder, through a ValueFunctions transform and a
     * switchMap, and finally to ResultDispatcher, which hands them to ViewAction 1.
     */
    public final void fetchStructure(Long parentArticleId, int contentTypes, int updateTypes, int sourceTypes, int historyTypes, int totalArgs) {
        ArticleRepository articleSourceImpl = this.articleSource;
        articleSourceImpl.getClass();
        Observable3 networkObservable = Observable3.wrap(articleSourceImpl.retryOnError(new Observable3(new Query(articleSourceImpl, 4, parentArticleId))).map(new MapFunction(this, contentTypes, updateTypes, sourceTypes, historyTypes, totalArgs, 0)));
        Observable3 mapper = (Observable3) buildMapper().map(networkObservable);
        mapper.getClass();
        (mapper.observeOn(BranchUtils.unitHolder)
                .compose(new ValueFunctions(18))
                .switchMap(new ErrorHandler(this, 21)))
                .subscribe(new ResultDispatcher(new DeviceInfoDispatcher(25), 2, new ViewAction(this, 1)));
    }
}
