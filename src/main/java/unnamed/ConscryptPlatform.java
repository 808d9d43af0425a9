/*
 * Configures TLS sockets through reflective method handles held in four PlaybackNotificationHelper
 * fields, and passes the security provider to the AlpnPlatform parent. configureSocket turns on
 * session tickets and sets the host name only when a host name is given, then sets the ALPN
 * protocol list if the socket class has that setter. getSelectedProtocol reads the negotiated
 * protocol back as UTF-8 text.
 */
package unnamed;

import java.security.Provider;
import java.util.List;
import kotlin.text.Charsets;

import javax.net.ssl.SSLSocket;

public final class ConscryptPlatform extends AlpnPlatform {

   public final PlaybackNotificationHelper sessionTicketsSetter;
   public final PlaybackNotificationHelper hostnameSetter;
   public final PlaybackNotificationHelper alpnSelectedGetter;
   public final PlaybackNotificationHelper alpnProtocolsSetter;
   /**
    * Fixed at construction and returned unchanged by getProtocolLevel.
    */
   public final int protocolLevel;

   public ConscryptPlatform(PlaybackNotificationHelper sessionTicketsSetter, PlaybackNotificationHelper hostnameSetter, PlaybackNotificationHelper alpnSelectedGetter, PlaybackNotificationHelper alpnProtocolsSetter, Provider provider, int protocolLevel) {
      super(provider);
      this.sessionTicketsSetter = sessionTicketsSetter;
      this.hostnameSetter = hostnameSetter;
      this.alpnSelectedGetter = alpnSelectedGetter;
      this.alpnProtocolsSetter = alpnProtocolsSetter;
      this.protocolLevel = protocolLevel;
   }

   @Override
   public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
      // A null host name skips both session tickets and host name setup, leaving the socket's
      // defaults in place.
      if (hostname != null) {
         this.sessionTicketsSetter.invokeOptionalWithoutCheckedException(socket, new Object[]{Boolean.TRUE});
         this.hostnameSetter.invokeOptionalWithoutCheckedException(socket, new Object[]{hostname});
      }

      // The setter is looked up on the socket's runtime class, and the protocol list is set only
      // when that lookup finds a method.
      if (this.alpnProtocolsSetter.getMethod(socket.getClass()) != null) {
         this.alpnProtocolsSetter.invokeWithoutCheckedException(socket, new Object[]{AlpnPlatform.toAlpnProtocolList(protocols)});
      }

   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      boolean hasGetter = false;
      // Without a getter on this socket class the method returns null, the same result as when the
      // getter returns no bytes.
      if (this.alpnSelectedGetter.getMethod(socket.getClass()) != null) {
         hasGetter = true;
      }

      String selected = null;
      if (!hasGetter) {
         return selected;
      } else {
         byte[] alpnResult = (byte[])this.alpnSelectedGetter.invokeWithoutCheckedException(socket, new Object[0]);
         if (alpnResult != null) {
            selected = new String(alpnResult, Charsets.UTF_8);
         }

         return selected;
      }
   }

   @Override
   public final int getProtocolLevel() {
      return this.protocolLevel;
   }
}
