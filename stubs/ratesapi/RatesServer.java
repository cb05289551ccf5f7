// Stand-in for the exchange rates API the app asks (openexchangerates' latest.json and
// historical/YYYY-MM-DD.json), own code: a small HTTP server on 127.0.0.1 that answers from the
// USD table in usd_rates.csv beside it. Start: java stubs/ratesapi/RatesServer.java [port] [csv]
package ratesapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the CSV once: a header row of currency codes, then one row per day, each a date followed
 * by rates in USD. It then answers requests under /api/ on the loopback address. Latest uses the
 * newest row. Historical uses the newest row dated on or before the requested day. Rates are
 * divided by the base currency's USD rate and rounded to six places.
 */
public final class RatesServer {
    private static final Pattern HISTORICAL = Pattern.compile("/api/historical/([^/]+)\\.json");

    /** Units of each currency per 1 USD, by the day the table took effect. */
    private final TreeMap<LocalDate, Map<String, BigDecimal>> usdRates = new TreeMap<>();
    private final HttpServer server;

    public RatesServer(Path csv, int port) throws IOException {
        List<String> lines = Files.readAllLines(csv);
        String[] codes = lines.get(0).split(",");
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split(",");
            Map<String, BigDecimal> table = new LinkedHashMap<>();
            for (int i = 1; i < codes.length; i++) {
                table.put(codes[i], new BigDecimal(cells[i]));
            }
            usdRates.put(LocalDate.parse(cells[0]), table);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        Matcher historical = HISTORICAL.matcher(path);
        Map.Entry<LocalDate, Map<String, BigDecimal>> table;
        // Unlike openexchangerates, which rejects unknown keys, this accepts any non-empty app_id.
        if (query.getOrDefault("app_id", "").isEmpty()) {
            send(exchange, 401, error(401, "missing_app_id"));
            return;
        } else if (path.equals("/api/latest.json")) {
            table = usdRates.lastEntry();
        } else if (historical.matches()) {
            try {
                table = usdRates.floorEntry(LocalDate.parse(historical.group(1)));
            } catch (DateTimeParseException e) {
                send(exchange, 400, error(400, "invalid_date"));
                return;
            }
            if (table == null) {
                send(exchange, 400, error(400, "not_available"));
                return;
            }
        } else {
            send(exchange, 404, error(404, "not_found"));
            return;
        }
        String base = query.getOrDefault("base", "USD");
        BigDecimal baseRate = table.getValue().get(base);
        if (baseRate == null) {
            send(exchange, 400, error(400, "invalid_base"));
            return;
        }
        // Cross rates: units of each currency per 1 of the base.
        StringBuilder rates = new StringBuilder();
        for (Map.Entry<String, BigDecimal> rate : table.getValue().entrySet()) {
            BigDecimal cross = rate.getValue().divide(baseRate, 6, RoundingMode.HALF_UP).stripTrailingZeros();
            rates.append(rates.length() == 0 ? "" : ",").append('"').append(rate.getKey()).append("\":").append(cross.toPlainString());
        }
        send(exchange, 200, "{\"date\":\"" + table.getKey() + "\",\"base\":\"" + base + "\",\"rates\":{" + rates + "}}");
    }

    private static String error(int status, String message) {
        return "{\"error\":true,\"status\":" + status + ",\"message\":\"" + message + "\"}";
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path csv = Path.of(args.length > 1 ? args[1] : "stubs/ratesapi/usd_rates.csv");
        RatesServer server = new RatesServer(csv, port);
        System.out.println("Rates API stand-in on http://127.0.0.1:" + server.port() + "/api/");
    }
}
