/*
 * Builder that adds stream info, subtitles, metadata and chapters to a StreamMessage. Each add
 * first runs copyOnWrite and then passes instance, cast to StreamMessage, to the matching static
 * adder. The builder must therefore wrap a StreamMessage.
 */
package ndrive;

public final class ProtoBuilder2 extends MessageBuilder {
    public final void addStreamInfo(ProtoPolicy value) {
        this.copyOnWrite();
        StreamMessage.addStreamInfo((StreamMessage)this.instance, value);
    }

    public final void addSubtitle(ProtoPolicy value) {
        this.copyOnWrite();
        StreamMessage.addSubtitle((StreamMessage)this.instance, value);
    }

    public final void addMetadata(ProtoPolicy value) {
        this.copyOnWrite();
        StreamMessage.addMetadata((StreamMessage)this.instance, value);
    }

    public final void addChapter(ProtoPolicy value) {
        this.copyOnWrite();
        StreamMessage.addChapter((StreamMessage)this.instance, value);
    }

    public ProtoBuilder2(GeneratedMessage2 message) {
        super(message);
    }
}
