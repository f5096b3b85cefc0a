package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

/**
 * Receives the live CITS events kept by the event manager: one call per added, changed or deleted
 * event, and onDeleteAllEvents when they are all cleared.
 */
public interface CITSEventListener {
    void onEventAdded(BaseEvent event);

    void onEventChanged(BaseEvent event);

    void onEventDeleted(BaseEvent event);

    void onDeleteAllEvents();
}
