/*
 * Feeds engine reply lines into a MapEventObserver by hand and checks what a zoom-level subscriber
 * gets. Each line is wrapped in a ConfigParser, and ensureSeparator is called on it before
 * dispatch.
 */
package ndrive;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The map's event observer takes the engine's reply lines as the channel hands them on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapEventObserverTest {
    private static ConfigParser reply(String line) {
        ConfigParser reply = new ConfigParser(line);
        reply.ensureSeparator();
        return reply;
    }

    @Test
    public void aClosingStatusLineIsNoEventAndTheStreamGoesOn() {
        MapEventObserver observer = new MapEventObserver();
        List<Object> zooms = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        observer.observe(MapEventType.ZOOM_LEVEL, observer.zoomLevelSource).subscribe(zooms::add, errors::add);
        // Data lines carry a D after the request number; the S line between them is a status line
        // that ends request 7.
        observer.dispatch(reply("7,D,{type:\"zoom_level\",value:3.0}"));
        observer.dispatch(reply("7,S,kErrCancelled"));
        observer.dispatch(reply("8,D,{type:\"zoom_level\",value:4.0}"));
        // Only the two data values arrive and no error does, so the status line neither emits nor
        // ends the subscription.
        assertEquals(Arrays.asList(3.0f, 4.0f), zooms);
        assertEquals(0, errors.size());
    }
}
