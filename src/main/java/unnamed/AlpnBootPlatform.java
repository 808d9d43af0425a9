/*
 * Negotiates ALPN for an SSLSocket through three reflected static methods that register, look up
 * and remove a per-socket object. configureAlpn turns the protocol list into names and registers a
 * dynamic proxy backed by an AlpnHandler. getSelectedProtocol fetches that proxy back and reads
 * the handler's fields, and removeAlpn unregisters it. The reflected methods and interface classes
 * come in through the constructor, and the provider goes to the AlpnPlatform superclass.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class AlpnBootPlatform extends AlpnPlatform {
   public final Method getMethod;
   public final Method putMethod;
   public final Method removeMethod;
   public final Class providerClass;
   public final Class callbackClass;

   @Override
   public final int getPriority() {
      return 1;
   }

   public AlpnBootPlatform(Method putMethod, Method getMethod, Method removeMethod, Class providerClass, Class callbackClass, Provider bcProvider) {
      super(bcProvider);
      this.putMethod = putMethod;
      this.getMethod = getMethod;
      this.removeMethod = removeMethod;
      this.providerClass = providerClass;
      this.callbackClass = callbackClass;
   }

   @Override
   public final void configureAlpn(SSLSocket sslSocket, String hostname, List protocols) {
      ArrayList names = new ArrayList(protocols.size());
      int i = 0;

      for (int size = protocols.size(); i < size; ++i) {
         HttpProtocol protocol = (HttpProtocol) protocols.get(i);
         // HTTP_1_0 is left out of the advertised names; for [HTTP_1_0, HTTP_1_1], only HTTP_1_1's
         // protocolName is added.
         if (protocol != HttpProtocol.HTTP_1_0) {
            names.add(protocol.protocolName);
         }
      }

      try {
         // The proxy implements both interfaces, and every call on it goes to one AlpnHandler
         // holding the names; it is defined through AlpnPlatform's class loader.
         this.putMethod.invoke(null, new Object[]{sslSocket, Proxy.newProxyInstance(
            AlpnPlatform.class.getClassLoader(),
            new Class[]{this.providerClass, this.callbackClass},
            new AlpnHandler(names)
         )});
      } catch (IllegalAccessException e) {
         throw new AssertionError(e);
      } catch (InvocationTargetException e) {
         throw new AssertionError(e);
      }
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      try {
         // The proxy registered for this socket is fetched and unwrapped to its AlpnHandler, whose
         // fields hold the outcome.
         AlpnHandler alpnHandler = (AlpnHandler)Proxy.getInvocationHandler(this.getMethod.invoke(null, new Object[]{socket}));
         // A protocol is returned only when unsupported is false and selectedProtocol is set; a
         // supported but empty selection is logged at INFO.
         if (!alpnHandler.unsupported && alpnHandler.selectedProtocol == null) {
            logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
            return null;
         } else {
            return !alpnHandler.unsupported ? alpnHandler.selectedProtocol : null;
         }
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      } catch (InvocationTargetException e) {
         throw new AssertionError();
      }
   }

   @Override
   public final void removeAlpn(SSLSocket sslSocket) {
      try {
         this.removeMethod.invoke(null, new Object[]{sslSocket});
      } catch (IllegalAccessException e) {
         throw new AssertionError();
      } catch (InvocationTargetException e) {
         // A failure inside the removal is only logged at FINE, so this cleanup never throws for
         // it.
         logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", e);
      }
   }
}
