// Stand-in for the generated message that ProtoBuilder2 builds: four repeated byte-string fields,
// each copied before an add so a built message keeps its values.
package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub answers only method codes 4, 5 and 6 and gives null for any other, and never reads
 * `other`; protobuf's generated messages also answer codes such as the parser request.
 */
public final class StreamMessage extends GeneratedMessage2 {
    private static final StreamMessage DEFAULT_INSTANCE = new StreamMessage();
    private List<ProtoPolicy> streamInfo = new ArrayList<>();
    private List<ProtoPolicy> subtitles = new ArrayList<>();
    private List<ProtoPolicy> metadata = new ArrayList<>();
    private List<ProtoPolicy> chapters = new ArrayList<>();

    public static void addStreamInfo(StreamMessage message, ProtoPolicy value) {
        message.streamInfo = added(message.streamInfo, value);
    }

    public static void addSubtitle(StreamMessage message, ProtoPolicy value) {
        message.subtitles = added(message.subtitles, value);
    }

    public static void addMetadata(StreamMessage message, ProtoPolicy value) {
        message.metadata = added(message.metadata, value);
    }

    public static void addChapter(StreamMessage message, ProtoPolicy value) {
        message.chapters = added(message.chapters, value);
    }

    private static List<ProtoPolicy> added(List<ProtoPolicy> list, ProtoPolicy value) {
        List<ProtoPolicy> copy = new ArrayList<>(list);
        copy.add(value);
        return copy;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage2 other) {
        switch (method) {
            case 4:
                return new StreamMessage();
            case 5:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
