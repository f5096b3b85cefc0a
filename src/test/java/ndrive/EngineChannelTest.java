/*
 * Boots the native engine into a temporary folder with a Cor3MuxReader as its callback channel,
 * then sends calls through it as OutgoingMessage objects. The reader's threads deliver reply lines
 * as ConfigParser objects to a listener. The helper call gathers them until the status line
 * arrives. Tests cover a full search, an itinerary with its roadbook, error statuses, and the
 * joining of reply bytes that arrive split across callbacks.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sysator.libmi9.cor3.Cor3Jni;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's engine channel (Cor3MuxReader over MuxChannel, OutgoingMessage, ConfigParser) talking to
 * the engine started as the boot sequence starts it: search, routing, errors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EngineChannelTest {
    /**
     * A fresh folder for each test gives the engine an empty working directory.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Cor3MuxReader channel;

    @Before
    public void boot() {
        channel = new Cor3MuxReader();
        String dir = folder.getRoot().getAbsolutePath();
        // The engine is initialised with the folder and the channel that will receive its replies;
        // initialisation must report success before the channel threads start.
        assertTrue(Cor3Jni.nativeInit(dir, 100, 100, false, 0, channel, null));
        // Both reader threads are daemons, so a thread still running after a test does not keep
        // the JVM alive.
        channel.pollThread.setDaemon(true);
        channel.thread.setDaemon(true);
        channel.pollThread.start();
        channel.thread.start();
    }

    private static MessageTarget path(final String path) {
        return new MessageTarget() {
            @Override
            public void appendPath(StringBuilder builder) {
                builder.append(path);
            }
        };
    }

    /** Every reply line of one call, the status line last. */
    private List<ConfigParser> call(MessageTarget target, String method, Object... args) throws InterruptedException {
        // Replies are added on a reader thread while the test thread waits, so the list is
        // synchronized.
        final List<ConfigParser> lines = Collections.synchronizedList(new ArrayList<ConfigParser>());
        final CountDownLatch done = new CountDownLatch(1);
        channel.callAsync(new OutgoingMessage(target, method, args), new CallTransport.ReplyListener() {
            @Override
            public void onReply(ConfigParser reply) {
                lines.add(reply);
                // The line flagged as a sequence is the call's status and its last reply, so it
                // releases the waiting test.
                if (reply.isSequence) {
                    done.countDown();
                }
            }
        });
        // Waits at most 10 s. A timeout fails with the method's name, and when the call returns,
        // the status line is always the last entry.
        assertTrue(method + " got no status", done.await(10, TimeUnit.SECONDS));
        return lines;
    }

    private ConfigParser status(List<ConfigParser> lines) {
        // The last line is the status, as call guarantees.
        return lines.get(lines.size() - 1);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Reads the arguments as key/value pairs; an odd count throws on the missing value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void searchForANameGetsTheMatchingPlaces() throws Exception {
        MessageTarget search = path("search_test");
        // Record type "P" is set to return primary name, category and point, which appear at
        // fields 1, 2 and 3 of each record.
        assertTrue(status(call(search, "SetOutputFormat",
                map("P", Arrays.asList(new Cor3Value("primary_name"), new Cor3Value("category_id"), new Cor3Value("point"))))).checkErrorNone());

        // Searches for "gare", asking for up to 10 records of type "P".
        List<ConfigParser> lines = call(search, "StartFullSearch", "gare",
                map("record_types", Collections.singletonList(Arrays.asList(new Cor3Value("P"), 10))));

        assertTrue(lines.get(lines.size() - 1).checkErrorNone());
        // The first line is the data: the record type, the action "Add", then the list of records.
        ArgList data = lines.get(0).getList();
        assertEquals("P", data.getString(0));
        assertEquals("Add", data.getString(1));
        List<String> names = new ArrayList<>();
        for (Object record : data.getList(2).items) {
            ArgList fields = (ArgList) record;
            names.add(fields.getString(1));
            assertEquals("train_station", fields.getString(2));
            // The raw point field is wrapped in a one-entry map so JsonObjectWrapper.getPoint can
            // parse it.
            JsonObjectWrapper holder = new JsonObjectWrapper(Collections.singletonMap("point", fields.get(3)));
            assertNotNull(holder.getPoint("point"));
        }
        assertTrue(names.containsAll(Arrays.asList("Gare de Lyon", "Gare du Nord", "Gare de Lyon-Part-Dieu")));
        assertFalse(names.contains("Tour Eiffel"));
    }

    @Test
    public void routeBetweenTwoPointsFollowsTheStraightLine() throws Exception {
        MessageTarget root = path("route_test");
        // The itinerary is made under "route_test", and the roadbook under the itinerary's dotted
        // path; each call must succeed before the next path exists.
        assertTrue(status(call(root, "CreateItinerary", new Cor3Value("itinerary_main"))).checkErrorNone());
        MessageTarget itinerary = path("route_test.itinerary_main");
        assertTrue(status(call(itinerary, "CreateRoadbook", new Cor3Value("roadbook_main"))).checkErrorNone());

        GeoPoint eiffel = new GeoPoint(48.8584, 2.2945);
        GeoPoint louvre = new GeoPoint(48.8606, 2.3376);
        // The two GeoPoints are the route's stops; the first reply line is the route summary.
        List<ConfigParser> lines = call(itinerary, "Start", map("points", Arrays.asList(eiffel, louvre)));

        assertTrue(lines.get(lines.size() - 1).checkErrorNone());
        JsonObjectWrapper route = lines.get(0).getMap();
        // about 3.17 km between the two
        assertEquals(3170f, route.getFloat("distance"), 60f);
        assertEquals(2, route.getArray("points").items.size());
        // the route starts where the app said: latitude first, longitude second, both ways
        GeoPoint start = new JsonObjectWrapper(Collections.singletonMap("p", route.getArray("points").get(0))).getPoint("p");
        assertEquals(eiffel.latitude, start.latitude, 1e-4);
        assertEquals(eiffel.longitude, start.longitude, 1e-4);

        // The roadbook, read from the first maneuver, has a single "Arrive" leg covering the whole
        // route's distance.
        List<ConfigParser> roadbook = call(path("route_test.itinerary_main.roadbook_main"), "Start", map("mode", "FromManeuver"));
        JsonObjectWrapper leg = roadbook.get(0).getMap();
        assertEquals("Arrive", leg.getString("route_instruction"));
        assertEquals(route.getFloat("distance"), leg.getFloat("distance"), 0.01f);
    }

    @Test
    public void engineErrorsReachTheCallerAsStatus() throws Exception {
        // Asking for an unknown place ID ends in an error status whose identifier is kErrNotFound.
        ConfigParser missing = status(call(path("search_test"), "GetPoiDetails", new Cor3Value("P_nowhere")));
        assertFalse(missing.checkErrorNone());
        assertEquals("kErrNotFound", missing.identifier);

        // A route with one stop gives no data line at all: the single reply is a routing error
        // status.
        List<ConfigParser> oneStop = call(path("route_test_err"), "Start", map("points", Collections.singletonList(new GeoPoint(48.85, 2.35))));
        assertEquals(1, oneStop.size());
        assertFalse(oneStop.get(0).checkErrorNone());
        assertEquals("kErrRoutingFatalError", oneStop.get(0).identifier);
    }

    @Test
    public void repliesSplitAcrossCallbacksAreJoinedIntoLines() {
        Cor3MuxReader reader = new Cor3MuxReader();
        byte[] text = "7,D,\"Côte d'Azur\"\n7,S,kErr".getBytes(StandardCharsets.UTF_8);
        int cut = "7,D,\"C".length() + 1; // inside the two-byte ô
        // The first callback ends mid-character and holds no newline, so nothing is queued yet.
        reader.cor3JniCallback(Arrays.copyOfRange(text, 0, cut));
        assertTrue(reader.inbox.messages.isEmpty());
        // This completes the first line; the bytes after its newline wait, with no newline of
        // their own.
        reader.cor3JniCallback(Arrays.copyOfRange(text, cut, text.length));
        // Appending "None\n" completes the second line, "7,S,kErrNone".
        reader.cor3JniCallback("None\n".getBytes(StandardCharsets.UTF_8));

        // The three callbacks produce exactly two lines: the text with its ô whole again, and a
        // status that reads as no error.
        assertEquals(2, reader.inbox.messages.size());
        assertEquals("Côte d'Azur", new ConfigParser((String) reader.inbox.messages.get(0)).getString());
        assertTrue(new ConfigParser((String) reader.inbox.messages.get(1)).checkErrorNone());
    }
}
