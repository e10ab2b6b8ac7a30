/*
 * Adapts Retrofit's Callback to TrainCallback, choosing per request how a result becomes onSuccess
 * or onError. The integer given at construction picks a branch in both methods; every failure
 * branch reports the same connectivity message, and every success branch except selector 2 passes
 * the raw body straight through. Selector 2 parses a seat-availability JSON string into a list of
 * SeatAvailability objects and turns false flags or parse problems into error messages. Selectors
 * 0 and 4 also print the body or the failure message to standard output.
 */
package app.pnr3;

import app.callback.TrainCallback;

import kotlin.Lazy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.internal.ads.CO;
import com.sm.raillib.availability.model.ry.SeatAvailability;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrainResponseCallback<T> implements Callback<T> {
   // Selects which request this callback handles.
   public final int classId;
   /**
    * Receiver for the outcome; each branch of both methods ends by calling onSuccess or onError on
    * it.
    */
   public final TrainCallback callback;

   /**
    * Selectors outside 0 to 7 fall to the default branches, which act like the plain pass-through
    * cases.
    */
   public TrainResponseCallback(TrainCallback callback, int classId) {
      this.classId = classId;
      this.callback = callback;
   }

   /**
    * Runs when the request could not complete; the user always sees the same connectivity message,
    * and the throwable's message reaches only standard output, for selectors 0 and 4.
    */
   @Override
   public final void onFailure(Call<T> call, Throwable t) {
      int id = this.classId;
      TrainCallback callback = this.callback;
      switch (id) {
         case 0: {
            CO.o(call, "call");
            CO.o(t, "t");
            // Reading the field makes sure the API client is initialised.
            Lazy pnrApi = TrainApiClient.pnrApi;
            callback.onError("Please check your internet connection and try later!");
            System.out.println("Arlo getFare onFailure " + t.getMessage());
            return;
         }
         case 1: {
            CO.o(call, "call");
            CO.o(t, "t");
            Lazy pnrApi = TrainApiClient.pnrApi;
            callback.onError("Please check your internet connection and try later!");
            return;
         }
         case 2: {
            CO.o(call, "call");
            CO.o(t, "t");
            Lazy pnrApi = TrainApiClient.pnrApi;
            callback.onError("Please check your internet connection and try later!");
            return;
         }
         case 3: {
            CO.o(call, "call");
            CO.o(t, "t");
            Lazy pnrApi = TrainApiClient.pnrApi;
            callback.onError("Please check your internet connection and try later!");
            return;
         }
         case 4: {
            CO.o(call, "call");
            CO.o(t, "t");
            Lazy pnrApi = TrainApiClient.pnrApi;
            callback.onError("Please check your internet connection and try later!");
            System.out.println("Arlo onFailure " + t.getMessage());
            return;
         }
         case 5: {
            CO.o(call, "call");
            CO.o(t, "t");
            Lazy pnrApi = TrainApiClient.pnrApi;
            callback.onError("Please check your internet connection and try later!");
            return;
         }
         case 6: {
            CO.o(call, "call");
            CO.o(t, "t");
            Lazy pnrApi = TrainApiClient.pnrApi;
            callback.onError("Please check your internet connection and try later!");
            return;
         }
         case 7: {
            CO.o(call, "call");
            CO.o(t, "t");
            Lazy pnrApi = TrainApiClient.pnrApi;
            callback.onError("Please check your internet connection and try later!");
            return;
         }
         default: {
            CO.o(call, "call");
            CO.o(t, "t");
            Lazy pnrApi = TrainApiClient.pnrApi;
            callback.onError("Please check your internet connection and try later!");
            return;
         }
      }
   }

   /**
    * Runs for any HTTP reply, including error status codes; Retrofit's body() is null for non-2xx
    * replies, so the pass-through branches then hand null to onSuccess.
    */
   @Override
   public final void onResponse(Call<T> call, Response<T> response) {
      int id = this.classId;
      TrainCallback callback = this.callback;
      switch (id) {
         case 0:
            CO.o(call, "call");
            CO.o(response, "response");
            Object fareBody = response.body();
            callback.onSuccess(fareBody);
            System.out.println("Arlo getFare response " + (String)fareBody);
            return;
         case 1:
            CO.o(call, "call");
            CO.o(response, "response");
            callback.onSuccess(response.body());
            return;
         case 2:
            CO.o(call, "call");
            CO.o(response, "response");
            // The body is cast to String outside the try block, so the checkAvailability call must
            // deliver text; any other type throws ClassCastException out of this method instead of
            // reaching onError.
            String body = (String)response.body();

            try {
               ArrayList availabilities = new ArrayList<>();
               JSONObject obj = new JSONObject(body);
               // Both the outer object and the nested result must carry success true; either being
               // false gives "Data not found!", while a missing success key throws and gives the
               // generic error.
               if (obj.getBoolean("success")) {
                  JSONObject result = obj.getJSONObject("result");
                  if (result.getBoolean("success")) {
                     // Each array element becomes one SeatAvailability; an empty array yields an
                     // empty list passed to onSuccess.
                     JSONArray json = result.getJSONArray("seat_availibility");
                     int count = json.length();

                     for (int i = 0; i < count; i++) {
                        JSONObject cpPerc1 = json.getJSONObject(i);
                        String cpPerc;
                        // cp_perc is optional and defaults to an empty string; every other key
                        // read below is required, and one missing key drops the whole list in
                        // favour of the generic error.
                        if (cpPerc1.has("cp_perc")) {
                           cpPerc = cpPerc1.getString("cp_perc");
                        } else {
                           cpPerc = "";
                        }

                        String classType = cpPerc1.getString("class_type");
                        CO.n(classType, "getString(...)");
                        String travelDate = cpPerc1.getString("Date (DD-MM-YYYY)");
                        CO.n(travelDate, "getString(...)");
                        // The availability text sits under a key equal to the element's own
                        // class_type value, e.g. class_type "SL" means the status is read from the
                        // "SL" key.
                        String perc = cpPerc1.getString(cpPerc1.getString("class_type"));
                        CO.n(perc, "getString(...)");
                        // getInt accepts a number or a numeric string; a fractional fare is
                        // truncated toward zero, so 745.9 becomes 745.
                        int totalFare = cpPerc1.getInt("total_fare");
                        CO.k(cpPerc);
                        availabilities.add(new SeatAvailability(classType, travelDate, perc, totalFare, cpPerc));
                     }

                     // Reached only after every element has parsed, so onSuccess never receives a
                     // partial list.
                     callback.onSuccess(availabilities);
                  } else {
                     callback.onError("Data not found!");
                  }
               } else {
                  callback.onError("Data not found!");
               }
            } catch (Exception e) {
               // JSON errors and other exceptions thrown inside the try all map to this one
               // generic message.
               callback.onError("Something went wrong please try again later!");
            }

            return;
         case 3:
            CO.o(call, "call");
            CO.o(response, "response");
            callback.onSuccess(response.body());
            return;
         case 4:
            CO.o(call, "call");
            CO.o(response, "response");
            Object responseBody = response.body();
            callback.onSuccess(responseBody);
            System.out.println("Arlo onSucess " + responseBody);
            return;
         case 5:
            CO.o(call, "call");
            CO.o(response, "response");
            callback.onSuccess(response.body());
            return;
         case 6:
            CO.o(call, "call");
            CO.o(response, "response");
            callback.onSuccess(response.body());
            return;
         case 7:
            CO.o(call, "call");
            CO.o(response, "response");
            callback.onSuccess(response.body());
            return;
         default:
            CO.o(call, "call");
            CO.o(response, "response");
            callback.onSuccess(response.body());
            return;
      }
   }
}
