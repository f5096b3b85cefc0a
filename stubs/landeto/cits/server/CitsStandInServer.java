package landeto.cits.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import standin.LoopbackServer;

/**
 * Stand-in for the C-ITS server, which can't be had here: a small server on this machine's
 * loopback (a plain socket server with websocket framing, RFC 6455) that speaks the messages the
 * SDK (landeto.cits.sdk) sends and parses. It registers devices (DeviceRegistration), keeps their
 * last position (VehiclePosition), answers health checks and event syncs, pushes the events it
 * holds to registered devices and tells them of deletions, answers route and parking requests from
 * what they carry, and takes ratings. It also speaks as an OBU proxy to a device that says hello in
 * that mode: it answers the fleet metadata, company and job requests (wrapped per module, their
 * JSON in Base64) from what they carry and the companies and jobs it holds. The C-ITS base URL
 * resources point at it.
 */
public final class CitsStandInServer extends LoopbackServer {
    /** Port of the loopback addresses in res/values/cits.xml. */
    public static final int DEFAULT_PORT = 18765;

    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> events = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<JSONObject> parkings = new CopyOnWriteArrayList<>();
    private final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /** Companies by invite code (a company as the SDK reads it: companyId, name, picture, contactInfo, connectionOptions). */
    private final Map<String, JSONObject> companies = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Jobs by id (a job as the SDK reads it: id, name, companyId, status, tasks). */
    private final Map<String, JSONObject> jobs = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile int registrationsToIgnore;

