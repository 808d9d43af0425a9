package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.util.List;
import java.util.logging.Logger;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in (stubs/) for the bundled OkHttp 3's TLS platform base that AlpnBootPlatform and
 * ConscryptPlatform extend: its provider and log, TLS hooks that leave a socket as it is, and the
 * length-prefixed ALPN protocol list. The served OkHttp 4 has its own platforms; no TLS socket is
 * made through these.
 */
public class AlpnPlatform {
    public static final Logger logger = Logger.getLogger(AlpnPlatform.class.getName());
    public final Provider provider;

    public AlpnPlatform(Provider provider) {
        this.provider = provider;
    }

    public int getPriority() {
        return 0;
    }

    public void configureAlpn(SSLSocket socket, String hostname, List protocols) {
    }

    public void configureSocket(SSLSocket socket, String hostname, List protocols) {
    }

    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    public void removeAlpn(SSLSocket socket) {
    }

    public int getProtocolLevel() {
        return 4;
    }

    /** The protocols' names but HTTP/1.0's, each after a byte of its length. */
    public static byte[] toAlpnProtocolList(List protocols) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object item : protocols) {
            HttpProtocol protocol = (HttpProtocol) item;
            if (protocol != HttpProtocol.HTTP_1_0) {
                byte[] name = protocol.protocolName.getBytes(StandardCharsets.UTF_8);
                out.write(name.length);
                out.write(name, 0, name.length);
            }
        }
        return out.toByteArray();
    }
}

/** An HTTP protocol and its ALPN name. */
enum HttpProtocol {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), HTTP_2("h2");

    public final String protocolName;

    HttpProtocol(String protocolName) {
        this.protocolName = protocolName;
    }
}

/** Jetty ALPN's provider and callback for one socket: offers the names, keeps the one selected, or that the peer has no ALPN. */
final class AlpnHandler implements InvocationHandler {
    public final List<String> names;
    public boolean unsupported;
    public String selectedProtocol;

    AlpnHandler(List<String> names) {
        this.names = names;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        Object[] values = args == null ? new Object[0] : args;
        if (name.equals("supports") && returnType == boolean.class) {
            return true;
        } else if (name.equals("unsupported") && returnType == void.class) {
            this.unsupported = true;
            return null;
        } else if (name.equals("protocols") && values.length == 0) {
            return this.names;
        } else if ((name.equals("selectProtocol") || name.equals("select")) && returnType == String.class && values.length == 1 && values[0] instanceof List) {
            for (Object peer : (List<?>) values[0]) {
                if (this.names.contains(peer)) {
                    return this.selectedProtocol = (String) peer;
                }
            }
            return this.selectedProtocol = this.names.get(0);
        } else if ((name.equals("protocolSelected") || name.equals("selected")) && values.length == 1) {
            this.selectedProtocol = (String) values[0];
            return null;
        }
        return method.invoke(this, values);
    }
}
