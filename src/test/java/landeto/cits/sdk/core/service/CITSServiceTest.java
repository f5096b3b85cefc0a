/*
 * Drives CITSService against a CitsStandInServer opened on the port of the test URL resource. The
 * service reports back through listeners the tests install, and the server records what it
 * receives. Covers registration, pushed events, positions from a custom location provider,
 * ping/pong, route and parking requests, company and job requests through the OBU proxy, and the
 * registration retry loop. Most tests first wait until the server counts one registered device,
 * because requests sent before that point are not asserted on.
 */
package landeto.cits.sdk.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.kartatech.karta.gps.fr.R;

import java.time.Duration;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import landeto.cits.sdk.core.interfaces.CITSEventListener;
import landeto.cits.sdk.core.interfaces.CITSLocationProvider;
import landeto.cits.sdk.core.interfaces.CITSParkingEventListener;
import landeto.cits.sdk.core.interfaces.CompanyMessageListener;
import landeto.cits.sdk.core.interfaces.FluxJobListener;
import landeto.cits.sdk.core.model.data.task.TaskStatus;
import landeto.cits.sdk.core.model.response.fleet.company.CompanyConnection;
import landeto.cits.sdk.core.model.response.task.AssignedJobsResponse;
import landeto.cits.sdk.core.model.response.task.UpdateTaskStatusResponse;
import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent;
import landeto.cits.sdk.core.model.response.parking.submodel.Route;
import landeto.cits.sdk.core.model.response.parking.submodel.v2.ParkingReason;
import landeto.cits.sdk.core.model.response.parking.tripadvice.ParkingsTripAdviceResponse;
import landeto.cits.sdk.core.interfaces.RouteRequestMessageListener;
import landeto.cits.sdk.core.model.request.route.CITSRouteStoppedNotification;
import landeto.cits.sdk.core.model.response.route.CitsRouteRequestResponse;
import landeto.cits.sdk.core.model.data.CITSConfiguration;
import landeto.cits.sdk.core.model.data.CITSRegistration;
import landeto.cits.sdk.core.model.enums.CITSBaseURL;
import landeto.cits.sdk.core.model.request.ClientInfo;
import landeto.cits.sdk.core.model.request.DeviceInfo;
import landeto.cits.sdk.core.model.request.VehicleInfo;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;
import landeto.cits.server.CitsStandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The C-ITS service against the stand-in server on the loopback address its URL resource names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CITSServiceTest {
    /**
     * Each event callback adds one string here, so a test can poll for the next callback with a
     * timeout and compare it as text.
     */
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();
    private CitsStandInServer server;
    private CITSService service;

    /**
     * Writes "added", "changed", "deleted" or "cleared" and the event ID, plus the type for
     * additions, so one assertEquals checks both which callback fired and for which event.
     */
    private final CITSEventListener listener = new CITSEventListener() {
        @Override
        public void onEventAdded(BaseEvent event) {
            heard.add("added " + event.info.getEventID() + " " + event.type);
        }

        @Override
        public void onEventChanged(BaseEvent event) {
            heard.add("changed " + event.info.getEventID());
        }

        @Override
        public void onEventDeleted(BaseEvent event) {
            heard.add("deleted " + event.info.getEventID());
        }

        @Override
        public void onDeleteAllEvents() {
            heard.add("cleared");
        }
    };

    @Before
    public void startServerAndService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new CitsStandInServer();
        // The server listens on the port taken from the test URL resource, the same resource
        // CITSBaseURL.TEST points the service at, so the two meet without any hard-coded port.
        server.start(Uri.parse(app.getString(R.string.cits_url_test)).getPort());
        service = new CITSService(app);
        service.getEventManager().setEventListener(listener);
    }

    @After
    public void stop() throws Exception {
        // Stops the service before shutting the server down, so its connection is closed by the
        // client and not cut from under it.
        service.stop(false);
        server.shutdown();
    }

    private void start() {
        // Vehicle type "Car", an Android device and client info; the registration name asserted
        // later is built from the client name, the device OS and the version.
        CITSRegistration registration = new CITSRegistration(
                new VehicleInfo("Car"),
                null,
                new DeviceInfo("Android", "robolectric", null, null, null),
                new ClientInfo("Karta", "2.48.06", 0L, null, 82529800, null));
        service.start(new CITSConfiguration(CITSBaseURL.TEST, "test-key"), registration);
    }

    /**
     * Polls every 20 ms for up to 20 s, then asserts the exact count, so a registration count
     * above the expected one also fails.
     */
    private void awaitRegisteredDevices(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (server.registeredDevices() < count && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(count, server.registeredDevices());
    }

    /**
     * Builds a PoliceSpeedTrap event, version 1, with the given ID. It is used both as a server
     * push and inside a route leg's events.
     */
    private static JSONObject speedTrap(String eventId) throws Exception {
        return new JSONObject("{\"type\":\"PoliceSpeedTrap\",\"info\":{\"eventID\":\"" + eventId
                + "\",\"version\":1,\"source\":\"police\"},\"where\":{\"heading\":90}}");
    }

    @Test
    public void registersThenAPushedEventReachesTheListenerAndItsDeletionRemovesIt() throws Exception {
        start();
        assertTrue(server.awaitReceived("DeviceRegistration", 1, 30_000));
        JSONObject registration = server.received("DeviceRegistration").get(0);
        // The client type name joins the client name, the OS and the version with hyphens.
        assertEquals("Karta-Android-2.48.06", registration.getJSONObject("clientType").getString("name"));
        assertEquals(service.getSessionId(), registration.getString("sessionID"));
        // The event is pushed only after the server has answered the registration, so it reaches a
        // registered session.
        awaitRegisteredDevices(1);

        server.addEvent(speedTrap("trap-1"));
        assertEquals("added trap-1 PoliceSpeedTrap", heard.poll(10, TimeUnit.SECONDS));
        // After the "added" callback, the manager's list holds exactly this one event.
        assertEquals(1, service.getEventManager().getActualEvents().size());

        server.deleteEvent("trap-1");
        assertEquals("deleted trap-1", heard.poll(10, TimeUnit.SECONDS));
        // The listener hears of a deletion just before the event is dropped from the list.
        long end = System.currentTimeMillis() + 2_000;
        while (!service.getEventManager().getActualEvents().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10);
        assertTrue(service.getEventManager().getActualEvents().isEmpty());
    }

    @Test
    public void locationsFromTheProviderReachTheServerAsVehiclePositions() throws Exception {
        // A one-slot array lets the anonymous provider hand the service's callback out to the
        // test, which then calls it as if a fix had arrived.
        Function1<Location, Unit>[] callback = new Function1[1];
        service.setCustomLocationProvider(new CITSLocationProvider() {
            @Override
            public void start(Function1<Location, Unit> locationCallback) {
                callback[0] = locationCallback;
            }

            @Override
            public void stop() {
            }
        });
        start();
        awaitRegisteredDevices(1);
        Location location = new Location("gps");
        location.setLatitude(50.8466);
        location.setLongitude(4.3528);
        location.setSpeed(10f);
        location.setTime(System.currentTimeMillis());
        // The service must already be registered, so the callback set by provider start is in
        // place before the fix is passed in.
        callback[0].invoke(location);

        assertTrue(server.awaitReceived("VehiclePosition", 1, 10_000));
        JSONObject point = server.received("VehiclePosition").get(0).getJSONObject("gpsPoint");
        assertEquals(50.8466, point.getDouble("latitude"), 1e-9);
        // The speed is sent in km/h rounded to an integer: 10 m/s × 3.6 = 36.
        assertEquals(36, point.getInt("speed"));
        // The session ID doubles as the vehicle ID of each position.
        assertEquals(service.getSessionId(), point.getString("vehicleId"));
    }

    @Test
    public void aReplacedProviderNoLongerSendsItsLocations() throws Exception {
        // Two providers, each storing its callback on start and clearing it on stop, so a replaced
        // provider has no callback left to call.
        Function1<Location, Unit>[] callbacks = new Function1[2];
        CITSLocationProvider[] providers = new CITSLocationProvider[2];
        for (int i = 0; i < 2; i++) {
            int index = i;
            providers[i] = new CITSLocationProvider() {
                @Override
                public void start(Function1<Location, Unit> locationCallback) {
                    callbacks[index] = locationCallback;
                }

                @Override
                public void stop() {
                    callbacks[index] = null;
                }
            };
        }
        service.setCustomLocationProvider(providers[0]);
        start();
        awaitRegisteredDevices(1);
        // Swapping in the second provider stops the first, which nulls callbacks[0].
        service.setCustomLocationProvider(providers[1]);
        for (int i = 0; i < 2; i++) {
            Location location = new Location("gps");
            location.setLatitude(i == 0 ? 48.8566 : 50.8466);
            location.setLongitude(4.3528);
            location.setTime(System.currentTimeMillis());
            // A fix at 48.8566 from the first provider is skipped because its callback was
            // cleared. Only the second provider's fix at 50.8466 is sent, and the 300 ms pause
            // gives each send time to reach the server.
            if (callbacks[i] != null) callbacks[i].invoke(location);
            Thread.sleep(300);
        }

        assertTrue(server.awaitReceived("VehiclePosition", 1, 10_000));
        JSONObject point = server.received("VehiclePosition").get(0).getJSONObject("gpsPoint");
        // The first position the server received is the second provider's, proving nothing came
        // from the replaced one.
        assertEquals(50.8466, point.getDouble("latitude"), 1e-9);
    }

    @Test
    public void aServerPingIsAnsweredWithAPongEchoingItsTime() throws Exception {
        start();
        awaitRegisteredDevices(1);
        server.ping();
        assertTrue(server.awaitReceived("Pong", 1, 10_000));
        JSONObject pong = server.received("Pong").get(0);
        // The server's timestamp is echoed in UTC form, which ends in "Z", next to the client's
        // own timestamp.
        assertTrue(pong.getString("timestampCP").endsWith("Z"));
        assertTrue(pong.has("timestampClient"));
    }

    @Test
    public void aSetRouteRequestIsAnsweredToTheRouteListener() throws Exception {
        BlockingQueue<CitsRouteRequestResponse> answers = new LinkedBlockingQueue<>();
        service.getRouteRequestManager().setRouteRequestMessageListener(new RouteRequestMessageListener() {
            @Override
            public void onRouteRequestResponse(CitsRouteRequestResponse response) {
                answers.add(response);
            }

            @Override
            public void onRouteStoppedNotification(CITSRouteStoppedNotification notification) {
            }
        });
        start();
        awaitRegisteredDevices(1);
        // Sends the route ID and two [longitude, latitude] pairs; the answer comes back through
        // the route listener, not as a return value.
        service.getRouteRequestManager().sendSetRouteRequest("route-7",
                Arrays.asList(Arrays.asList(4.3528, 50.8466), Arrays.asList(4.3601, 50.8503)));
        CitsRouteRequestResponse answer = answers.poll(10, TimeUnit.SECONDS);
        assertEquals("route-7", answer.getRouteID());
        // The answer carries the same route ID and reports the request as processed.
        assertTrue(answer.getProcessed());
    }

    @Test
    public void aParkingTripAdviceListsTheParkingsNearTheTripNearestFirst() throws Exception {
        BlockingQueue<BaseParkingEvent> parkingEvents = new LinkedBlockingQueue<>();
        service.getEventManager().setParkingEventListener(new CITSParkingEventListener() {
            @Override
            public void onParkingEventAdded(BaseParkingEvent event) {
                parkingEvents.add(event);
            }

            @Override
            public void onDeleteAllParkingEvents() {
            }
        });
        // Three parkings are set up on the server before the service starts. "near" is about
        // 0.0004° of latitude, some 45 m, from the trip's start, and "far" is about 0.0134°, some
        // 1.5 km, away.
        server.addParking(new JSONObject("{\"parkingID\":\"far\",\"location\":{\"wgs84\":[{\"lat\":50.8600,\"lng\":4.3528}]}}"));
        server.addParking(new JSONObject("{\"parkingID\":\"near\",\"location\":{\"wgs84\":[{\"lat\":50.8470,\"lng\":4.3530}]}}"));
        // "elsewhere" lies about 0.37° of latitude north, around 40 km, from the trip, and must
        // not appear in the advice.
        server.addParking(new JSONObject("{\"parkingID\":\"elsewhere\",\"location\":{\"wgs84\":[{\"lat\":51.2194,\"lng\":4.4025}]}}"));
        start();
        awaitRegisteredDevices(1);
        Location from = new Location("gps");
        from.setLatitude(50.8466);
        from.setLongitude(4.3528);
        Location to = new Location("gps");
        to.setLatitude(50.8503);
        to.setLongitude(4.3601);
        // The trip is given as its start and end locations; the advice comes back to the parking
        // listener as a ParkingsTripAdviceResponse.
        service.getRequestManager().requestParkingTripAdvice("user-1", "map", new VehicleInfo("Car"), Arrays.asList(from, to));

        ParkingsTripAdviceResponse advice = (ParkingsTripAdviceResponse) parkingEvents.poll(10, TimeUnit.SECONDS);
        // Only the two parkings near the trip are listed, the nearer one first and marked as the
        // best option.
        assertEquals(2, advice.getParkings().size());
        assertEquals("near", advice.getParkings().get(0).getParking().getParkingID());
        assertEquals(ParkingReason.BEST_OPTION, advice.getParkings().get(0).getReason());
        // The parking's wgs84 location is parsed back into a Location with the same latitude.
        assertEquals(50.8470, advice.getParkings().get(0).getParking().getParsedLocation().getLatitude(), 1e-9);
        assertEquals("far", advice.getParkings().get(1).getParking().getParkingID());
    }

    @Test
    public void aRouteLegKeepsTheEventsAlongIt() throws Exception {
        // Parses a route JSON with a single car leg whose events array holds one speed trap, with
        // no server involved.
        Route route = new Route(new JSONObject("{\"travelTimes\":{},\"departureTime\":\"10:00\",\"arrivalTime\":\"10:20\","
                + "\"legs\":[{\"mode\":\"car\",\"travelTimes\":{},\"visualization\":{\"type\":\"Point\",\"coordinates\":[4.3528,50.8466]},"
                + "\"events\":[" + speedTrap("trap-1") + "]}]}"));
        assertEquals(1, route.legs[0].events.length);
        assertEquals("trap-1", route.legs[0].events[0].info.getEventID());
    }

    @Test
    public void overTheOBUProxyCompanyAndJobRequestsAreAnsweredFromWhatTheServerHolds() throws Exception {
        server.addCompany("INV-1", new JSONObject("{\"companyId\":\"c-1\",\"name\":\"Transports Rhone\",\"picture\":\"\","
                + "\"contactInfo\":{\"telephone\":\"0400000000\",\"address\":\"1 quai\",\"city\":\"Lyon\",\"postalCode\":\"69002\"},"
                + "\"connectionOptions\":[]}"));
        server.addJob(new JSONObject("{\"id\":\"job-1\",\"name\":\"Delivery\",\"companyId\":\"c-1\",\"status\":\"accepted\","
                + "\"tasks\":[{\"id\":\"task-1\",\"name\":\"Unload\",\"order\":1,\"reference\":\"R1\",\"status\":\"pending\","
                + "\"taskType\":\"navigation\",\"jobId\":\"job-1\",\"destination\":{\"coordinate\":{\"lat\":45.76,\"lon\":4.83},"
                + "\"address\":\"Lyon\",\"fullAddress\":{\"country\":\"France\",\"city\":\"Lyon\",\"street\":\"Rue de la Republique\"}}}]}"));
        // The caller's company and job listeners: each answer (its last argument) is kept.
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        // One dynamic proxy stands in for both CompanyMessageListener and FluxJobListener. A call
        // with arguments queues its last argument, the answer, and a call with no arguments queues
        // the method name.
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CompanyMessageListener.class, FluxJobListener.class},
                (proxy, method, args) -> {
                    answers.add(args == null ? method.getName() : args[args.length - 1]);
                    return null;
                });
        service.getCompanyModuleManager().setCompanyMessageListener((CompanyMessageListener) listener);
        service.getFluxJobsManager().setFluxJobListener((FluxJobListener) listener);
        // The OBU connection state is queued as "connected true" or "connected false", in the same
        // queue as the answers.
        service.getObuConnectionManager().setConnectionStatusListener(connected -> answers.add("connected " + connected));
        service.enableOBUProxy(true);
        start();
        // Company and job requests are made only after the proxy connection reports itself
        // connected.
        assertEquals("connected true", answers.poll(30, TimeUnit.SECONDS));

        // "INV-1" is the invitation held by the server for company c-1; "NONE" matches nothing, so
        // its connection comes back unconnected, in the order of the request list.
        service.getCompanyModuleManager().requestConnectCompanies(Arrays.asList("INV-1", "NONE"));
        List<CompanyConnection> connections = (List<CompanyConnection>) answers.poll(10, TimeUnit.SECONDS);
        assertEquals("c-1", connections.get(0).getCompanyId());
        assertTrue(connections.get(0).getConnected());
        assertFalse(connections.get(1).getConnected());

        // The task status update is answered with the new status, and the server keeps it, as the
        // job list fetched next shows.
        service.getFluxJobsManager().requestUpdateTaskStatus("task-1", TaskStatus.DONE);
        assertEquals(TaskStatus.DONE, ((UpdateTaskStatusResponse) answers.poll(10, TimeUnit.SECONDS)).getStatus());
        service.getFluxJobsManager().requestAssignedJobs();
        AssignedJobsResponse assigned = (AssignedJobsResponse) answers.poll(10, TimeUnit.SECONDS);
        // The assigned job's only task now reads DONE, not the "pending" it was stored with.
        assertEquals(TaskStatus.DONE, assigned.getJobs().get(0).getTasks().get(0).getStatus());
    }

    @Test
    public void anUnansweredRegistrationIsSentAgainEveryTenSecondsThenTheServiceReconnects() throws Exception {
        // The server leaves the first six registrations unanswered: the first send and its five
        // retries on one connection.
        server.ignoreRegistrations(6);
        start();
        assertTrue(server.awaitReceived("DeviceRegistration", 1, 30_000));
        // The retry check is posted right after the send: it is awaited on the main looper.
        long due = SystemClock.uptimeMillis() + 10_000;
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() < due && System.currentTimeMillis() < end) Thread.sleep(10);

        // Advancing the looper 9.9 s stays short of the timeout, so after a short real-time wait
        // still only one registration has arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_900));
        Thread.sleep(300);
        assertEquals(1, server.received("DeviceRegistration").size());

        // Five retries, ten seconds apart, on the same connection.
        for (int sent = 2; sent <= 6; sent++) {
            // The first step adds the missing 100 ms to reach the 10 s timeout. Each later step
            // adds a full 10 s, so registrations 2 to 6 arrive one per step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(sent == 2 ? 100 : 10_000));
            assertTrue(server.awaitReceived("DeviceRegistration", sent, 10_000));
        }
        // None of the six were answered, so the server counts no registered device.
        assertEquals(0, server.registeredDevices());

        // The sixth timeout restarts the service: a new connection registers, and is answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000));
        assertTrue(server.awaitReceived("DeviceRegistration", 7, 30_000));
        awaitRegisteredDevices(1);
        // The seventh registration, index 6, is the new connection's, and it carries the service's
        // current session ID.
        assertEquals(service.getSessionId(), server.received("DeviceRegistration").get(6).getString("sessionID"));
    }
}
