package ndrive;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ChannelFactory {
    /**
     * The ads graph's provider AdRequestComponent gives its device binding; what it provides is
     * told nowhere.
     */
    public static final Supplier defaultInstance = new UntoldProvider("ChannelFactory.defaultInstance");
    /** The ads graph's default channel provider (AdsSdkComponent); what it gives is told nowhere. */
    public static final Supplier defaultChannel = new UntoldProvider("ChannelFactory.defaultChannel");

    /** The flow whose values a channel made by create(scope) carries (ChannelCollector). */
    public final Flow<Object> flow;

    public ChannelFactory(Flow<Object> flow) {
        this.flow = flow;
    }

    /** A channel the flow's values are sent through, by a coroutine launched in the scope. */
    public ReceiveChannel<Object> create(CoroutineScope2 scope) {
        return FlowKt.produceIn(flow, scope);
    }

    /** a + b, or Long.MAX_VALUE when the sum overflows. */
    public static long addCap(long a, long b) {
        long sum = a + b;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    /** The array's entries as strings; a missing array gives an empty list. */
    public static ArrayList toStringList(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /** The array's entries one by one; a missing array gives none. */
    public static Iterable iterate(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
        }
        return list;
    }

    /** The string under the key, or null when the key is missing or JSON null. */
    public static String readString(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    /** As iterate: the array's entries one by one; a missing array gives none. */
    public static Iterable asIterable(JSONArray array) {
        return iterate(array);
    }

    /** The string under the key; empty when the key is missing or JSON null. */
    public static String optString(String key, JSONObject json) {
        return json.isNull(key) ? "" : json.optString(key);
    }

    /** A signal between two coroutines: it keeps the latest value sent, so a sender never waits. */
    public static Channel<Object> create() {
        return ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
    }

    /** Where a link's event comes from: a deep link is the DEFAULT origin, as BranchDeepLinkCoroutine's. */
    public static EventOrigin routeOf(LinkType link) {
        return EventOrigin.DEFAULT;
    }
}
