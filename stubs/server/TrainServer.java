// Stand-in for the train-data servers the app calls (PNR pages, enquiries, suggestions, FAQ, games, in-house ads,
// intro settings, tourism guide), which can't be reached from here. A small HTTP server on 127.0.0.1 (JDK only) that
// answers each endpoint of api.TrainApi and the app's other addresses from its own data set, computing every reply
// from the request. The app reaches it through the system property app.server (see README, "Server stand-in").
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers train, booking and content requests over HTTP from four fixed tables (STATIONS, TRAINS,
 * BOOKINGS, CLASSES), plus the current clock for charts, running status, live stations and
 * greetings. start binds a JDK HttpServer whose single context hands every request to exchange,
 * which decodes the query, reads the body and lets handle pick a builder by path. A builder's
 * return type picks the reply: an Integer is an error status, a String an HTML page, and maps and
 * lists are written out by json. The builders share helpers that parse a train's stop string into
 * Stop records, price a journey and count booked seats, so statuses, fares and availability agree.
 * The only mutable state is the http field, changed under the class lock by start and stop.
 */
public final class TrainServer {

    /** code, name, city, state */
    static final String[][] STATIONS = {
        {"NDLS", "NEW DELHI", "Delhi", "Delhi"}, {"AGC", "AGRA CANTT", "Agra", "Uttar Pradesh"},
        {"GWL", "GWALIOR JN", "Gwalior", "Madhya Pradesh"}, {"BPL", "BHOPAL JN", "Bhopal", "Madhya Pradesh"},
        {"NGP", "NAGPUR JN", "Nagpur", "Maharashtra"}, {"BZA", "VIJAYAWADA JN", "Vijayawada", "Andhra Pradesh"},
        {"MAS", "CHENNAI CENTRAL", "Chennai", "Tamil Nadu"}, {"KOTA", "KOTA JN", "Kota", "Rajasthan"},
        {"BRC", "VADODARA JN", "Vadodara", "Gujarat"}, {"BCT", "MUMBAI CENTRAL", "Mumbai", "Maharashtra"},
        {"CNB", "KANPUR CENTRAL", "Kanpur", "Uttar Pradesh"}, {"HWH", "HOWRAH JN", "Kolkata", "West Bengal"},
    };

    /** number, name, type, run days Mon..Sun, classes, coaches from the engine, minutes late, stops "CODE arr dep day km platform" */
    static final String[][] TRAINS = {
        {"12301", "EAST COAST RAJDHANI", "RAJDHANI", "YYYYYNY", "3A 2A 1A", "L EOG A1 A2 B1 B2 B3 H1 PC EOG", "8",
            "NDLS - 16:55 1 0 16,CNB 21:30 21:35 1 440 1,HWH 09:55 - 2 1451 9"},
        {"12951", "WEST COAST SUPERFAST", "SUPERFAST", "YYYYYYY", "SL 3A 2A", "L GS S1 S2 S3 B1 B2 A1 PC SLR", "0",
            "NDLS - 17:00 1 0 3,KOTA 22:00 22:10 1 465 2,BRC 04:05 04:15 2 993 1,BCT 08:35 - 2 1386 4"},
        {"12615", "GRAND SOUTH EXPRESS", "EXPRESS", "YNYNYNY", "SL 3A 2A", "L GS S1 S2 S3 S4 B1 B2 A1 PC GS", "25",
            "NDLS - 06:30 1 0 5,AGC 09:20 09:25 1 195 2,GWL 11:00 11:05 1 313 1,BPL 15:15 15:25 1 702 3,"
                + "NGP 22:05 22:15 1 1090 1,BZA 10:05 10:25 2 1785 6,MAS 16:50 - 2 2182 8"},
        {"12002", "CAPITAL SHATABDI", "SHATABDI", "YYYYYYN", "CC EC", "L C1 C2 C3 E1 C4 L", "5",
            "NDLS - 06:00 1 0 1,AGC 07:50 07:55 1 195 3,GWL 09:23 09:28 1 313 2,BPL 14:30 - 1 702 1"},
    };

    /** pnr, train, journey date, from, to, class, passengers */
    static final String[][] BOOKINGS = {
        {"2401234567", "12951", "15-01-2027", "NDLS", "BCT", "3A", "2"},
        {"2409876543", "12951", "15-01-2027", "KOTA", "BCT", "3A", "5"},
        {"2405550123", "12615", "20-01-2027", "AGC", "NGP", "SL", "1"},
        {"2407770456", "12301", "10-02-2027", "NDLS", "HWH", "1A", "3"},
    };

    /** class, name, rupees per km, reservation charge, coach prefix */
    static final String[][] CLASSES = {
        {"SL", "Sleeper Class", "0.5", "20", "S"}, {"3A", "Third AC", "1.3", "40", "B"}, {"2A", "Second AC", "1.9", "50", "A"},
        {"1A", "AC First Class", "3.2", "60", "H"}, {"CC", "AC Chair Car", "1.1", "40", "C"}, {"EC", "Exec. Chair Car", "2.3", "60", "E"},
    };

