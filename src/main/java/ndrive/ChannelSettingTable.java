package ndrive;

/** The channel_setting table (ChannelSetting's rows). */
public final class ChannelSettingTable extends AbstractCache {
}
