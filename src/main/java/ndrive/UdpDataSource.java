/*
 * Reads UDP datagrams from the host and port of a URI. open resolves the host and binds a socket
 * to that address, using a multicast socket that joins the group for multicast addresses and a
 * plain datagram socket otherwise, then sets the receive timeout and returns -1 as the length.
 * read returns one packet in pieces until it is used up, then receives the next. close leaves the
 * group, closes the socket and clears state, and signals transfer end only after a successful
 * open.
 */
package ndrive;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public final class UdpDataSource extends BaseDataSource {

    /**
     * A receive that waits longer than 8000 ms throws SocketTimeoutException, which read wraps in
     * DataSourceException.
     */
    public final int timeoutMs;
    /**
     * DatagramPacket truncates datagrams longer than 2000 bytes; the excess is lost.
     */
    public final byte[] buffer;
    public final DatagramPacket packet;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public InetSocketAddress socketAddress;

    public Uri uri;
    public boolean opened;
    /**
     * Bytes of the current packet not yet returned by read.
     */
    public int remaining;

    public UdpDataSource() {
        super(true);
        this.timeoutMs = 8000;
        this.buffer = new byte[2000];
        // The packet wraps buffer, so each receive overwrites the previous data.
        this.packet = new DatagramPacket(this.buffer, 0, 2000);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            this.uri = dataSpec.uri;
            String host = this.uri.getHost();
            // A URI without a port gives -1 here, which InetSocketAddress rejects with
            // IllegalArgumentException.
            int port = this.uri.getPort();
            transferInitializing();
            try {
                this.address = InetAddress.getByName(host);
                this.socketAddress = new InetSocketAddress(this.address, port);
                if (this.address.isMulticastAddress()) {
                    // The multicast socket binds to the group address and port, then joins the
                    // group.
                    this.multicastSocket = new MulticastSocket(this.socketAddress);
                    this.multicastSocket.joinGroup(this.address);
                    this.socket = this.multicastSocket;
                } else {
                    this.socket = new DatagramSocket(this.socketAddress);
                }
            } catch (IOException e) {
                throw new DataSourceException(e);
            }
            try {
                this.socket.setSoTimeout(this.timeoutMs);
            } catch (SocketException e) {
                throw new DataSourceException(e);
            }
            // opened is set only once the socket is ready, so close signals transfer end only
            // after a successful open.
            this.opened = true;
            transferStarted(dataSpec);
            return -1;
        } catch (Throwable thrown) {
            // Checked exceptions such as DataSourceException pass through sneakyThrow without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() {
        this.uri = null;
        if (this.multicastSocket != null) {
            try {
                // A failed leaveGroup is ignored so the socket is still closed.
                this.multicastSocket.leaveGroup(this.address);
            } catch (IOException e) {
            }
            this.multicastSocket = null;
        }
        // For multicast both fields point to the same socket, which is closed once here.
        if (this.socket != null) {
            this.socket.close();
            this.socket = null;
        }
        this.address = null;
        this.socketAddress = null;
        this.remaining = 0;
        // Clearing opened means repeated close calls signal transfer end once.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws DataSourceException {
        // A zero-length read returns at once without receiving.
        if (length == 0) {
            return 0;
        }
        // A new datagram is received only when the previous one is used up; receive blocks until
        // data arrives or the timeout passes.
        if (this.remaining == 0) {
            try {
                this.socket.receive(this.packet);
            } catch (IOException e) {
                throw new DataSourceException(e);
            }
            this.remaining = this.packet.getLength();
            bytesTransferred(this.remaining);
        }
        // Example: a 1200-byte packet with 700 remaining starts at offset 500; a 300-byte read
        // copies 300 and leaves 400.
        int packetOffset = this.packet.getLength() - this.remaining;
        int bytesToRead = Math.min(this.remaining, length);
        System.arraycopy(this.buffer, packetOffset, target, offset, bytesToRead);
        this.remaining -= bytesToRead;
        return bytesToRead;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
