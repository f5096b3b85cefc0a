/*
 * A presenter that keeps restartable subscriptions keyed by integer id, each created by a factory
 * stored under the same id. The ids of requested subscriptions are saved to and restored from a
 * Bundle. View attach and detach are pushed as ValueEvents into a shared stream. onDestroy
 * completes that stream and disposes every tracked subscription.
 */
package ndrive;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestPresenter extends ObservableFactory2 {
  public final SequenceCounter disposables;
  
  public final DisposableContainer idGenerator;
  
  public final HashMap subscriptions;
  
  public final HashMap factories;
  
  public final ArrayList requestedIds;
  
  public static final String REQUESTED_IDS_KEY = 
    RequestPresenter.class.getName() + "#requested";
  
  public RequestPresenter() {
    this.listeners = new CopyOnWriteArrayList();
    this.disposables = new SequenceCounter();
    this.idGenerator = new DisposableContainer(0);
    this.factories = new HashMap();
    this.subscriptions = new HashMap();
    this.requestedIds = new ArrayList();
  }
  
  @Override
  public void saveState(Bundle outState) {
    ArrayList<Integer> requestedIds = this.requestedIds;
    // The loop walks backwards so that removing an index does not shift entries still to be
    // visited. Ids whose subscription is already disposed are dropped before saving; ids with no
    // subscription at all are kept.
    for (int i = requestedIds.size() - 1; i >= 0; i--) {
      int id = requestedIds.get(i).intValue();
      Disposable disposable = (Disposable)this.subscriptions.get(Integer.valueOf(id));
      if (disposable != null && disposable.isDisposed())
        requestedIds.remove(i); 
    } 
    outState.putIntegerArrayList(REQUESTED_IDS_KEY, requestedIds);
  }
  
  @Override
  public void onDestroy() {
    this.disposables.onComplete();
    this.idGenerator.dispose();
    for (Map.Entry entry : (Set<Map.Entry>) this.subscriptions.entrySet())
      ((Disposable)entry.getValue()).dispose(); 
  }
  
  @Override
  public void detachView() {
    super.detachView();
    // Detach publishes an event carrying null, while attach publishes one carrying the new view.
    ValueEvent event = new ValueEvent(null);
    this.disposables.onNext(
        event);
  }
  
  @Override
  public void onCreate(Bundle savedState) {
    if (savedState != null) {
      ArrayList<Integer> savedIds = savedState.getIntegerArrayList(REQUESTED_IDS_KEY);
      // Restored ids are appended to any already present rather than replacing them. A non-null
      // bundle is expected to hold the key, since the returned list goes straight to addAll.
      this.requestedIds.addAll(savedIds);
    } 
  }
  
  @Override
  public void attachView(Object value) {
    super.attachView(value);
    ValueEvent event = new ValueEvent(value);
    this.disposables.onNext(
        event);
  }

  public final void resubscribe() {
    removeSubShape();
  }
  
  // Disposes the subscription with id 0 and replaces it with a fresh one from its factory.
  private void removeSubShape() {
    int id = 0;
    int index = this.requestedIds.indexOf(Integer.valueOf(id));
    // Removing the id here and re-adding it below moves id 0 to the end of the requested list.
    if (index >= 0)
      this.requestedIds.remove(Integer.valueOf(id)); 
    Disposable disposable = (Disposable)this.subscriptions.get(
        Integer.valueOf(id));
    if (disposable != null)
      disposable.dispose(); 
    SubscriptionFactory subscriptionFactory = 
      (SubscriptionFactory)this.factories.get(Integer.valueOf(id));
    this.requestedIds.add(Integer.valueOf(id));
    // A factory must be registered under id 0 before this runs, because create() is called on
    // whatever the map returns.
    this.subscriptions.put(Integer.valueOf(id), subscriptionFactory.create());
  }
}
