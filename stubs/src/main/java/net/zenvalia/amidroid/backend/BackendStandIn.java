package net.zenvalia.amidroid.backend;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.TimeZone;

/**
 * Stand-in for the app's backend server, which can't be had: serves on 127.0.0.1, at the port
 * given as the only argument, the four pages that the online screens load. Prayer times are
 * computed for today in Tunis; weather, news and exchange rates come from outside sources that
 * can't be had here, so their pages only say so.
 */
public class BackendStandIn {

    private static final ZoneId TUNIS = ZoneId.of("Africa/Tunis");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/amidroid/prayer/prayer_time.php", exchange -> send(exchange, prayerTimes()));
        standIn(server, "/amidroid/weather/weather.php", "Météo");
        standIn(server, "/amidroid/news/news.php", "Actualités");
        standIn(server, "/amidroid/currency/currency.php", "Devises");
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + args[0]);
    }

    private static String prayerTimes() {
        LocalDate today = LocalDate.now(TUNIS);
        PrayerTimes times = new PrayerTimes(new Coordinates(36.8065, 10.1815),
                new DateComponents(today.getYear(), today.getMonthValue(), today.getDayOfMonth()),
                CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters());
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm");
        hours.setTimeZone(TimeZone.getTimeZone(TUNIS));
        String[] names = {"Fajr", "Chourouk", "Dhuhr", "Asr", "Maghrib", "Isha"};
        Date[] dates = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha};
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            rows.append("<tr><td>").append(names[i]).append("</td><td>").append(hours.format(dates[i])).append("</td></tr>");
        }
        return page("Horaires de Prière", "<p>Tunis, " + today + "</p><table>" + rows + "</table>");
    }

    private static void standIn(HttpServer server, String path, String title) {
        String body = "<p>Page de remplacement de l'écran " + title
                + " : ses données viennent d'une source extérieure qui n'est pas disponible ici.</p>";
        server.createContext(path, exchange -> send(exchange, page(title, body)));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static void send(HttpExchange exchange, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
