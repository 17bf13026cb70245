/*
 * Opens a server socket on a free port when built, serves it on one background thread between
 * start() and stopServer(), and answers each connection with one response before closing it. The
 * volatile active flag is shared by the caller's thread and the serving thread. stopServer clears
 * it and closes the socket, so the blocked accept throws and the loop ends. The key is checked on
 * every request, and the listener hears of the start, each request path and the stop.
 */
package localserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The stream service's small HTTP server on this device's network address. A request must carry
 * the server key (header "X-Server-Key" or query "key="); it is answered with the server's name as
 * JSON, else 403. {@code address} is "ip:port" once made.
 */
public final class LocalServer {
    public final String name;
    public final String key;
    public final String address;
    private final ServerListener listener;
    private final ServerSocket socket;
    private Thread thread;
    private volatile boolean active;

    public LocalServer(String name, String key, ServerListener listener) {
        this.name = name;
        this.key = key;
        this.listener = listener;
        ServerSocket opened;
        try {
            // Port 0 asks the system for any free port; if opening fails, socket and address stay
            // null and start() does nothing.
            opened = new ServerSocket(0);
        } catch (IOException e) {
            opened = null;
        }
        this.socket = opened;
        this.address = opened == null ? null : hostAddress() + ":" + opened.getLocalPort();
    }

    public boolean isActive() {
        return active;
    }

    public void start() {
        // A failed open, a socket already closed by stopServer, or a second call all return
        // without a new thread, so a stopped server does not start again.
        if (socket == null || socket.isClosed() || active) {
            return;
        }
        active = true;
        thread = new Thread(this::serve, "LocalServer");
        thread.start();
        listener.onStarted(address);
    }

    public void stopServer() {
        // The flag is cleared before the close, so the IOException from the interrupted accept is
        // read as a stop and not as a client error.
        active = false;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        listener.onStopped();
    }

    private void serve() {
        while (active) {
            // Clients are served one at a time: the next accept waits until this answer is written
            // and the socket is closed by try-with-resources.
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException e) {
                // A failure while still active, such as one client's broken connection, only skips
                // that client and the loop goes on.
                if (!active) {
                    return;
                }
            }
        }
    }

    private void answer(Socket client) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = reader.readLine();
        if (requestLine == null) {
            return;
        }
        String[] parts = requestLine.split(" ");
        // From "GET /x?key=k HTTP/1.1" the path is "/x?key=k"; a request line with no space falls
        // back to "/".
        String path = parts.length > 1 ? parts[1] : "/";
        String sentKey = null;
        String line;
        // Headers end at the first blank line; the header name is matched ignoring case, and if it
        // comes twice the last value wins.
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("X-Server-Key")) {
                sentKey = line.substring(colon + 1).trim();
            }
        }
        // The query is read only when no header key came, so the header takes precedence;
        // "/?key=abc&x=1" gives "abc".
        int query = path.indexOf("key=");
        if (sentKey == null && query >= 0) {
            int end = path.indexOf('&', query);
            sentKey = path.substring(query + 4, end < 0 ? path.length() : end);
        }
        listener.onRequest(path);
        // A null sentKey never equals key, so a request with no key at all gets 403 with an empty
        // body.
        boolean allowed = key.equals(sentKey);
        // Double quotes in the name are escaped so that the body stays one JSON string.
        String body = allowed ? "{\"name\":\"" + name.replace("\"", "\\\"") + "\"}" : "";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + (allowed ? "200 OK" : "403 Forbidden") + "\r\n"
                + "Content-Type: application/json\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
        OutputStream out = client.getOutputStream();
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    /** The first non-loopback IPv4 address of this device, else the loopback one. */
    private static String hostAddress() {
        try {
            for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inet : Collections.list(nic.getInetAddresses())) {
                    if (!inet.isLoopbackAddress() && inet instanceof Inet4Address) {
                        return inet.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Any failure while listing the interfaces also falls back to the loopback address.
        return "127.0.0.1";
    }
}