    /** One websocket connection of a device. */
    private final class Session {
        final Socket socket;
        final OutputStream out;
        volatile boolean registered;
        volatile String sessionId;
        volatile JSONObject lastPosition;
        /** Said hello as an OBU proxy client: its messages are module envelopes {type, p}. */
        volatile boolean obu;
        /** Ids of the companies this device is connected to. */
        final java.util.Set<String> connectedCompanies = java.util.concurrent.ConcurrentHashMap.newKeySet();

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        /** Reads frames until the device closes; text and binary (gzip) messages are answered. */
        void run(InputStream in) throws IOException, JSONException {
            sessions.add(this);
            send(new JSONObject().put("type", "Welcome").put("Msg", "welcome"));
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            int messageOpcode = 0;
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                int opcode = b0 & 0x0f;
                long length = b1 & 0x7f;
                if (length == 126) {
                    length = (in.read() << 8) | in.read();
                } else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) length = (length << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? readFully(in, 4) : null;
                byte[] payload = readFully(in, (int) length);
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                }
                if (opcode == 8) {
                    writeFrame(8, payload);
                    return;
                } else if (opcode == 9) {
                    writeFrame(10, payload);
                } else if (opcode == 0 || opcode == 1 || opcode == 2) {
                    if (opcode != 0) messageOpcode = opcode;
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        byte[] whole = message.toByteArray();
                        message.reset();
                        handle(this, messageOpcode == 2 ? gunzip(whole) : new String(whole, StandardCharsets.UTF_8));
                    }
                }
            }
        }

        void send(JSONObject message) {
            try {
                writeFrame(1, message.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                sessions.remove(this);
            }
        }

        private synchronized void writeFrame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >> 8);
                frame.write(payload.length & 0xff);
            } else {
                frame.write(127);
                for (int i = 7; i >= 0; i--) frame.write((int) (((long) payload.length >> (8 * i)) & 0xff));
            }
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    public CitsStandInServer() {
        super("cits-stand-in");
    }

    @Override
    public void shutdown() throws IOException {
        super.shutdown();
        for (Session session : sessions) {
            session.socket.close();
        }
        sessions.clear();
    }

    /** One connection: a websocket upgrade to /cits or /obu, else one plain HTTP answer. */
    @Override
    protected void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            Map<String, String> headers = readHeaders(in);
            if (requestLine == null) return;
            String[] parts = requestLine.split(" ");
            String path = parts.length > 1 ? parts[1] : "";
            String key = headers.get("sec-websocket-key");
            if ((path.startsWith("/cits") || path.startsWith("/obu")) && key != null) {
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
                OutputStream out = s.getOutputStream();
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Session session = new Session(s);
                try {
                    session.run(in);
                } finally {
                    sessions.remove(session);
                }
                return;
            }
            byte[] body = readFully(in, Integer.parseInt(headers.getOrDefault("content-length", "0")));
            int code;
            String answer;
            if (path.startsWith("/v3/gmp/")) {
                // Ratings of reports and road signs: accepted when they carry a body.
                code = body.length > 0 ? 200 : 400;
                answer = new JSONObject().put("status", body.length > 0 ? "success" : "badrequest").toString();
            } else if (path.endsWith(".json")) {
                // Static road signs per geohash cell: none are held here.
                code = 200;
                answer = "[]";
            } else {
                code = 404;
                answer = "{}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\nContent-Type: application/json\r\n"
                    + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            // The connection ends; the device reconnects as it would with the real server.
            if (!isShutDown()) System.err.println("C-ITS stand-in: connection ended: " + e);
        }
    }

    /** The next count registrations get no reply, as when the server is overloaded. */
    public void ignoreRegistrations(int count) {
        registrationsToIgnore = count;
    }

    /** Holds the event (keyed by its info.eventID) and pushes it to every registered device. */
    public void addEvent(JSONObject event) throws JSONException {
        events.put(event.getJSONObject("info").getString("eventID"), event);
        for (Session session : sessions) {
            if (session.registered) session.send(event);
        }
    }

    /** Drops the event and tells every registered device it was deleted. */
    public void deleteEvent(String eventId) throws JSONException {
        if (events.remove(eventId) == null) return;
        JSONObject deletion = new JSONObject()
                .put("type", "EventDeletion")
                .put("info", new JSONObject().put("eventID", eventId).put("isDeleted", true));
        for (Session session : sessions) {
            if (session.registered) session.send(deletion);
        }
    }

    /** A parking (parkingInfo as the SDK reads it: parkingID, name, location.wgs84, space) to advise. */
    public void addParking(JSONObject parkingInfo) {
        parkings.add(parkingInfo);
    }

    /** A company to answer for, under its invite code. */
    public void addCompany(String inviteCode, JSONObject company) {
        companies.put(inviteCode, company);
    }

    /** A job (with its tasks) assigned to the devices. */
    public void addJob(JSONObject job) throws JSONException {
        jobs.put(job.getString("id"), job);
    }

    /** Sends a Ping to every device; they answer with a Pong. */
    public void ping() throws JSONException {
        for (Session session : sessions) {
            session.send(new JSONObject().put("type", "Ping").put("timestampCP", now()));
        }
    }

    /** Every message received, in order. */
    public List<JSONObject> received() {
        return new ArrayList<>(received);
    }

    /** Received messages of one type. */
    public List<JSONObject> received(String type) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject message : received) {
            if (type.equals(message.optString("type"))) result.add(message);
        }
        return result;
    }

    public int registeredDevices() {
        int count = 0;
        for (Session session : sessions) {
            if (session.registered) count++;
        }
        return count;
    }

    /** Waits (up to timeoutMs) until count messages of the type have arrived. */
    public boolean awaitReceived(String type, int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (received(type).size() < count) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
        return true;
    }

    private void handle(Session session, String text) {
        try {
            JSONObject message;
            try {
                message = new JSONObject(text);
            } catch (JSONException e) {
                session.send(error("ErrorInvalidMessage", "not JSON: " + text));
                return;
            }
            answer(session, message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void answer(Session session, JSONObject message) throws JSONException {
        received.add(message);
        if (message.opt("type") instanceof Number && (session.obu || (message.getInt("type") == 0 && message.has("timestamp")))) {
            answerAsProxy(session, message);
            return;
        }
        String type = message.optString("type");
        switch (type) {
            case "DeviceRegistration":
                if (registrationsToIgnore > 0) {
                    registrationsToIgnore--;
                    return;
                }
                session.sessionId = message.optString("sessionID", null);
                session.registered = true;
                session.send(new JSONObject().put("type", "DeviceRegistrationReply").put("registered", true)
                        .put("sessionID", session.sessionId));
                // A newly registered device gets every event the server holds.
                for (JSONObject event : new ArrayList<>(events.values())) {
                    session.send(event);
                }
                return;
            case "DeviceMetadataUpdate":
                if (!session.registered) session.send(error("ErrorClientUnregistered", "metadata update before registration"));
                return;
            case "VehiclePosition":
                if (!session.registered) {
                    session.send(error("ErrorClientUnregistered", "position before registration"));
                    return;
                }
                session.lastPosition = message.optJSONObject("gpsPoint");
                return;
            case "HealthCheck":
                session.send(new JSONObject().put("type", "HealthCheckResponse")
                        .put("status", session.registered ? "OK" : "NOK"));
                return;
            case "EventSyncRequest":
                syncEvents(session, message);
                return;
            case "SetRouteRequest": {
                JSONArray route = message.optJSONArray("route");
                boolean processed = route != null && route.length() >= 2;
                session.send(new JSONObject().put("type", "SetRouteResponse").put("routeID", message.optString("routeID"))
                        .put("processed", processed)
                        .put("message", processed ? "route of " + route.length() + " points set" : "a route needs two points"));
                return;
            }
            case "CancelRouteRequest":
                session.send(new JSONObject().put("type", "CancelRouteResponse").put("routeID", message.optString("routeID", ""))
                        .put("processed", true).put("message", "route cancelled"));
                return;
            case "ParkingsTripAdviceRequest":
                session.send(tripAdvice(message));
                return;
            default:
                // Pongs, sensor data, confirmations, monitoring and other reports are kept only.
        }
    }

    /**
     * A message to the OBU proxy: the hello (type 0) is answered with a hello response (type 1 with a
     * timestamp); a module envelope is unwrapped and its request answered in an envelope of the same
     * module: fleet metadata (300), jobs (308), companies (400). Other modules' messages (dispatch
     * receipts and replies, language updates) are kept only.
     */
    private void answerAsProxy(Session session, JSONObject message) throws JSONException {
        int module = message.getInt("type");
        if (module == 0) {
            session.obu = true;
            session.sessionId = message.optString("sessionID", null);
            session.send(new JSONObject().put("type", 1).put("timestamp", now()));
            return;
        }
        String payload = message.optString("p", null);
        if (payload == null) return;
        JSONObject request = new JSONObject(new String(Base64.getMimeDecoder().decode(payload), StandardCharsets.UTF_8));
        received.add(request);
        JSONObject reply;
        switch (module) {
            case 300:
                reply = new JSONObject().put("success", true);
                break;
            case 308:
                reply = jobAnswer(request);
                break;
            case 400:
                reply = companyAnswer(session, request);
                break;
            default:
                return;
        }
        session.send(new JSONObject().put("type", module)
                .put("p", Base64.getEncoder().encodeToString(reply.toString().getBytes(StandardCharsets.UTF_8))));
    }

    /** The company with the device's connection to it. */
    private JSONObject companyFor(Session session, JSONObject company) throws JSONException {
        return new JSONObject(company.toString()).put("connected", session.connectedCompanies.contains(company.getString("companyId")));
    }

    private String inviteCodeOf(String companyId) throws JSONException {
        for (Map.Entry<String, JSONObject> entry : new ArrayList<>(companies.entrySet())) {
            if (entry.getValue().getString("companyId").equals(companyId)) return entry.getKey();
        }
        return null;
    }

    /** Company requests (by type: 1 list, 2 one by invite code, 3 connect, 4 disconnect, 7 several, 10 check code, 11 connect with reference). */
    private JSONObject companyAnswer(Session session, JSONObject request) throws JSONException {
        int type = request.optInt("type");
        JSONObject answer = new JSONObject().put("type", type).put("success", true);
        String inviteCode = request.optString("inviteCode");
        JSONObject company = companies.get(inviteCode);
        switch (type) {
            case 1: {
                JSONArray ids = request.optJSONArray("companyIds");
                List<String> named = new ArrayList<>();
                for (int i = 0; ids != null && i < ids.length(); i++) named.add(ids.getString(i));
                JSONArray list = new JSONArray();
                for (JSONObject held : new ArrayList<>(companies.values())) {
                    if (named.isEmpty() || named.contains(held.getString("companyId"))) list.put(companyFor(session, held));
                }
                return answer.put("companies", list);
            }
            case 2:
                if (company == null) break;
                return answer.put("inviteCode", inviteCode).put("company", companyFor(session, company));
            case 7: {
                JSONArray list = new JSONArray();
                JSONArray codes = request.optJSONArray("inviteCodes");
                for (int i = 0; codes != null && i < codes.length(); i++) {
                    JSONObject held = companies.get(codes.getString(i));
                    if (held != null) list.put(new JSONObject().put("inviteCode", codes.getString(i)).put("company", companyFor(session, held)));
                }
                return answer.put("companies", list);
            }
            case 3:
            case 4: {
                boolean connect = type == 3;
                JSONArray keys = request.optJSONArray(connect ? "inviteCodes" : "companyIds");
                JSONArray connections = new JSONArray();
                for (int i = 0; keys != null && i < keys.length(); i++) {
                    String key = keys.getString(i);
                    JSONObject held = connect ? companies.get(key) : null;
                    String companyId = connect ? (held == null ? "" : held.getString("companyId")) : key;
                    if (connect && held != null) session.connectedCompanies.add(companyId);
                    if (!connect) session.connectedCompanies.remove(companyId);
                    connections.put(new JSONObject().put("companyId", companyId)
                            .put("connected", connect && held != null)
                            .put("inviteCode", connect ? key : inviteCodeOf(key))
                            .put("message", connect ? (held == null ? "unknown invite code" : "connected") : "disconnected"));
                }
                return answer.put("connections", connections);
            }
            case 10:
                return answer.put("status", company == null ? "invalid" : "valid")
                        .put("message", company == null ? "unknown invite code" : company.optString("name"));
            case 11:
                if (company == null) break;
                session.connectedCompanies.add(company.getString("companyId"));
                return answer.put("connection", new JSONObject().put("companyId", company.getString("companyId"))
                        .put("connected", true).put("inviteCode", inviteCode).put("refCode", request.optString("refCode"))
                        .put("message", "connected"));
            default:
                return new JSONObject().put("type", type).put("success", false).put("message", "unknown company request " + type);
        }
        return new JSONObject().put("type", type).put("success", false).put("message", "unknown invite code " + inviteCode);
    }

    /** Job requests (by type: 1 a job by id, 2 the assigned tasks, 3 a task's new status, 4 the assigned jobs). */
    private JSONObject jobAnswer(JSONObject request) throws JSONException {
        int type = request.optInt("type");
        JSONObject answer = new JSONObject().put("type", type).put("success", true);
        List<JSONObject> held = new ArrayList<>(jobs.values());
        switch (type) {
            case 1: {
                JSONObject job = jobs.get(request.optString("jobId"));
                return job == null ? answer.put("success", false) : answer.put("job", job);
            }
            case 2: {
                JSONArray tasks = new JSONArray();
                for (JSONObject job : held) {
                    JSONArray jobTasks = job.getJSONArray("tasks");
                    for (int i = 0; i < jobTasks.length(); i++) tasks.put(jobTasks.get(i));
                }
                return answer.put("tasks", tasks);
            }
            case 3:
                for (JSONObject job : held) {
                    JSONArray jobTasks = job.getJSONArray("tasks");
                    for (int i = 0; i < jobTasks.length(); i++) {
                        JSONObject task = jobTasks.getJSONObject(i);
                        if (task.getString("id").equals(request.optString("taskId"))) {
                            task.put("status", request.getString("status")).put("lastStatusChange", now());
                            return answer.put("taskId", task.getString("id")).put("status", request.getString("status"));
                        }
                    }
                }
                return answer.put("success", false);
            case 4:
                return answer.put("jobs", new JSONArray(held));
            default:
                return answer.put("success", false);
        }
    }

    /** Sends the held events the device lacks or holds in an older version, and deletes the ones gone. */
    private void syncEvents(Session session, JSONObject request) throws JSONException {
        Map<String, Integer> known = new LinkedHashMap<>();
        JSONArray list = request.optJSONArray("events");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject shortEvent = list.getJSONObject(i);
            known.put(shortEvent.optString("eventID"), shortEvent.optInt("version", -1));
        }
        for (JSONObject event : new ArrayList<>(events.values())) {
            JSONObject info = event.getJSONObject("info");
            Integer version = known.remove(info.getString("eventID"));
            if (version == null || version < info.optInt("version", -1)) session.send(event);
        }
        for (String gone : known.keySet()) {
            session.send(new JSONObject().put("type", "EventDeletion")
                    .put("info", new JSONObject().put("eventID", gone).put("isDeleted", true)));
        }
    }

    /**
     * The held parkings within 2 km of the trip sent, nearest first: the nearest is the "Best
     * option", the others "Alternative option".
     */
    private JSONObject tripAdvice(JSONObject request) throws JSONException {
        JSONArray coordinates = new JSONArray();
        JSONObject trip = request.optJSONObject("trip");
        JSONArray features = trip == null ? null : trip.optJSONArray("features");
        if (features != null && features.length() > 0) {
            coordinates = features.getJSONObject(0).getJSONObject("geometry").getJSONArray("coordinates");
        }
        List<double[]> near = new ArrayList<>(); // {distance, index}
        for (int p = 0; p < parkings.size(); p++) {
            JSONObject point = parkings.get(p).getJSONObject("location").getJSONArray("wgs84").getJSONObject(0);
            double best = Double.MAX_VALUE;
            for (int i = 0; i < coordinates.length(); i++) {
                JSONArray lonLat = coordinates.getJSONArray(i);
                best = Math.min(best, distanceMeters(point.getDouble("lat"), point.getDouble("lng"), lonLat.getDouble(1), lonLat.getDouble(0)));
            }
            if (best <= 2000) near.add(new double[]{best, p});
        }
        near.sort((x, y) -> Double.compare(x[0], y[0]));
        JSONArray result = new JSONArray();
        for (double[] entry : near) {
            result.put(new JSONObject().put("parking", new JSONObject().put("parkingInfo", parkings.get((int) entry[1])))
                    .put("reason", result.length() == 0 ? "Best option" : "Alternative option"));
        }
        String reason = result.length() == 0 ? "No available nearby parkings found."
                : result.length() == 1 ? "Only available parking" : "Best number of options";
        return new JSONObject().put("type", "ParkingsTripAdviceResponse").put("requestID", request.optString("requestID"))
                .put("parkings", result).put("reason", reason);
    }

    private static JSONObject error(String typeOfError, String message) throws JSONException {
        return new JSONObject().put("type", "ErrorType").put("typeOfError", typeOfError).put("errorMessage", message);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String gunzip(byte[] bytes) {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }

    /** Runs the stand-in on its default port until the process is ended. */
    public static void main(String[] args) throws Exception {
        CitsStandInServer standIn = new CitsStandInServer();
        standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("C-ITS stand-in server on 127.0.0.1:" + standIn.getPort());
        Thread.sleep(TimeUnit.DAYS.toMillis(1));
    }
}
