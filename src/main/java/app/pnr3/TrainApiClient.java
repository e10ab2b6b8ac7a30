/*
 * Builds train-service requests and sends them asynchronously, handing each reply to a callback
 * object told by an integer selector how to treat it. Each method reads its service from a static
 * kotlin Lazy field with getValue and casts it to TrainApi. Booking, availability, PNR and route
 * requests all enqueue their call and return at once, so results arrive later through the
 * TrainCallback or ResponseHandler passed in, never as a return value. getTrainApi is the only
 * method that returns a service directly.
 */
package app.pnr3;

import api.TrainApi;
import app.callback.TrainCallback;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlin.Lazy;
import retrofit2.Call;
import service.ServiceFactory;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.LK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TrainApiClient {
   /**
    * Each field wraps a ServiceFactory built with its own integer selector; in this class only
    * bookingApi, seatApi, trainApi and pnrApi are read.
    */
   public static final Lazy bookingApi;
   public static final Lazy client;
   public static final Lazy defaultApiHolder;
   public static final Lazy fareApi;
   public static final Lazy lazyService;
   public static final Lazy pnrApi;
   public static final Lazy routeApi;
   public static final Lazy scheduleApi;
   public static final Lazy seatApi;
   public static final Lazy stationApi;
   public static final Lazy stationApiHolder;
   public static final Lazy trainApi;
   public static final Lazy trainApiHolder;
   public static final Lazy trainListApi;

   static {
      pnrApi = LK.u(new ServiceFactory(2));
      lazyService = LK.u(new ServiceFactory(10));
      trainApi = LK.u(new ServiceFactory(11));
      client = LK.u(new ServiceFactory(12));
      bookingApi = LK.u(new ServiceFactory(13));
      LK.u(new ServiceFactory(14));
      LK.u(new ServiceFactory(15));
      LK.u(new ServiceFactory(16));
      routeApi = LK.u(new ServiceFactory(17));
      stationApi = LK.u(new ServiceFactory(18));
      stationApiHolder = LK.u(new ServiceFactory(3));
      trainApiHolder = LK.u(new ServiceFactory(4));
      scheduleApi = LK.u(new ServiceFactory(5));
      seatApi = LK.u(new ServiceFactory(6));
      fareApi = LK.u(new ServiceFactory(7));
      trainListApi = LK.u(new ServiceFactory(8));
      defaultApiHolder = LK.u(new ServiceFactory(9));
   }

   /**
    * Sends a booking request as JSON built from the arguments plus fixed values: reservation
    * choice 99, quota GN and the multi-day flag true; the reply goes to a JsonReplyCallback with
    * selector 0.
    */
   public static void bookTicket(String source, String destination, String classe, String doj, String trainNumber, ResponseHandler callback) {
      CO.o(classe, "classe");
      JSONObject jsonObject = new JSONObject();

      try {
         jsonObject.put("reservationChoice", "99");
         jsonObject.put("source", source);
         jsonObject.put("destination", destination);
         jsonObject.put("class", classe);
         jsonObject.put("quota", "GN");
         jsonObject.put("doj", doj);
         jsonObject.put("trainNumber", trainNumber);
         jsonObject.put("moreThanOneDay", true);
         Object booking = bookingApi.getValue();
         CO.n(booking, "getValue(...)");
         // Re-parses the org.json text into a Gson JsonObject, since the bookTicket call takes
         // Gson's type rather than JSONObject.
         JsonObject requestBody = JsonParser.parseString(jsonObject.toString()).getAsJsonObject();
         Call bookingCall = ((TrainApi)booking).bookTicket(requestBody);
         bookingCall.enqueue(new JsonReplyCallback(callback, 0));
      } catch (JSONException e) {
      }
   }

   /**
    * Queries availability for one train, class, quota and date; TrainResponseCallback selector 2
    * later parses the reply into SeatAvailability items.
    */
   public static void checkSeatAvailability(
      String trainNum,
      String from,
      String to,
      String date,
      String quota,
      String jClass,
      TrainCallback callback
   ) {
      CO.o(trainNum, "trainNum");
      CO.o(from, "from");
      CO.o(to, "to");
      CO.o(date, "date");
      CO.o(quota, "quota");
      CO.o(jClass, "jClass");
      CO.o(callback, "callback");

      String changedFormat;
      try {
         // Converts day-month-year with dashes into year-month-day; if parsing fails the original
         // text is sent unchanged. SimpleDateFormat is lenient by default, so an out-of-range day
         // rolls into the next month instead of failing.
         Date parsedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date);
         changedFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(parsedDate);
         CO.n(changedFormat, "format(...)");
      } catch (ParseException e) {
         e.printStackTrace();
         changedFormat = date;
      }

      Object seat = seatApi.getValue();
      CO.n(seat, "getValue(...)");
      // Only the first and the third to seventh arguments come from the caller; the second and the
      // last five are constants sent on every request.
      Call availabilityCall = ((TrainApi)seat)
         .checkAvailability(
            trainNum,
            "false",
            jClass,
            from,
            to,
            changedFormat,
            quota,
            "dweb_sa_station_name_check_availability+",
            "6",
            "-1626418706",
            "sa_search",
            "0"
         );
      availabilityCall.enqueue(new TrainResponseCallback(callback, 2));
   }

   /**
    * Returns the trainApi service cast to TrainApi; getTrainRoute goes through this rather than
    * reading the field itself.
    */
   public static TrainApi getTrainApi() {
      Object api = trainApi.getValue();
      CO.n(api, "getValue(...)");
      return (TrainApi)api;
   }

   /**
    * Posts the PNR as a form-encoded body, e.g. PNR 1234567890 becomes lccp_pnrno1=1234567890; the
    * number is added as is, without URL encoding, and the reply goes to NetworkCallback selector 0
    * along with the PNR.
    */
   public static void getPnrStatus(String pnrNumber, TrainCallback callback) {
      MediaType mediaTypeFrom = MediaType.parse("application/x-www-form-urlencoded");
      RequestBody requestBody = RequestBody.create("lccp_pnrno1=".concat(pnrNumber), mediaTypeFrom);
      Object obj = pnrApi.getValue();
      CO.n(obj, "getValue(...)");
      TrainApi trainApi = (TrainApi)obj;
      ((Call) trainApi.postPnrStatus(requestBody)).enqueue(new NetworkCallback(0, callback, pnrNumber));
   }

   /**
    * Fetches the route for a train number; selector 7 passes the response body to onSuccess
    * unchanged.
    */
   public static void getTrainRoute(String trainNumber, TrainCallback callback) {
      CO.o(callback, "callback");
      TrainApi trainApi = getTrainApi();
      trainApi.getRoute(trainNumber).enqueue(new TrainResponseCallback(callback, 7));
   }

   /**
    * Delegates to getTrainRoute, so details and route share one request and one callback path.
    */
   public static void fetchTrainDetails(String trainNumber, TrainCallback callback) {
      getTrainRoute(trainNumber, callback);
   }
}
