// Stand-in for the internet (not to be had here): a local HTTP server that the JVM reaches as its
// HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT); it answers every request with
// 200 OK, so a connectivity check such as view.cloudNav's sees the network as up.
package internet;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class HttpStandIn {

    /** Starts the server on 127.0.0.1 at the port given (0: any free port) and returns it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = "OK".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Usage: HttpStandIn [PORT], 8089 by default. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Internet stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }
}
