/*
 * Android platform layer for TLS sockets: at construction it collects the socket adapters that
 * report themselves supported, and each socket operation hands the socket to the first of them
 * that matches it. Certificate chain cleaning uses the platform's X509TrustManagerExtensions when
 * it accepts the trust manager and otherwise falls back to the base class, while cleartext checks
 * go to the system NetworkSecurityPolicy.
 */
package ndrive;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatformAdapter extends PlatformBase {

   /**
    * Same condition that decides whether the constructor offers an Api29SocketAdapter.
    */
   public static final boolean isAndroidQOrLater = LakeTypeConverters.isSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
   public final ArrayList providers;

   public AndroidPlatformAdapter() {
      super(0);
      // The Api29 candidate is null below Android Q or when LakeTypeConverters is unsupported;
      // list order is the search order, so earlier adapters win when several match a socket.
      ArrayList candidates = ArrayUtils.listOfNotNull(new SocketAdapter[]{
            LakeTypeConverters.isSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new Api29SocketAdapter() : null,
            new FactorySocketAdapter(ConscryptFactory.INSTANCE),
            new FactorySocketAdapter(Jdk8Factory.INSTANCE),
            new FactorySocketAdapter(Jdk9Factory.INSTANCE)});
      ArrayList supported = new ArrayList<>();
      for (Object candidate : candidates) {
         if (((SocketAdapter) candidate).isSupported()) {
            supported.add(candidate);
         }
      }

      this.providers = supported;
   }

   @Override
   public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
      CertificateChainCleaner cleaner = null;
      X509TrustManagerExtensions extensions = null;
      // The X509TrustManagerExtensions constructor throws IllegalArgumentException for trust
      // managers it cannot work with, leaving extensions null.
      try {
         extensions = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException e) {
         // Unsupported trust manager; the default cleaner is used below.
      }

      if (extensions != null) {
         cleaner = new TrustManagerWrapper(trustManager, extensions);
      }

      return cleaner == null ? super.buildCertificateChainCleaner(trustManager) : cleaner;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
      Iterator iterator = this.providers.iterator();

      Object candidate;
      // Finds the first supported adapter whose matchesSocket accepts this socket; with none,
      // candidate ends null and the call does nothing.
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while (!((SocketAdapter) candidate).matchesSocket(socket));

      SocketAdapter adapter = (SocketAdapter) candidate;
      if (adapter != null) {
         adapter.configureTlsExtensions(socket, hostname, protocols);
      }
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
      Iterator iterator = this.providers.iterator();

      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while (!((SocketAdapter) candidate).matchesSocket(socket));

      SocketAdapter adapter = (SocketAdapter) candidate;
      // Returns null when no adapter claims the socket.
      return adapter != null ? adapter.getSelectedProtocol(socket) : null;
   }

   @Override
   public final boolean isCleartextTrafficPermitted(String hostname) {
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }
}