    /**
     * Each train, date and class gets six confirmed berths, then two RAC places, then the waiting
     * list; seat and availability count against these.
     */
    static final int BERTHS = 6;
    static final int RAC = 2;
    /**
     * Booking dates in BOOKINGS are in this form, and most dates in replies are written with it.
     */
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /**
     * The running server; null before start and after stop.
     */
    private static HttpServer http;

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        // A backlog of 0 lets the JDK use its system default for queued connections.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", TrainServer::exchange);
        // Daemon threads keep the server from holding the JVM open on their own, and the cached
        // pool gives each concurrent exchange a thread.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "train-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        // Read back from the bound address, so start(0) reports the free port the system chose.
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            // A delay of 0 closes the server at once, without waiting for open exchanges to
            // finish.
            http.stop(0);
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        // With no argument the server binds port 8089.
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Train server stand-in on http://127.0.0.1:" + port + " (run the app with -Dapp.server=http://127.0.0.1:" + port + ")");
    }

    // ---- data -----------------------------------------------------------------------------------------------

    static final class Stop {
        /**
         * arr and dep are "HH:mm" text, with arr null at the source and dep null at the
         * destination; day counts from 1 on the start day, km from the origin, and pf is the
         * platform.
         */
        String code, arr, dep, pf;
        int day, km;
    }

    static String[] station(String code) {
        for (String[] s : STATIONS) {
            // Trimmed and case-insensitive, so " agc " finds AGRA CANTT; an unknown or null code
            // gives null.
            if (s[0].equalsIgnoreCase(code == null ? "" : code.trim())) {
                return s;
            }
        }
        return null;
    }

    static String[] train(String number) {
        String n = number == null ? "" : number.trim();
        // Only the first five characters are compared, so a suggestion such as "12951 WEST COAST
        // SUPERFAST (NDLS)" from trainSuggestions finds train 12951.
        n = n.length() > 5 ? n.substring(0, 5) : n;
        for (String[] t : TRAINS) {
            if (t[0].equals(n)) {
                return t;
            }
        }
        return null;
    }

    static String[] cls(String code) {
        for (String[] c : CLASSES) {
            // Exact, case-sensitive match; an unknown class gives null.
            if (c[0].equals(code)) {
                return c;
            }
        }
        return null;
    }

    static List<Stop> stops(String[] train) {
        List<Stop> list = new ArrayList<>();
        // Each comma-separated part is "CODE arr dep day km platform", with "-" for a missing
        // time; "CNB 21:30 21:35 1 440 1" gives CNB, arriving 21:30, leaving 21:35, day 1, 440 km,
        // platform 1.
        for (String s : train[7].split(",")) {
            String[] f = s.split(" ");
            Stop stop = new Stop();
            stop.code = f[0];
            stop.arr = f[1].equals("-") ? null : f[1];
            stop.dep = f[2].equals("-") ? null : f[2];
            stop.day = Integer.parseInt(f[3]);
            stop.km = Integer.parseInt(f[4]);
            stop.pf = f[5];
            list.add(stop);
        }
        return list;
    }

    /**
     * Position of the stop in the train's list, matched trimmed and case-insensitively; -1 when
     * the train doesn't stop there.
     */
    static int index(List<Stop> stops, String code) {
        for (int i = 0; i < stops.size(); i++) {
            if (stops.get(i).code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                return i;
            }
        }
        return -1;
    }

    /** Minutes from the start day's midnight at a stop's departure (or arrival at the last stop). */
    static int minutes(Stop stop, boolean departure) {
        // Departure is taken when asked for and present, or whenever there is no arrival (the
        // source); otherwise arrival, which at the destination is the only time. HWH 09:55 on day
        // 2 gives 1440 + 595 = 2035.
        String t = departure && stop.dep != null || stop.arr == null ? stop.dep : stop.arr;
        return (stop.day - 1) * 1440 + LocalTime.parse(t).toSecondOfDay() / 60;
    }

    static boolean runs(String[] train, LocalDate date) {
        // getValue runs from 1 for Monday to 7 for Sunday, so it indexes the run-day string from
        // its first character.
        return train[3].charAt(date.getDayOfWeek().getValue() - 1) == 'Y';
    }

    static List<String> runDays(String[] train) {
        List<String> days = new ArrayList<>();
        String[] week = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        for (int i = 0; i < 7; i++) {
            if (train[3].charAt(i) == 'Y') {
                days.add(week[i]);
            }
        }
        return days;
    }

    static List<String> classes(String[] train) {
        return Arrays.asList(train[4].split(" "));
    }

    /** Fare of one adult: base by distance and class, plus the reservation charge; tatkal adds 30% of the base. */
    static int fare(String clsCode, int km, boolean tatkal, int concessionPercent) {
        String[] c = cls(clsCode);
        // Rounded to whole rupees: NDLS to BCT in 3A is 1386 × 1.3 = 1801.8, so base 1802.
        int base = (int) Math.round(km * Double.parseDouble(c[2]));
        // Integer division truncates: 40% off 1802 removes 720, leaving 1082.
        int reduced = base - base * concessionPercent / 100;
        // Tatkal adds 30% of the undiscounted base and ignores the concession: 1802 + 540 + 40 =
        // 2382 in tatkal, 1082 + 40 = 1122 with 40% off, 1842 with none.
        return (tatkal ? base + base * 3 / 10 : reduced) + Integer.parseInt(c[3]);
    }

    /** Seats taken on a train, date and class by the bookings, in booking order. */
    static int booked(String train, LocalDate date, String clsCode) {
        int n = 0;
        for (String[] b : BOOKINGS) {
            // Booking dates are parsed with DMY before comparing, so the match is on the date
            // itself; train 12951 on 15-01-2027 in 3A has 2 + 5 = 7 seats taken.
            if (b[1].equals(train) && LocalDate.parse(b[2], DMY).equals(date) && b[5].equals(clsCode)) {
                n += Integer.parseInt(b[6]);
            }
        }
        return n;
    }

    /** Status of the seat taken after k others: a berth, an RAC place, or the waiting list. */
    static String seat(String clsCode, int k) {
        // k counts from 0: k 0 to 5 give CNF/<coach prefix>1/1 to /6, k 6 and 7 give RAC 1 and 2,
        // and k 8 onwards give WL 1, WL 2 and so on.
        if (k < BERTHS) {
            return "CNF/" + cls(clsCode)[4] + "1/" + (k + 1);
        }
        return k < BERTHS + RAC ? "RAC " + (k - BERTHS + 1) : "WL " + (k - BERTHS - RAC + 1);
    }

    /** Availability for the next passenger. */
    static String availability(String train, LocalDate date, String clsCode) {
        int k = booked(train, date, clsCode);
        // While berths are left this reports how many, as "AVAILABLE-0006" on an empty train;
        // otherwise the status the next passenger would get, e.g. "RAC 2" when seven seats are
        // taken.
        return k < BERTHS ? String.format("AVAILABLE-%04d", BERTHS - k) : seat(clsCode, k);
    }

    /** The next dates from the given one on which the train runs. */
    static List<LocalDate> runDates(String[] train, LocalDate from, int count) {
        List<LocalDate> dates = new ArrayList<>();
        // Steps one day at a time until count run dates are found; 12615 (runs Mon, Wed, Fri, Sun)
        // asked from a Tuesday starts with that Wednesday.
        for (LocalDate d = from; dates.size() < count; d = d.plusDays(1)) {
            if (runs(train, d)) {
                dates.add(d);
            }
        }
        return dates;
    }

    // ---- HTTP -----------------------------------------------------------------------------------------------

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            // The raw query is decoded by params itself, so an encoded "&" or "=" inside a value
            // stays part of that value.
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            // Read for every method; only /pnr (a form post) and /calendar (JSON) use it.
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The Host header is passed on so games and tourism can build absolute image and play
            // links back to this server.
            Object reply = handle(ex.getRequestURI().getPath(), q, body, "http://" + ex.getRequestHeaders().getFirst("Host"));
            // An Integer reply becomes both the status and a short text body such as "HTTP 404".
            if (reply instanceof Integer) {
                send(ex, (Integer) reply, "text/plain", "HTTP " + reply);
            } else if (reply instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", (String) reply);
            } else {
                send(ex, 200, "application/json; charset=utf-8", json(reply));
            }
        } catch (RuntimeException e) {
            // Any runtime failure in a builder becomes a 500 carrying the exception's text; an
            // IOException while sending passes out to HttpServer.
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        // The length is that of the UTF-8 bytes, not of the characters; in the JDK a length of 0
        // means a chunked body, which still ends when the stream closes below.
        ex.sendResponseHeaders(status, bytes.length);
        // Closing the response body ends the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> params(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // Pairs with no "=" or an empty name are skipped.
                if (eq > 0) {
                    // putIfAbsent keeps the first value of a repeated name, so "a=1&a=2" gives
                    // a=1; URLDecoder also turns "+" into a space.
                    map.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    /** A reply: an Integer is an error status, a String an HTML page, anything else JSON. */
    static Object handle(String path, Map<String, String> q, String body, String host) {
        // Paths are matched exactly, so any other path, including one with a trailing slash, gives
        // 404.
        switch (path) {
            case "/pnr": return pnrPage(params(body).get("lccp_pnrno1"));
            case "/pnr-status": return pnrStatusPage(q.get("pnr"));
            case "/availability": return seatAvailability(q);
            case "/calendar": return calendar(body);
            case "/route": return route(q.get("train"));
            case "/running-status": return runningStatus(q.get("train"), q.get("date"));
            case "/trains-between": return trainsBetween(q.get("from"), q.get("to"), q.get("date"));
            case "/trains": return trainList(q.get("from"), q.get("to"));
            case "/coach-position": return coachPosition(q.get("train"));
            case "/fare": return fares(q.get("train"), q.get("from"), q.get("to"), q.get("concession"));
            case "/stations": return stationSuggestions(q.get("q"));
            case "/train-suggest": return trainSuggestions(q.get("q"));
            case "/live-station": return liveStation(q.get("station"), q.get("hours"));
            case "/faq": return faq();
            case "/games.json": return games(host);
            case "/inhouse-ads": return inHouseAds();
            case "/intro-settings": return introSettings();
            case "/touristjsonRailway.json": return tourism(host);
            default: return 404;
        }
    }

    // ---- PNR ------------------------------------------------------------------------------------------------

    static String[] booking(String pnr) {
        for (String[] b : BOOKINGS) {
            if (b[0].equals(pnr)) {
                return b;
            }
        }
        return null;
    }

    /** Each passenger's status, from the seats the earlier bookings of the same train, date and class took. */
    static List<String> passengerStatus(String[] b) {
        // Counts the seats taken by bookings listed before this one on the same train, date and
        // class.
        int before = 0;
        for (String[] other : BOOKINGS) {
            // Compared by identity, which finds the booking because booking returns the array held
            // in BOOKINGS itself; 2409876543 follows 2401234567's two seats, so its five
            // passengers get CNF/B1/3 to CNF/B1/6 and RAC 1.
            if (other == b) {
                break;
            }
            if (other[1].equals(b[1]) && other[2].equals(b[2]) && other[5].equals(b[5])) {
                before += Integer.parseInt(other[6]);
            }
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < Integer.parseInt(b[6]); i++) {
            list.add(seat(b[5], before + i));
        }
        return list;
    }

    static int bookingFare(String[] b) {
        List<Stop> stops = stops(train(b[1]));
        // Distance between the booked stations, priced per passenger without concession;
        // 2401234567 is 1842 × 2 = 3684.
        int km = stops.get(index(stops, b[4])).km - stops.get(index(stops, b[3])).km;
        return fare(b[5], km, false, 0) * Integer.parseInt(b[6]);
    }

    static String chart(String[] b) {
        // A journey date after today shows the chart as not prepared; today or earlier shows it
        // prepared.
        return LocalDate.parse(b[2], DMY).isAfter(LocalDate.now()) ? "Chart Not Prepared" : "Chart Prepared";
    }

    /** The status page of the form post: a summary table and a passenger table inside div#pd. */
    static Object pnrPage(String pnr) {
        // A missing PNR is a 400, while an unknown one gets a 200 page saying it is not valid,
        // unlike pnrStatusPage, which answers 404.
        if (pnr == null || pnr.isEmpty()) {
            return 400;
        }
        String[] b = booking(pnr);
        if (b == null) {
            return "<html><body><p>PNR No. " + pnr + " is not valid or has been flushed.</p></body></html>";
        }
        String[] t = train(b[1]);
        StringBuilder html = new StringBuilder("<html><body><div id=\"pd\"><table><tr><td>PNR " + pnr + "</td></tr>"
                + "<tr><td>Train No</td><td>Train Name</td><td>Boarding Date</td><td>Class</td></tr>"
                + row(t[0], t[1], b[2], b[5]) + "<tr><td>From</td><td>To</td><td>Reserved Upto</td><td>Boarding Point</td></tr>"
                + row(b[3], b[4], b[4], b[3]) + "</table><table><tr><th>S.No</th><th>Booking Status</th><th>Current Status</th></tr>");
        List<String> status = passengerStatus(b);
        for (int i = 0; i < status.size(); i++) {
            // Booking and current status are the same value, since seats never move once given.
            html.append(row("Passenger " + (i + 1), status.get(i), status.get(i)));
        }
        return html.append(row("Total Booking Fare", String.valueOf(bookingFare(b)), ""))
                .append(row("Charting Status", chart(b))).append("</table></div></body></html>").toString();
    }

    /**
     * Each cell goes into its own td as given, without escaping.
     */
    static String row(String... cells) {
        StringBuilder s = new StringBuilder("<tr>");
        for (String c : cells) {
            s.append("<td>").append(c).append("</td>");
        }
        return s.append("</tr>").toString();
    }

    /** The status page of the GET address: labelled spans and a passenger table inside #desktop-view. */
    static Object pnrStatusPage(String pnr) {
        // A null or unknown PNR finds no booking and gives 404.
        String[] b = booking(pnr);
        if (b == null) {
            return 404;
        }
        String[] t = train(b[1]);
        // Station names come from STATIONS and the platform is that of the boarding station in the
        // train's stop list.
        StringBuilder html = new StringBuilder("<html><body><h4 class=\"text-right\">PNR: " + pnr + "</h4>"
                + "<h5 class=\"text-dark\">" + t[0] + " - " + t[1] + "</h5>"
                + "<div><span class=\"info-2\">" + station(b[3])[1] + " (" + b[3] + ")</span> <span class=\"info-2\">"
                + station(b[4])[1] + " (" + b[4] + ")</span></div>"
                + "<div class=\"row mt-1\"><span class=\"font-weight-bold\">" + b[2] + "</span></div><div id=\"desktop-view\"><h4>" + chart(b) + "</h4>"
                + "<div class=\"row\"><span>Class:</span><span class=\"info-2\">" + b[5] + "</span></div>"
                + "<div class=\"row\"><span>Quota:</span><span class=\"info-2\">GN</span></div>"
                + "<div class=\"row\"><span>Platform:</span><span>" + stops(t).get(index(stops(t), b[3])).pf + "</span></div>"
                + "<div class=\"row\"><span>Booking Fare:</span><span>" + bookingFare(b) + "</span></div>"
                + "<table><thead><tr><th>#</th><th>Booking</th><th>Current</th></tr></thead><tbody>");
        List<String> status = passengerStatus(b);
        for (int i = 0; i < status.size(); i++) {
            html.append(row(String.valueOf(i + 1), status.get(i), status.get(i)));
        }
        return html.append("</tbody></table></div></body></html>").toString();
    }

    // ---- availability, fares ---------------------------------------------------------------------------------

    static LocalDate date(String text) {
        // Tries each form in turn and keeps the first that parses: "2027-01-15", "15-01-2027",
        // "20270115" and "5-1-2027" all read as dates; text none of them reads gives null.
        for (String pattern : new String[] {"yyyy-MM-dd", "dd-MM-yyyy", "yyyyMMdd", "d-M-yyyy"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException e) {
                // try the next form
            }
        }
        return null;
    }

    /** The kilometres between two stops of the train, or -1 when it doesn't run from one to the other. */
    static int distance(String[] t, String from, String to) {
        if (t == null) {
            return -1;
        }
        List<Stop> stops = stops(t);
        int a = index(stops, from);
        int b = index(stops, to);
        // Requires the destination to come after the origin on the train's route, so the same
        // station twice or the wrong direction gives -1; 12951 from KOTA to BCT is 1386 − 465 =
        // 921 km.
        return a < 0 || b <= a ? -1 : stops.get(b).km - stops.get(a).km;
    }

    /** Availability of a class on the train's next six run dates from the date asked, read by hand by the app. */
    static Object seatAvailability(Map<String, String> q) {
        String[] t = train(q.get("train"));
        int km = distance(t, q.get("from"), q.get("to"));
        LocalDate day = date(q.getOrDefault("date", ""));
        String c = q.getOrDefault("class", "");
        // The distance check comes first, which also covers an unknown train before classes(t) is
        // read.
        if (km < 0 || day == null) {
            return map("success", false, "error", "No train between these stations");
        }
        // A class the train doesn't carry is still an outer success, with the failure inside
        // result.
        if (!classes(t).contains(c)) {
            return map("success", true, "result", map("success", false));
        }
        List<Object> rows = new ArrayList<>();
        // Such as "Third AC-3A"; the same text is both the class_type value and the key under
        // which each row's status is stored.
        String type = cls(c)[1] + "-" + c;
        for (LocalDate d : runDates(t, day, 6)) {
            String status = availability(t[0], d, c);
            // These dates are written unpadded, as "5-1-2027"; with quota TQ the fare is the
            // tatkal one.
            Map<String, Object> r = map("class_type", type, "Date (DD-MM-YYYY)", d.format(DateTimeFormatter.ofPattern("d-M-yyyy")),
                    type, status, "total_fare", fare(c, km, "TQ".equals(q.get("quota")), 0));
            // Only RAC and WL statuses reach here, since availability reports AVAILABLE while
            // berths remain; the chance drops 10 points per place from 95, so "RAC 2" gives 75%
            // and "WL 10" is held at 5%.
            if (!status.startsWith("AV")) {
                r.put("cp_perc", Math.max(5, 95 - 10 * Integer.parseInt(status.replaceAll("\\D", ""))) + "% chance");
            }
            rows.add(r);
        }
        return map("success", true, "result", map("success", true, "seat_availibility", rows));
    }

    static String field(String json, String key) {
        // Picks a value out of JSON text without a parser: the first match of the key, with quotes
        // optional, up to the next quote, comma or brace, so {"trainNumber":12951} gives "12951".
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** The availability calendar: status of the class on the next run dates from doj. */
    static Object calendar(String body) {
        String[] t = train(field(body, "trainNumber"));
        String from = field(body, "source");
        String to = field(body, "destination");
        String c = field(body, "class");
        // A missing doj becomes the text "null", which no date form reads, so the day is null.
        LocalDate day = date(String.valueOf(field(body, "doj")));
        int km = distance(t, from, to);
        // Short-circuit order matters: km is -1 for an unknown train, so classes(t) is only read
        // for a known one.
        if (km < 0 || day == null || !classes(t).contains(c)) {
            return map("success", false, "code", "404", "error", "No availability for this journey");
        }
        List<Object> dates = new ArrayList<>();
        for (LocalDate d : runDates(t, day, 6)) {
            String status = availability(t[0], d, c);
            // Green for available, amber for RAC and red for the waiting list, as the FAQ entry
            // describes.
            String color = status.startsWith("AV") ? "#1B8A3A" : status.startsWith("RAC") ? "#E6A100" : "#D32F2F";
            dates.add(map("date", map("date", d.format(DMY), "humanize_day", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH)),
                    "availablity", map("availability_status", status, "class", c, "price", fare(c, km, false, 0), "is_bookable", true,
                            "status_color", color, "last_updated_on", "just now")));
        }
        return map("success", true, "code", "200", "response", map("avlClasses", classes(t), "selectedClass", c,
                "trainNumber", t[0], "trainName", t[1], "source", map("code", from, "name", station(from)[1]),
                "destination", map("code", to, "name", station(to)[1]), "near_by_dates", dates));
    }

    /**
     * Percent taken off the base fare by concession code.
     */
    static final Map<String, Integer> CONCESSIONS = Map.of("NONE", 0, "SRCTZN", 40, "SRCTNW", 50, "ARJAWD", 75);

    /** General and tatkal fares per class with the general fare's breakup; no "fare" key when there is no such journey. */
    static Object fares(String train, String from, String to, String concession) {
        String[] t = train(train);
        int km = distance(t, from, to);
        if (km < 0) {
            // An unknown train or journey gives an empty object, with no "fare" key.
            return map();
        }
        // A code not in the table gives no reduction.
        int off = CONCESSIONS.getOrDefault(concession, 0);
        Map<String, Object> all = new LinkedHashMap<>();
        for (String c : classes(t)) {
            int general = fare(c, km, false, off);
            int charge = Integer.parseInt(cls(c)[3]);
            // 1A and EC offer no tatkal fare; the breakup splits the general fare, so a concession
            // shows in the base: 3A NDLS to BCT with SRCTZN gives GN 1122, base 1082, charge 40,
            // TQ 2382.
            all.put(c, map("GN", general, "TQ", c.equals("1A") || c.equals("EC") ? "NA" : fare(c, km, true, 0),
                    "breakup", map("GN", List.of(map("text", "Base Fare", "value", general - charge),
                            map("text", "Reservation Charge", "value", charge)))));
        }
        return map("fare", all);
    }

    // ---- route, running status, coaches ---------------------------------------------------------------------

    static Object route(String number) {
        String[] t = train(number);
        if (t == null) {
            return 404;
        }
        List<Stop> stops = stops(t);
        List<Object> schedule = new ArrayList<>();
        for (int i = 0; i < stops.size(); i++) {
            Stop s = stops.get(i);
            // Halt is departure minus arrival in minutes, 5 at CNB (21:30 to 21:35); the source
            // and destination show "-".
            schedule.add(map("StopNumber", i + 1, "StationCode", s.code, "StationName", station(s.code)[1],
                    "ArrivalTime", s.arr == null ? "Source" : s.arr, "DepartureTime", s.dep == null ? "Destination" : s.dep,
                    "HaltMinutes", s.arr == null || s.dep == null ? "-" : String.valueOf(minutes(s, true) - minutes(s, false)),
                    "Day", s.day, "DistanceFromOrigin", String.valueOf(s.km), "ExpectedPlatformNo", s.pf));
        }
        Map<String, Object> days = new LinkedHashMap<>();
        for (String d : new String[] {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"}) {
            days.put(d, runDays(t).contains(d));
        }
        Stop first = stops.get(0);
        Stop last = stops.get(stops.size() - 1);
        // Total duration runs from the first stop's departure to the last stop's arrival: 12301
        // takes 2035 − 1015 = 1020 minutes.
        return map("TrainNo", Integer.parseInt(t[0]), "TrainNumberString", t[0], "TrainName", t[1], "TrainType", t[2],
                "Source", station(first.code)[1], "SourceCode", first.code, "Destination", station(last.code)[1], "DestinationCode", last.code,
                "Classes", classes(t), "DaysOfRun", days, "Schedule", schedule, "TotalDistance", String.valueOf(last.km),
                "TotalDuration", minutes(last, false) - minutes(first, true), "TotalNumberOfStops", String.valueOf(stops.size()),
                "DisclaimerMsg", "");
    }

    /** Where the train started on that date is now, with every stop after the source running the train's minutes late. */
    static Object runningStatus(String number, String day) {
        String[] t = train(number);
        LocalDate start = date(day == null ? "" : day);
        // 404 when the train is unknown, the date is unreadable, or the train doesn't start on
        // that weekday.
        if (t == null || start == null || !runs(t, start)) {
            return 404;
        }
        LocalDateTime now = LocalDateTime.now();
        int late = Integer.parseInt(t[6]);
        List<Stop> stops = stops(t);
        List<Object> list = new ArrayList<>();
        String at = stops.get(0).code;
        for (int i = 0; i < stops.size(); i++) {
            Stop s = stops.get(i);
            // The source keeps its schedule and every later stop runs the train's fixed delay
            // late; 12615 started on 20-01-2027 reaches AGC at 09:45 instead of 09:20.
            int delay = i == 0 ? 0 : late;
            // At the source minutes falls back to the departure, so its arrival equals its
            // departure.
            LocalDateTime arr = start.atStartOfDay().plusMinutes(minutes(s, false) + delay);
            LocalDateTime dep = start.atStartOfDay().plusMinutes(minutes(s, true) + delay);
            boolean arrived = !now.isBefore(arr);
            // Stops are in route order, so currentlyAt ends at the last stop already reached, or
            // the source when none has been.
            if (arrived) {
                at = s.code;
            }
            list.add(map("stationCode", s.code, "stationName", station(s.code)[1],
                    "scheduledArrivalTime", s.arr == null ? "Source" : s.arr, "scheduledDepartureTime", s.dep == null ? "Destination" : s.dep,
                    "arrivalTime", s.arr == null ? "-" : arr.toLocalTime().toString(), "departureTime", s.dep == null ? "-" : dep.toLocalTime().toString(),
                    "arrivalDate", arr.toLocalDate().format(DMY), "departureDate", dep.toLocalDate().format(DMY),
                    "delayArr", s.arr == null ? 0 : delay, "delayDep", s.dep == null ? 0 : delay, "dayCount", s.day,
                    "hasArrived", arrived, "hasDeparted", s.dep != null && !now.isBefore(dep),
                    "distanceFromOrigin", s.km + " Kms", "platform", s.pf, "intermediateStations", List.of()));
        }
        return map("trainNumber", t[0], "trainName", t[1], "currentlyAtCode", at, "currentlyAt", station(at)[1],
                "ltsLastUpdatedTime", now.toLocalTime().withSecond(0).withNano(0).toString(),
                "runningStatus", map("status", late == 0 ? "On time" : late + " min late"), "stations", list);
    }

    static Object coachPosition(String number) {
        String[] t = train(number);
        if (t == null) {
            return 404;
        }
        List<Object> stations = new ArrayList<>();
        for (Stop s : stops(t)) {
            stations.add(map("stationCode", s.code, "stationName", station(s.code)[1]));
        }
        List<Stop> stops = stops(t);
        // Coaches are listed in order from the engine, as the train's coach string gives them.
        return map("trainNumber", t[0], "trainName", t[1], "coachPosition", Arrays.asList(t[5].split(" ")),
                "source", stops.get(0).code, "destination", stops.get(stops.size() - 1).code, "listOfStations", stations);
    }

    // ---- trains between stations ----------------------------------------------------------------------------

    static String duration(int minutes, String format) {
        // Hours then minutes: 935 minutes gives "15H:35M" with "%02dH:%02dM".
        return String.format(format, minutes / 60, minutes % 60);
    }

    /** Trains that stop at both stations, the first before the second. */
    static List<String[]> between(String from, String to) {
        List<String[]> list = new ArrayList<>();
        for (String[] t : TRAINS) {
            // Uses distance, so only trains stopping at both stations in that order count.
            if (distance(t, from, to) >= 0) {
                list.add(t);
            }
        }
        return list;
    }

    static Object trainsBetween(String from, String to, String date) {
        List<Object> trains = new ArrayList<>();
        for (String[] t : between(from, to)) {
            List<Stop> stops = stops(t);
            // index can't be -1 here, since between already found both stops.
            Stop a = stops.get(index(stops, from));
            Stop b = stops.get(index(stops, to));
            int km = b.km - a.km;
            List<Object> tiles = new ArrayList<>();
            for (String c : classes(t)) {
                tiles.add(map("coach_type", c, "coach_name", cls(c)[1], "fare", String.valueOf(fare(c, km, false, 0))));
            }
            // from_sta falls back to the departure at the source and to_std to the arrival at the
            // destination; NDLS to BCT on 12951 lasts 1955 − 1020 = 935 minutes.
            trains.add(map("train_number", t[0], "train_name", t[1], "train_type", t[2], "from", a.code, "to", b.code,
                    "from_station_name", station(a.code)[1], "to_station_name", station(b.code)[1],
                    "from_sta", a.arr == null ? a.dep : a.arr, "from_std", a.dep, "to_sta", b.arr, "to_std", b.dep == null ? b.arr : b.dep,
                    "from_day", a.day, "to_day", b.day, "distance", km, "duration", duration(minutes(b, false) - minutes(a, true), "%02dH:%02dM"),
                    "class_type", tiles, "journey_class", classes(t), "train_run_days", runDays(t), "run_days", runDays(t),
                    "headers", List.of(), "train_src", stops.get(0).code, "train_dstn", stops.get(stops.size() - 1).code,
                    "train_date", date == null ? "" : date));
        }
        return map("success", true, "status", 200, "from", from, "to", to, "error_msg", trains.isEmpty() ? "No direct train" : "",
                "train_between_stations", trains, "alternate_trains", List.of(), "reserved_trains", List.of(), "nearby_station", List.of());
    }

    /** The same search in the shorter form; no "trains" key when there is none. */
    static Object trainList(String from, String to) {
        List<Object> trains = new ArrayList<>();
        for (String[] t : between(from, to)) {
            List<Stop> stops = stops(t);
            Stop a = stops.get(index(stops, from));
            Stop b = stops.get(index(stops, to));
            trains.add(map("tcode", t[0], "tname", t[1], "ttype", t[2], "srcStation", station(a.code)[1], "destStation", station(b.code)[1],
                    "depart", a.dep, "arrive", b.arr, "duration", duration(minutes(b, false) - minutes(a, true), "%02d:%02d"),
                    "runDayDisplay", String.join(" ", runDays(t)), "fromCode", a.code, "toCode", b.code));
        }
        // No train gives an empty object rather than an empty list.
        return trains.isEmpty() ? map() : map("trains", trains);
    }

    // ---- suggestions, live station --------------------------------------------------------------------------

    static boolean prefix(String text, String q) {
        // Callers pass a query already trimmed and lowercased.
        return text.toLowerCase(Locale.ROOT).startsWith(q);
    }

    static Object stationSuggestions(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < STATIONS.length; i++) {
            String[] s = STATIONS[i];
            // An empty query lists nothing; otherwise a prefix of the code, name or city matches,
            // so "ag" finds AGC, and city_id is the station's position in STATIONS counted from 1.
            if (!q.isEmpty() && (prefix(s[0], q) || prefix(s[1], q) || prefix(s[2], q))) {
                items.add(map("station_code", s[0], "station_name", s[1], "city_id", i + 1, "city_name", s[2], "state_name", s[3],
                        "is_city", false, "google_city_id", null));
            }
        }
        return map("success", true, "items", items);
    }

    static Object trainSuggestions(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<String> list = new ArrayList<>();
        for (String[] t : TRAINS) {
            if (!q.isEmpty() && (prefix(t[0], q) || prefix(t[1], q))) {
                // Number, name and first stop, in a form that train can read back by its first
                // five characters.
                list.add(t[0] + " " + t[1] + " (" + stops(t).get(0).code + ")");
            }
        }
        return map("suggestions", list);
    }

    /** Trains due at the station within the next hours, by the time of day of their stop there. */
    static Object liveStation(String code, String hours) {
        String[] st = station(code);
        if (st == null) {
            return map("ResponseCode", "404", "Status", "Failed", "Message", "Unknown station code " + code, "Trains", List.of());
        }
        // The window is in minutes, two hours when none is asked; text that isn't a whole number
        // fails and gives a 500.
        int window = 60 * Integer.parseInt(hours == null ? "2" : hours.trim());
        int now = LocalTime.now().toSecondOfDay() / 60;
        List<Object> trains = new ArrayList<>();
        for (String[] t : TRAINS) {
            List<Stop> stops = stops(t);
            int i = index(stops, code);
            if (i < 0) {
                continue;
            }
            Stop s = stops.get(i);
            // The stop's time of day (departure at the source, arrival elsewhere) minus now,
            // wrapped into 0 to 1439: a 21:30 stop seen at 20:45 is due in 45 minutes, at 23:00 in
            // 1350.
            int due = (minutes(s, s.arr == null) % 1440 - now + 1440) % 1440;
            if (due < window) {
                // Expected times add the delay on LocalTime, so they wrap past midnight.
                int late = i == 0 ? 0 : Integer.parseInt(t[6]);
                trains.add(map("Number", t[0], "Name", t[1], "Platform", s.pf,
                        "ScheduleArrival", s.arr == null ? "Source" : s.arr, "ScheduleDeparture", s.dep == null ? "Destination" : s.dep,
                        "ExpectedArrival", s.arr == null ? "-" : LocalTime.parse(s.arr).plusMinutes(late).toString(),
                        "ExpectedDeparture", s.dep == null ? "-" : LocalTime.parse(s.dep).plusMinutes(late).toString(),
                        "Delay", late == 0 ? "Right time" : late + " min late"));
            }
        }
        String message = trains.isEmpty() ? "No train is due at " + st[1] + " in the next " + window / 60 + " hours" : trains.size() + " trains";
        return map("ResponseCode", "200", "Status", "OK", "Message", message, "Trains", trains);
    }

    // ---- content: FAQ, games, in-house ads, intro settings, tourism ------------------------------------------

    static Object qa(String... pairs) {
        List<Object> list = new ArrayList<>();
        // Arguments alternate question and answer.
        for (int i = 0; i < pairs.length; i += 2) {
            list.add(map("question", pairs[i], "ans", pairs[i + 1]));
        }
        return list;
    }

    static Object faq() {
        return map("Pnr", qa("What is a PNR?", "The 10-digit number printed on your ticket.", "When is the chart prepared?", "A few hours before departure."),
                "Fares", qa("What is tatkal?", "A quota booked a day before the journey at a higher fare."),
                "Search_train", qa("Why is my train not listed?", "Only trains that stop at both stations are shown."),
                "Seat_Availability", qa("What does RAC mean?", "Reservation against cancellation: a shared berth until one is freed."),
                "Spot_your_train", qa("How current is the running status?", "It is worked out from the schedule and the latest reported delay."),
                "Availability_calendar", qa("What do the colours mean?", "Green is available, amber is RAC and red is waiting list."));
    }

    static Object games(String host) {
        List<Object> list = new ArrayList<>();
        for (String name : new String[] {"Rail Runner", "Signal Puzzle", "Track Builder"}) {
            // "Rail Runner" becomes "rail-runner", giving <host>/img/rail-runner.png and
            // <host>/play/rail-runner.
            String slug = name.toLowerCase(Locale.ROOT).replace(' ', '-');
            list.add(map("name", name, "icon", host + "/img/" + slug + ".png", "url", host + "/play/" + slug));
        }
        return list;
    }

    static Object inHouseAds() {
        return map("inhousead", List.of(map("smid", "rail01", "country", "in", "pkg", "com.example.pnrwatch"),
                map("smid", "rail01", "country", "us", "pkg", "com.example.metroguide"),
                map("smid", "bus02", "country", "in", "pkg", "com.example.busticket")));
    }

    static Object introSettings() {
        LocalDate today = LocalDate.now();
        int hour = LocalTime.now().getHour();
        // By the server's local hour: before 12 morning, 12 to 16 afternoon, 17 onwards evening.
        String part = hour < 12 ? "Good morning" : hour < 17 ? "Good afternoon" : "Good evening";
        // priority and placement are JSON text inside strings, not nested objects, so a client has
        // to parse them a second time.
        return map("greetings_of_the_day", List.of(part + "!", "Happy " + today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + "!"),
                "priority", "{\"Admob\":1,\"Fb\":2,\"Applovin\":3}", "placement", "{}", "admob", 60, "all", 30);
    }

    static Object tourism(String host) {
        // Each row is a city followed by name and description pairs for its places.
        String[][] places = {
            {"Agra", "Taj Mahal", "A white marble mausoleum on the Yamuna.", "Agra Fort", "A red sandstone fort near the Taj."},
            {"Mumbai", "Gateway of India", "An arch monument on the harbour front.", "Marine Drive", "A seaside promenade along the bay."},
            {"Chennai", "Marina Beach", "A long urban beach on the Bay of Bengal.", "Kapaleeshwarar Temple", "A temple in Mylapore."},
        };
        List<Object> cities = new ArrayList<>();
        for (String[] p : places) {
            List<Object> list = new ArrayList<>();
            for (int i = 1; i < p.length; i += 2) {
                // Spaces in a place's name become underscores in its image link: "Taj Mahal" gives
                // <host>/img/Taj_Mahal.jpg.
                list.add(map("name", p[i], "image_url", host + "/img/" + p[i].replace(' ', '_') + ".jpg", "description", p[i + 1],
                        "details", "<h3>" + p[i] + "</h3><p>" + p[i + 1] + " Nearest station: " + p[0] + ".</p>"));
            }
            cities.add(map("name", p[0], "image_url", host + "/img/" + p[0] + ".jpg", "tourist_places", list));
        }
        return map("cities", cities);
    }

    // ---- JSON -----------------------------------------------------------------------------------------------

    static Map<String, Object> map(Object... keyValues) {
        // Arguments alternate key and value, keys cast to String; the LinkedHashMap keeps argument
        // order, so JSON keys come out in the order written.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    static String json(Object o) {
        if (o instanceof Map) {
            StringBuilder s = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                // A comma goes before every entry but the first, which is the only one written
                // while the builder holds just the opening brace.
                s.append(s.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            return s.append('}').toString();
        }
        if (o instanceof List) {
            StringBuilder s = new StringBuilder("[");
            for (Object e : (List<?>) o) {
                s.append(s.length() > 1 ? "," : "").append(json(e));
            }
            return s.append(']').toString();
        }
        if (o instanceof String) {
            // Backslashes are escaped first, so the ones added before quotes aren't doubled.
            return "\"" + ((String) o).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        // Numbers and booleans print as themselves and null as the literal null, as google_city_id
        // does.
        return String.valueOf(o);
    }
}
