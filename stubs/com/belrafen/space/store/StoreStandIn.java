package com.belrafen.space.store;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app store's details page (Google Play's
 * https://play.google.com/store/apps/details?id=PACKAGE), which cannot be reached here. A small
 * local HTTP server on 127.0.0.1: GET /store/apps/details?id=PACKAGE answers 200 for the packages
 * it was told are listed and 404 for any other. Point the "storeDetailsUrl" key of the
 * "com.belrafen.space" preferences at {@link #detailsUrl()}.
 * Run alone: java StoreStandIn PORT PACKAGE... (PORT 0 picks a free one).
 */
public class StoreStandIn {

    private final HttpServer server;
    private final Set<String> listed;

    public StoreStandIn(int port, Collection<String> listedPackages) throws IOException {
        listed = new HashSet<>(listedPackages);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/store/apps/details", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
            byte[] body = (listed.contains(id) ? "<html>" + id + "</html>" : "Not Found").getBytes();
            exchange.sendResponseHeaders(listed.contains(id) ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** The details address with the package left off, as the app's setting wants it. */
    public String detailsUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/store/apps/details?id=";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StoreStandIn store = new StoreStandIn(Integer.parseInt(args[0]), Arrays.asList(args).subList(1, args.length));
        System.out.println(store.detailsUrl());
    }
}
