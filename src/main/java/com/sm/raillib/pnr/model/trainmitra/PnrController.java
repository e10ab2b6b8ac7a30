package com.sm.raillib.pnr.model.trainmitra;

import M6.i_2;

import V0.m_2;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.cM;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import m7.b_2;
import m7.f_2;
import m7.g_2;

import n7.a_2;

import o7.j_2;
import o7.o_2;
import o7.t_2;

import p7.g1_2;

import s0.y_2;

import u3.d_2;

import y6.e_2;

public final class PnrController {

    /**
     * One shared instance. The private constructor blocks others, and no state is kept between
     * calls.
     */
    public static final PnrController INSTANCE = new PnrController();

    private PnrController() {
    }

    /**
     * Fetches the status page for pnr, parses it as HTML and maps selected elements into
     * PnrDetails. Absent elements give empty strings, not nulls.
     */
    public final Object fetchPnr(String pnr, e_2<? super PnrDetails> continuation) {
        try {
            String url = d_2.b("https://www.railmitra.com/pnr-status?pnr=", pnr);
            f_2 connection = new f_2();
            connection.a = new m7.d_2();
            cM.I(url, "url");
            String externalForm;
            // If f_2.a or toExternalForm throws, the raw string is kept, so a malformed address
            // fails below as IllegalArgumentException.
            try {
                URL parsedUrl = new URL(url);
                URL encodedUrl = f_2.a(parsedUrl);
                externalForm = encodedUrl.toExternalForm();
            } catch (Exception e) {
                // fall back to the address as given
                externalForm = url;
            }
            try {
                connection.a.a = f_2.b(new URL(externalForm));
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException("The supplied URL, '" + url + "', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls", e);
            }
            m7.d_2 request = connection.a;
            request.getClass();
            VI.q(1, "method");
            request.b = 1;
            m7.e_2 executed = m7.e_2.f(request, null);
            connection.b = executed;
            cM.J(executed);
            m7.e_2 response = connection.b;
            if (!response.k) {
                throw new g_2("Request must be executed (with .execute(), .get(), or .post() before parsing response");
            }
            // A body held in f is rewrapped as a fresh stream and l is cleared, so it can be
            // parsed even if it was read before.
            if (response.f != null) {
                ByteBuffer byteBuffer = response.f;
                byte[] array = byteBuffer.array();
                response.g = new ByteArrayInputStream(array);
                response.l = false;
            }
            if (response.l) {
                throw new g_2("Input stream already read and parsed, cannot re-read.");
            }
            InputStream inputStream = response.g;
            String charsetName = response.i;
            String baseUri = response.a.toExternalForm();
            m7.d_2 responseRequest = response.n;
            m_2 parseSettings = responseRequest.k;
            Pattern pattern = b_2.a;
            o7.g_2 document = null;
            if (inputStream != null) {
                int ignored = a_2.i;
                a_2 bufferedInput = inputStream instanceof a_2 ? (a_2) inputStream : new a_2(inputStream, 0);
                try {
                    // read the first bytes to sniff the charset, then rewind
                    bufferedInput.mark(32768);
                    // Sniffing reads at most 5119 bytes, plus a one-byte end probe, which stays
                    // within the 32768 mark limit needed for reset.
                    byte[] chunk = new byte[5119];
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(5119);
                    int remaining = 5119;
                    while (true) {
                        int read = bufferedInput.read(chunk, 0, Math.min(remaining, 5119));
                        if (read != -1) {
                            // read never exceeds remaining, because each request is capped by it.
                            // For example, reads of 3000 and then 3000 leave remaining at 2119, so
                            // only 2119 more are written, 5119 in all.
                            if (read >= remaining) {
                                byteArrayOutputStream.write(chunk, 0, remaining);
                                break;
                            } else {
                                remaining -= read;
                                byteArrayOutputStream.write(chunk, 0, read);
                            }
                        } else {
                            break;
                        }
                    }
                    ByteBuffer firstBytes = ByteBuffer.wrap(byteArrayOutputStream.toByteArray());
                    // This is true only when the body ended within the sniffed bytes. Only then
                    // can the sniff parse be kept.
                    boolean fullyRead = bufferedInput.read() == -1;
                    bufferedInput.reset();
                    y_2 bomInfo = b_2.a(firstBytes);
                    // A charset found by b_2.a overrides the one from the response.
                    if (bomInfo != null) {
                        charsetName = bomInfo.a;
                    }
                    String defaultCharsetName = b_2.c;
                    Charset defaultCharset = b_2.b;
                    // This runs only with no known charset: the sniffed bytes are parsed with the
                    // default charset to look for a declared one.
                    if (charsetName == null) {
                        try {
                            CharBuffer decode = defaultCharset.decode(firstBytes);
                            if (decode.hasArray()) {
                                document = ((g1_2) parseSettings.c).e(new CharArrayReader(decode.array(), decode.arrayOffset(), decode.limit()), baseUri, parseSettings);
                            } else {
                                document = ((g1_2) parseSettings.c).e(new StringReader(decode.toString()), baseUri, parseSettings);
                            }
                        } catch (l7.b_2 e) {
                            // Parse failures wrapped in l7.b_2 are rethrown as their cause.
                            throw (IOException) e.getCause();
                        }
                        // The first meta tag yielding a value wins. http-equiv content is tried
                        // before a charset attribute.
                        Iterator it = document.O("meta[http-equiv=content-type], meta[charset]").iterator();
                        String metaCharset = null;
                        while (it.hasNext()) {
                            j_2 next = (j_2) it.next();
                            if (next.p("http-equiv")) {
                                metaCharset = b_2.b(next.d("content"));
                            }
                            if (metaCharset == null && next.p("charset")) {
                                metaCharset = next.d("charset");
                            }
                            if (metaCharset != null) {
                                break;
                            }
                        }
                        // With no meta charset, a first node named xml, given directly or as a
                        // comment starting with "!" or "?", supplies its encoding attribute.
                        if (metaCharset == null) {
                            if (document.h.size() > 0) {
                                o_2 node = (o_2) document.o().get(0);
                                o7.n_2 declaration = null;
                                if (node instanceof t_2) {
                                    declaration = (t_2) node;
                                } else if (node instanceof o7.d_2) {
                                    o7.d_2 comment = (o7.d_2) node;
                                    String data = comment.C();
                                    if (data.length() > 1 && (data.startsWith("!") || data.startsWith("?"))) {
                                        declaration = comment.E();
                                    }
                                }
                                if (declaration != null && declaration.C().equalsIgnoreCase("xml")) {
                                    metaCharset = declaration.d("encoding");
                                }
                            }
                        }
                        String foundCharset = b_2.c(metaCharset);
                        // With no declared charset, or the default one, the sniff parse is kept
                        // only if it saw the whole body. Otherwise the full stream is reparsed.
                        if (foundCharset == null || foundCharset.equalsIgnoreCase(defaultCharsetName)) {
                            if (!fullyRead) {
                                document = null;
                            }
                        } else {
                            // Outer spaces and then quotes are stripped, so " 'utf-8' " becomes
                            // utf-8. A differing charset always forces a reparse.
                            charsetName = foundCharset.trim().replaceAll("[\"']", "");
                            document = null;
                        }
                    } else {
                        cM.H(charsetName, "Must set charset arg to character set of file to parse. Set to null to attempt to detect from HTML");
                    }
                    // Reparse from the rewound stream, falling back to the default charset name.
                    if (document == null) {
                        if (charsetName == null) {
                            charsetName = defaultCharsetName;
                        }
                        Charset charset = Charset.forName(charsetName);
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bufferedInput, charset), 32768);
                        try {
                            // With bomInfo.b set, one leading character is skipped, and the check
                            // requires exactly one.
                            if (bomInfo != null && bomInfo.b) {
                                cM.w(bufferedReader.skip(1L) == 1);
                            }
                            o7.g_2 parsed;
                            try {
                                parsed = ((g1_2) parseSettings.c).e(bufferedReader, baseUri, parseSettings);
                            } catch (l7.b_2 e) {
                                throw (IOException) e.getCause();
                            }
                            if (charsetName.equals(defaultCharsetName)) {
                                charset = defaultCharset;
                            } else {
                                charset = Charset.forName(charsetName);
                            }
                            parsed.l.c = charset;
                            // A charset that cannot encode is not left in place; T receives the
                            // default instead.
                            if (!charset.canEncode()) {
                                parsed.T(defaultCharset);
                            }
                            document = parsed;
                        } finally {
                            bufferedReader.close();
                        }
                    }
                } catch (Throwable th) {
                    bufferedInput.close();
                    throw th;
                }
                bufferedInput.close();
            } else {
                // With no body stream, the result is an empty document holding only the base URI.
                document = new o7.g_2(baseUri);
            }
            f_2 parsedConnection = new f_2();
            parsedConnection.a = responseRequest;
            parsedConnection.b = response;
            // This records the charset used and marks the body as read, so a later parse of this
            // response fails at the l check.
            response.i = document.l.c.name();
            response.l = true;
            response.g();
            String raw = document.O("h4.text-right").b();
            CO.n(raw, "text(...)");
            String pnrNumber = i_2.j1(i_2.Y0(raw, "PNR:", "")).toString();
            String trainNumberName = document.O("h5.text-dark").b();
            q7.d_2 spans = document.O("span.info-2");
            int index = 0;
            for (Object obj : spans) {
                int nextIndex = index + 1;
                if (index < 0) {
                    cM.X();
                    throw null;
                }
                String line = "Index " + index + " -> " + ((j_2) obj).Q();
                System.out.println((Object) line);
                index = nextIndex;
            }
            // The first two info-2 spans fill the two info fields by position alone.
            j_2 element = (j_2) v6.o_2.D0(0, spans);
            String firstInfo = element != null ? element.Q() : null;
            if (firstInfo == null) {
                firstInfo = "";
            }
            j_2 element2 = (j_2) v6.o_2.D0(1, spans);
            String secondInfo = element2 != null ? element2.Q() : null;
            if (secondInfo == null) {
                secondInfo = "";
            }
            q7.d_2 boldSpans = document.O("div.row.mt-1 span.font-weight-bold");
            // The status is the first bold span inside a div.row.mt-1. If there is none, it is "".
            j_2 status = boldSpans.isEmpty() ? null : (j_2) boldSpans.get(0);
            String pnrStatus = status != null ? status.Q() : null;
            if (pnrStatus == null) {
                pnrStatus = "";
            }
            // Class and quota are read only from #desktop-view rows labelled with that text.
            j_2 element3 = (j_2) v6.o_2.C0(document.O("#desktop-view .row:contains(Class:) .info-2"));
            String travelClass = element3 != null ? element3.Q() : null;
            travelClass = travelClass == null ? "" : travelClass;
            j_2 element4 = (j_2) v6.o_2.C0(document.O("#desktop-view .row:contains(Quota:) .info-2"));
            String quota = element4 != null ? element4.Q() : null;
            String quotaCode = quota == null ? "" : quota;
            j_2 element5 = (j_2) v6.o_2.I0(document.O("#desktop-view .row:contains(Platform:) span"));
            String platform = element5 != null ? element5.Q() : null;
            String platformNumber = platform == null ? "" : platform;
            j_2 element6 = (j_2) v6.o_2.I0(document.O("#desktop-view .row:contains(Booking Fare:) span"));
            String fare = element6 != null ? element6.Q() : null;
            String bookingFare = fare == null ? "" : fare;
            // Anything other than a heading containing Chart Not Prepared, including no heading at
            // all, reports Chart Prepared.
            String chartStatus = document.O("#desktop-view h4:contains(Chart Not Prepared)").isEmpty() ^ true ? "Chart Not Prepared" : "Chart Prepared";
            ArrayList<Passenger> passengers = new ArrayList<>();
            // Every tbody row becomes a passenger built from its second and third cells. The first
            // cell is ignored, and short rows give "".
            Iterator it2 = document.O("#desktop-view table tbody tr").iterator();
            CO.n(it2, "iterator(...)");
            while (it2.hasNext()) {
                j_2 row = (j_2) it2.next();
                j_2 element8 = (j_2) v6.o_2.D0(1, row.O("td"));
                String secondColumn = element8 != null ? element8.Q() : null;
                if (secondColumn == null) {
                    secondColumn = "";
                }
                j_2 element9 = (j_2) v6.o_2.D0(2, row.O("td"));
                String thirdColumn = element9 != null ? element9.Q() : null;
                if (thirdColumn == null) {
                    thirdColumn = "";
                }
                passengers.add(new Passenger(secondColumn, thirdColumn));
            }
            CO.k(trainNumberName);
            // Arguments are positional, so this order must match PnrDetails.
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
