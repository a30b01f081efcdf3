// Stand-in for the app's remote API (the three RtoDetailsApiClient base URLs and the two Volley
// look-ups), for tests and local runs; made-up data only.
package com.jalratro.vehiclemanager.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Start: {@code StandInApiServer.start()} binds a free port on 127.0.0.1 and returns
 * "http://127.0.0.1:PORT"; set the system property {@code api.host} to it. Data: the
 * class-path resource /api-data.json (stubs/api-data.json); "{host}" in it becomes this server's
 * address, and /image.png (stubs/image.png) is the one placeholder image.
 * <ul>
 * <li>GET /rto/api/v1.0/{car,bike}/{brands,models,accessories,dealers,service-centers},
 * traffic-signals, rto-questions: {"data":[...]}, the list of the same name (car/models ->
 * carModels) filtered on every query parameter (brandId, cityId, lang); an empty list comes with
 * "Sorry! No matching car dealers found." and the like in statusMessage.</li>
 * <li>GET /rto/api/v1.0/cities: {"data": states}; car/model?modelId, bike/model?modelId (price,
 * colours, variants), car/variant?variantId, bike/variant?variantId (details),
 * fuel-price?cityId (data); unknown id: HTTP 404.</li>
 * <li>GET /bus_api/public/api/v1/vaahan/rto-offices: {"details": rtoOffices}.</li>
 * <li>POST .../vaahan/owner-details {"registrationNo"}: {"statusCode":200,"details":...}; unknown
 * number: HTTP 404 with statusCode 404 (the app's error listener reports it).</li>
 * <li>POST .../vaahan/license-details {"licenseNo","dob"}: statusCode 200 and details, or HTTP 200
 * with statusCode 404 when no licence matches both (the app's response listener reports it).</li>
 * </ul>
 */
public class StandInApiServer {
    private static final String REST = "/rto/api/v1.0/";
    private static final String VAAHAN = "/bus_api/public/api/v1/vaahan/";
    private static JsonObject data;
    private static String base;

    public static String start() {
        try (InputStream in = StandInApiServer.class.getResourceAsStream("/api-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", StandInApiServer::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject reply = new JsonObject();
        int status = 200;
        if (path.equals("/image.png")) {
            try (InputStream in = StandInApiServer.class.getResourceAsStream("/image.png")) {
                send(exchange, 200, "image/png", in.readAllBytes());
            }
            return;
        } else if (path.equals(VAAHAN + "rto-offices")) {
            reply.addProperty("statusCode", "200");
            reply.addProperty("statusMessage", "Success");
            reply.add("details", data.get("rtoOffices"));
        } else if (path.equals(VAAHAN + "owner-details")) {
            JsonObject body = body(exchange);
            JsonObject found = find("registrations", "registrationNo", key(body.get("registrationNo")), null, null);
            status = found == null ? 404 : 200;
            lookUpReply(reply, found, "vehicle");
        } else if (path.equals(VAAHAN + "license-details")) {
            JsonObject body = body(exchange);
            lookUpReply(reply, find("licences", "licenseNo", key(body.get("licenseNo")), "dob", body.get("dob")), "licence");
        } else if (path.equals(REST + "cities")) {
            reply.add("data", data.get("states"));
        } else if (path.equals(REST + "car/model") || path.equals(REST + "bike/model")) {
            String kind = path.substring(REST.length(), path.indexOf('/', REST.length()));
            JsonObject model = find(kind + "Models", "id", query.get("modelId"), null, null);
            if (model != null) {
                JsonObject details = new JsonObject();
                details.add("exShowroomPrice", model.get("exShowroomPrice"));
                details.add("colors", model.get("colors"));
                details.add("variants", filter(kind + "Variants", Map.of("modelId", query.get("modelId"))));
                reply.add("details", details);
            }
            status = detailsReply(reply, model != null, "model");
        } else if (path.equals(REST + "car/variant") || path.equals(REST + "bike/variant")) {
            String kind = path.substring(REST.length(), path.indexOf('/', REST.length()));
            JsonObject variant = find(kind + "Variants", "id", query.get("variantId"), null, null);
            reply.add("details", variant);
            status = detailsReply(reply, variant != null, "variant");
        } else if (path.equals(REST + "fuel-price")) {
            JsonObject city = find("fuelPrices", "cityId", query.get("cityId"), null, null);
            reply.add("data", city);
            status = detailsReply(reply, city != null, "fuel price");
        } else if (path.startsWith(REST) && data.has(listName(path.substring(REST.length())))) {
            String name = path.substring(REST.length());
            JsonArray list = filter(listName(name), query);
            reply.addProperty("statusCode", "200");
            reply.addProperty("statusMessage", list.size() == 0
                    ? "Sorry! No matching " + name.replace('/', ' ').replace('-', ' ') + " found." : "Success");
            reply.add("data", list);
        } else {
            status = detailsReply(reply, false, "path");
        }
        String json = new Gson().toJson(reply).replace("{host}", base);
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** "car/service-centers" -> "carServiceCenters", "traffic-signals" -> "trafficSignals". */
    private static String listName(String path) {
        StringBuilder name = new StringBuilder();
        boolean upper = false;
        for (char c : path.toCharArray()) {
            if (c == '/' || c == '-') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }

    /** The items of a data list whose fields equal every given parameter. */
    private static JsonArray filter(String list, Map<String, String> params) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            boolean match = true;
            for (Map.Entry<String, String> param : params.entrySet()) {
                JsonElement value = element.getAsJsonObject().get(param.getKey());
                match &= value != null && value.getAsString().equals(param.getValue());
            }
            if (match) {
                result.add(element);
            }
        }
        return result;
    }

    /** The first item whose field (compared as key() does) is value and, if given, field2 is value2. */
    private static JsonObject find(String list, String field, String value, String field2, JsonElement value2) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            if (key(item.get(field)).equals(value) && (field2 == null || item.get(field2).equals(value2))) {
                return item;
            }
        }
        return null;
    }

    /** Registration and licence numbers match without case, spaces or dashes. */
    private static String key(JsonElement value) {
        return value == null ? "" : value.getAsString().replaceAll("[^A-Za-z0-9]", "").toUpperCase();
    }

    private static void lookUpReply(JsonObject reply, JsonObject found, String what) {
        reply.addProperty("statusCode", found == null ? 404 : 200);
        reply.addProperty("statusMessage", found == null ? "Sorry! No matching " + what + " found." : "Success");
        reply.add("details", found);
    }

    private static int detailsReply(JsonObject reply, boolean found, String what) {
        reply.addProperty("statusCode", found ? "200" : "404");
        reply.addProperty("statusMessage", found ? "Success" : "Sorry! No matching " + what + " found.");
        return found ? 200 : 404;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = new JsonParser().parse(text.isEmpty() ? "{}" : text);
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
