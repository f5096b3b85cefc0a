// Stand-in for the outside SDK's packet a ScreenBuffer can hold (its users call no members).
package ndrive;

public class ScreenBufferPacket {
}
