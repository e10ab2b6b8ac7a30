/*
 * Fetches a PNR status web page with Jsoup and scrapes it into a PnrDetails made of summary
 * strings and a list of Passenger rows. fetchPnr builds the request URL from the PNR, passes it
 * through ApiClient.url, parses the returned HTML and reads each field with a CSS selector.
 * Wherever an element is absent, it substitutes an empty string. Access goes through the INSTANCE
 * singleton, whose constructor is private, and nothing is kept between calls.
 */
package com.sm.raillib.pnr.model.trainmitra;

import api.ApiClient;

import com.google.android.gms.internal.ads.CO;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class PnrController {

    public static final PnrController INSTANCE = new PnrController();

    private PnrController() {
    }

    /**
     * The network request blocks the calling thread, and any failure while fetching or parsing
     * reaches the caller as the original throwable.
     */
    public final Object fetchPnr(String pnr, Continuation<? super PnrDetails> continuation) {
        try {
            String url = "https://www.railmitra.com/pnr-status?pnr=" + pnr;
            Document document = Jsoup.connect(ApiClient.url(url)).get();
            String raw = document.select("h4.text-right").text();
            CO.n(raw, "text(...)");
            // For example, "PNR: 1234567890" becomes "1234567890". A missing header makes text()
            // yield an empty string, so the result is empty.
            String pnrNumber = raw.replace("PNR:", "").trim();
            String trainNumberName = document.select("h5.text-dark").text();
            Elements spans = document.select("span.info-2");
            // This loop only prints each info-2 span with its position to standard output and
            // contributes nothing to the returned details.
            int index = 0;
            for (Element obj : spans) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line = "Index " + index + " -> " + obj.text();
                System.out.println((Object) line);
                index = nextIndex;
            }
            // The first two info-2 spans are taken purely by position, so the page's span order
            // decides what becomes the third and fourth PnrDetails arguments.
            Element element = spans.size() > 0 ? spans.get(0) : null;
            String firstInfo = element != null ? element.text() : null;
            if (firstInfo == null) {
                firstInfo = "";
            }
            Element element2 = spans.size() > 1 ? spans.get(1) : null;
            String secondInfo = element2 != null ? element2.text() : null;
            if (secondInfo == null) {
                secondInfo = "";
            }
            Elements boldSpans = document.select("div.row.mt-1 span.font-weight-bold");
            Element status = boldSpans.isEmpty() ? null : boldSpans.get(0);
            String pnrStatus = status != null ? status.text() : null;
            if (pnrStatus == null) {
                pnrStatus = "";
            }
            // first() gives null when no row holds the label, which becomes an empty travel class.
            Element element3 = document.select("#desktop-view .row:contains(Class:) .info-2").first();
            String travelClass = element3 != null ? element3.text() : null;
            travelClass = travelClass == null ? "" : travelClass;
            Element element4 = document.select("#desktop-view .row:contains(Quota:) .info-2").first();
            String quota = element4 != null ? element4.text() : null;
            String quotaCode = quota == null ? "" : quota;
            // last() picks the final span inside the labelled row. If no such row exists, the
            // platform becomes an empty string.
            Element element5 = document.select("#desktop-view .row:contains(Platform:) span").last();
            String platform = element5 != null ? element5.text() : null;
            String platformNumber = platform == null ? "" : platform;
            Element element6 = document.select("#desktop-view .row:contains(Booking Fare:) span").last();
            String fare = element6 != null ? element6.text() : null;
            String bookingFare = fare == null ? "" : fare;
            // XOR with true negates isEmpty, so any matching heading gives "Chart Not Prepared".
            // Otherwise the status is "Chart Prepared", including when the page shows neither.
            String chartStatus = document.select("#desktop-view h4:contains(Chart Not Prepared)").isEmpty() ^ true ? "Chart Not Prepared" : "Chart Prepared";
            ArrayList<Passenger> passengers = new ArrayList<>();
            Iterator<Element> it2 = document.select("#desktop-view table tbody tr").iterator();
            CO.n(it2, "iterator(...)");
            while (it2.hasNext()) {
                Element row = it2.next();
                // Cells are read by index, skipping the first column. A row with fewer than three
                // cells still adds a Passenger, with empty strings instead of an exception.
                Element element8 = row.select("td").size() > 1 ? row.select("td").get(1) : null;
                String secondColumn = element8 != null ? element8.text() : null;
                if (secondColumn == null) {
                    secondColumn = "";
                }
                Element element9 = row.select("td").size() > 2 ? row.select("td").get(2) : null;
                String thirdColumn = element9 != null ? element9.text() : null;
                if (thirdColumn == null) {
                    thirdColumn = "";
                }
                passengers.add(new Passenger(secondColumn, thirdColumn));
            }
            CO.k(trainNumberName);
            // Most arguments are Strings, so swapping their positions would compile without error
            // and silently mislabel fields.
            return new PnrDetails(pnrNumber, trainNumberName, firstInfo, secondInfo, pnrStatus, quotaCode, bookingFare, chartStatus, travelClass, platformNumber, passengers);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
