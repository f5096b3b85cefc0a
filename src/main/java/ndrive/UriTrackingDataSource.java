/*
 * DataSource wrapper that tracks a URI in lastOpenedUri while passing open, read, close, headers
 * and listeners through to upstream. open first records the requested URI, then replaces it with
 * the URI upstream reports once opening succeeds.
 */
package ndrive;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class UriTrackingDataSource implements DataSource
{
	public final DataSource upstream;
	public Uri lastOpenedUri;

	public UriTrackingDataSource (final DataSource dataSource)
	{
		super ();

		this.upstream = dataSource;
		this.lastOpenedUri = Uri.EMPTY;
		Collections.emptyMap ();
	}

	@Override
	public final long open (final DataSpec dataSpec) throws IOException
	{
		// If upstream.open throws, lastOpenedUri keeps the requested URI.
		this.lastOpenedUri = dataSpec.uri;
		Collections.emptyMap ();
		final DataSource upstream = this.upstream;
		final long length = upstream.open (dataSpec);
		final Uri uri = upstream.getUri ();
		// getClass acts as a null check: a null URI from upstream throws NullPointerException
		// after the open has already succeeded.
		uri.getClass ();
		this.lastOpenedUri = uri;
		upstream.getResponseHeaders ();
		return length;
	}

	@Override
	public final void close () throws IOException
	{
		this.upstream.close ();
	}

	@Override
	public final Map getResponseHeaders ()
	{
		return this.upstream.getResponseHeaders ();
	}

	@Override
	public final Uri getUri ()
	{
		// Returns upstream's current URI, not lastOpenedUri.
		return this.upstream.getUri ();
	}

	@Override
	public final int read (final byte[] buffer, final int offset, final int length) throws IOException
	{
		return this.upstream.read (buffer, offset, length);
	}

	@Override
	public final void addTransferListener (final TransferListener transferListener)
	{
		transferListener.getClass ();
		this.upstream.addTransferListener (transferListener);
	}
}
