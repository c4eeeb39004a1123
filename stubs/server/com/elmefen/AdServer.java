/*
 * Stand-in for the ad server of the bundled ad SDK (com.elmefen). One JDK HttpServer on the
 * loopback address, at a port of its own choosing. start() returns the URL of its ad request
 * (.../adjxml.php), which a run or test gives to the SDK as Config.adServerURL (or the system
 * property elmefen.adServerURL).
 *   GET /adjxml.php?sid=...  the ad feed AdControl.setSID asks for (CommonXMLHandler): one plain
 *       house ad, a standard HTML banner of 320x50 whose click opens the server's /house page.
 *   GET /track?e=view|click|viewability  the ad's trackers; each hit is counted (hits).
 *   GET /house  the page the house ad opens.
 * Nothing here is paid for and no other ad network is asked.
 */
package com.elmefen;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class AdServer {

    private static HttpServer server;
    private static String base;
    private static final Map<String, Integer> hits = new HashMap<>();

    private AdServer() {
    }

    /** Starts the server once; returns the URL of its ad request. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/adjxml.php", exchange -> {
                count("adjxml");
                send(exchange, "text/xml; charset=utf-8", houseAd());
            });
            server.createContext("/track", exchange -> {
                String query = exchange.getRequestURI().getQuery();
                count(query != null && query.startsWith("e=") ? query.substring(2) : "track");
                send(exchange, "text/plain", "");
            });
            server.createContext("/house", exchange ->
                    send(exchange, "text/html; charset=utf-8", "<html><body><h1>Broadway</h1></body></html>"));
            server.start();
            base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        }
        return base + "/adjxml.php";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            hits.clear();
        }
    }

    /** How often the ad feed ("adjxml") or a tracker ("view", "click", "viewability") was asked for. */
    public static synchronized int hits(String name) {
        return hits.getOrDefault(name, 0);
    }

    private static synchronized void count(String name) {
        hits.merge(name, 1, Integer::sum);
    }

    private static String houseAd() {
        return "<ad>"
                + "<banner>"
                + "<bannerid>1</bannerid>"
                + "<banner_name>house</banner_name>"
                + "<banner_type>bannerad</banner_type>"
                + "<user_interaction>NO</user_interaction>"
                + "<close_button>NO</close_button>"
                + "<advertiser_name>Broadway</advertiser_name>"
                + "<banner_content_type>html</banner_content_type>"
                + "<banner_content_url><![CDATA[<div style='font:16px sans-serif'>Broadway</div>]]></banner_content_url>"
                + "<banner_width>320</banner_width>"
                + "<banner_height>50</banner_height>"
                + "<mraid>0</mraid>"
                + "<fc_dura>0</fc_dura>"
                + "</banner>"
                + "<tracker>"
                + "<view_tracker_url>" + base + "/track?e=view</view_tracker_url>"
                + "<click_tracker_url>" + base + "/track?e=click</click_tracker_url>"
                + "<viewability_tracker_url>" + base + "/track?e=viewability</viewability_tracker_url>"
                + "</tracker>"
                + "<expended_content>"
                + "<expended_content_type>external</expended_content_type>"
                + "<expended_content_url>" + base + "/house</expended_content_url>"
                + "</expended_content>"
                + "</ad>";
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
