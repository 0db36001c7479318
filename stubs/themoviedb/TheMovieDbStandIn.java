/*
 * Answers discover, search, videos and reviews requests from catalogue.json on a loopback port and
 * counts each non-poster request in requests. Posters come back as one-colour PNGs, not real
 * images.
 */
package themoviedb;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for TheMovieDb's web API v3, which can't be reached from here: an HTTP server over the
 * invented catalogue.json beside it. Search results come by popularity; posters in one colour.
 */
public class TheMovieDbStandIn {
    /**
     * Six results per page, where TheMovieDb returns up to 20.
     */
    private static final int PAGE_SIZE = 6;
    private static final Pattern MOVIE_LIST = Pattern.compile("/3/movie/(\\d+)/(videos|reviews)");

    /** API requests; posters left out. */
    public final AtomicInteger requests = new AtomicInteger();
    private final JsonObject catalogue;
    private final List<JsonObject> movies = new ArrayList<>();
    private final HttpServer server;

    public TheMovieDbStandIn(int port) throws IOException {
        try (FileReader reader = new FileReader("stubs/themoviedb/catalogue.json")) {
            catalogue = new Gson().fromJson(reader, JsonObject.class);
        }
        catalogue.getAsJsonArray("movies").forEach(movie -> movies.add(movie.getAsJsonObject()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/images/")) {
            BufferedImage image = new BufferedImage(185, 278, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new java.awt.Color(path.hashCode() & 0xFFFFFF));
            graphics.fillRect(0, 0, 185, 278);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, png.toByteArray());
            return;
        }
        requests.incrementAndGet();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", "UTF-8"));
        }
        JsonObject response = new JsonObject();
        Matcher movieList = MOVIE_LIST.matcher(path);
        int status = 200;
        // Any non-empty key is accepted here, while TheMovieDb answers 401 for keys it does not
        // know.
        if (query.getOrDefault("api_key", "").isEmpty()) {
            status = 401;
            response.addProperty("status_message", "Invalid API key.");
        } else if (path.equals("/3/discover/movie") || path.equals("/3/search/movie")) {
            String[] sortBy = query.getOrDefault("sort_by", "popularity.desc").split("\\.");
            Comparator<JsonObject> order = Comparator.comparingDouble(movie -> movie.get(sortBy[0]).getAsDouble());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject movie : movies) {
                if (movie.get("title").getAsString().toLowerCase().contains(query.getOrDefault("query", "").toLowerCase())
                        && movie.get("release_date").getAsString().startsWith(query.getOrDefault("year", ""))) {
                    found.add(movie);
                }
            }
            found.sort(sortBy.length > 1 && sortBy[1].equals("desc") ? order.reversed() : order);
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            JsonArray results = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, found.size()); i++) {
                results.add(found.get(i));
            }
            response.addProperty("page", page);
            response.add("results", results);
            response.addProperty("total_pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            response.addProperty("total_results", found.size());
        } else if (movieList.matches() && movies.stream().anyMatch(m -> m.get("id").getAsString().equals(movieList.group(1)))) {
            JsonElement results = catalogue.getAsJsonObject(movieList.group(2)).get(movieList.group(1));
            response.addProperty("id", Long.parseLong(movieList.group(1)));
            response.add("results", results == null ? new JsonArray() : results);
        } else {
            status = 404;
            response.addProperty("status_message", "Not found.");
        }
        send(exchange, status, response.toString().getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
