// Stand-in for the internet (not to be had here): a local HTTP server that the JVM reaches as its
// HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT); it answers every request with
// 200 OK, so a connectivity check such as view.cloudNav's sees the network as up.
package internet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class HttpStandIn {

    /** Starts the server on 127.0.0.1 at the port given (0: any free port); close it to stop. */
    public static ServerSocket start(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket client = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null && !line.isEmpty()) {
                        // the request line and headers are read and not needed
                    }
                    OutputStream out = client.getOutputStream();
                    // Every request gets the same 200 OK, whatever host or path, where real
                    // servers answer each request differently.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nOK".getBytes());
                    out.flush();
                } catch (IOException ex) {
                    // a closed server ends the loop; a broken client is dropped
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    /** Usage: HttpStandIn [PORT], 8089 by default. */
    public static void main(String[] args) throws Exception {
        ServerSocket server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Internet stand-in on 127.0.0.1:" + server.getLocalPort());
        Thread.currentThread().join();
    }
}
