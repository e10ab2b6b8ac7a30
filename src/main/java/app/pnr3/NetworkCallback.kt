/*
 * Adapts one Retrofit callback to several kinds of receiver, chosen by the integer `type` given at
 * construction. Type 0 scrapes an HTML PNR page into a `TRPnrData` for a `TrainCallback`. Type 1
 * filters an `InHouse` ad list, saves it to preferences and signals a `PnrRepository`. Types 2 and
 * 3 complete a `CompletableFuture`, and any other value forwards the call to another `Callback`
 * through an `Executor`. `param1` holds the receiver and `param2` holds extra input (PNR number,
 * `Context` or `Executor`), and each branch casts them, so callers must pass the kinds their type
 * expects.
 */
package app.pnr3

import android.content.Context
import android.telephony.TelephonyManager
import app.callback.TrainCallback
import app.storage.PnrRepository
import com.google.gson.Gson
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.sm.raillib.pnr.model.tr.PassengerInfo
import com.sm.raillib.pnr.model.tr.TRPnrData
import com.sm.smadlib.model.InHouse
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import org.jsoup.Jsoup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import app.AppPrefs

class NetworkCallback(
    type: Int,
    param1: Any?,
    param2: Any?
) : Callback<Any?> {

    /**
     * Selects the branch in both `onFailure` and `onResponse`, and any value outside 0 to 3 takes
     * the forwarding branch.
     */
    val type: Int = type
    val param1: Any? = param1
    val param2: Any? = param2

    /**
     * Takes the same three values in reverse order and delegates to the primary constructor, so it
     * is the overload picked when the `Int` comes last.
     */
    constructor(param2: Any?, param1: Any?, type: Int) : this(type, param1, param2)

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (type) {

            // Called when no HTTP response arrived, and the receiver gets a fixed connection
            // message while `t` is only printed.
            0 -> {
                val callback = param1 as TrainCallback
                callback.onError("Please check your internet connection and try later!")
                println("PnrStatus 3 " + "onFailure " + t.message)
            }

            1 -> {
                println("Alex " + "initInHouseAd onFailure " + t.message)
                // `param1` may be null here, and the safe call then skips completion.
                val PnrRepository = param1 as PnrRepository?
                PnrRepository?.onComplete(false)
            }

            2 -> {
                // Both future branches fail the future with the original `Throwable` when the
                // request itself failed.
                val CompletableFuture = param1 as CompletableFuture<Any>
                CompletableFuture.completeExceptionally(t)
            }

            3 -> {
                val CompletableFuture = param1 as CompletableFuture<Any>
                CompletableFuture.completeExceptionally(t)
            }

            else -> {
                // The failure reaches the wrapped callback on the executor's thread rather than on
                // the thread running this method.
                val executor = param2 as Executor
                val callback = param1 as Callback<Any?>
                executor.execute { callback.onFailure(call, t) }
            }

        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (type) {

            0 -> {
                val callback = param1 as TrainCallback
                // The body must be the page as a `String`, because any other non-null type makes
                // this cast throw.
                val body = response.body() as String?
                val raw = response.raw()

                // Status is only logged, and an unsuccessful response has a null `body()` in
                // Retrofit, so it ends in "Server error" below.
                if (raw.isSuccessful) {
                    println("Alex " + "getPnrStatus " + "isSuccessful " + raw.message)
                } else {
                    println("Alex " + "getPnrStatus " + raw.message)
                }

                println("Sam " + "getPnr " + body)

                val jsonObject: TRPnrData? = if (body != null) {
                    val pnrNumber = param2 as String
                    // The page holds two tables: summary rows first, passenger rows second
                    val document = Jsoup.parse(body)
                    // `getOrNull` turns a missing table or row into null instead of throwing, and
                    // each field then defaults to "".
                    val summaryTable = document.select("div#pd table").getOrNull(0)
                    val summaryRows = summaryTable?.select("tr")

                    // Only summary rows 2 and 4 are read, columns 0 to 3 each, and with a
                    // three-row table all four row-4 fields stay "".
                    val row2 = summaryRows?.getOrNull(2)
                    val row2Col0 = row2?.select("td")?.getOrNull(0)?.text() ?: ""
                    val row2Col1 = row2?.select("td")?.getOrNull(1)?.text() ?: ""
                    val row2Col2 = row2?.select("td")?.getOrNull(2)?.text() ?: ""
                    val row2Col3 = row2?.select("td")?.getOrNull(3)?.text() ?: ""

                    val row4 = summaryRows?.getOrNull(4)
                    val row4Col0 = row4?.select("td")?.getOrNull(0)?.text() ?: ""
                    val row4Col1 = row4?.select("td")?.getOrNull(1)?.text() ?: ""
                    val row4Col2 = row4?.select("td")?.getOrNull(2)?.text() ?: ""
                    val row4Col3 = row4?.select("td")?.getOrNull(3)?.text() ?: ""

                    val passengerTable = document.select("div#pd table").getOrNull(1)
                    val passengerRows = passengerTable?.select("tr")

                    val passengers = ArrayList<PassengerInfo>()
                    var chartStatus = ""
                    if (passengerRows != null) {
                        // Row 0 is the header; the fare row ends the passenger list
                        for (i in 1 until passengerRows.size) {
                            val cells = passengerRows[i].select("td")
                            // Rows with fewer than three cells are skipped rather than ending the
                            // loop.
                            if (cells.size >= 3) {
                                // For example, cells "Total Booking Fare", "…", "…" stop the loop,
                                // so later rows never become passengers.
                                if (cells[0].text().contains("Total Booking Fare")) {
                                    break
                                }
                                passengers.add(PassengerInfo(cells[0].text(), cells[1].text(), cells[2].text()))
                            }
                        }
                    }

                    // The chart status comes from the second cell of the last passenger-table row,
                    // and only when that row's text contains "Chart", otherwise it stays "".
                    val lastRow = passengerRows?.lastOrNull()
                    if (lastRow != null && lastRow.text().contains("Chart")) {
                        val chartText = lastRow.select("td").getOrNull(1)?.text()
                        if (chartText != null) {
                            chartStatus = chartText
                        }
                    }

                    // The first nine arguments are positional, so their order must match the
                    // `TRPnrData` constructor.
                    TRPnrData(
                        pnrNumber,
                        row2Col0,
                        row2Col1,
                        row2Col2,
                        row2Col3,
                        row4Col0,
                        row4Col1,
                        row4Col2,
                        row4Col3,
                        chartStatus = chartStatus,
                        passengers = passengers
                    )
                } else {
                    null
                }

                println("Sam " + "jsonObject " + jsonObject)

                // The result is null only when the body was null, so a page with no matching
                // tables still reaches `onSuccess` with empty fields.
                if (jsonObject == null) {
                    callback.onError("Server error")
                } else {
                    println("Sam " + "jsonObject1 " + jsonObject)
                    callback.onSuccess(jsonObject)
                }
            }

            1 -> {
                if (response.raw().isSuccessful) {
                    val inHouse = response.body() as InHouse?
                    if (inHouse != null) {
                        val context = param2 as Context
                        val inhouseadList = inHouse.inhousead
                        // Keeps ads whose `smid` matches the app's `R.string.smid` and whose
                        // country matches the network country ISO, both ignoring case, and drops
                        // ads for this app's own package.
                        val filtered = inhouseadList.filter { inhousead ->
                            inhousead.smid.equals(context.getString(R.string.smid), ignoreCase = true) &&
                                    inhousead.country.equals((context.getSystemService("phone") as TelephonyManager).let { tm ->
                                        val iso = tm.getNetworkCountryIso()
                                        // An empty ISO, as when no network is registered, is
                                        // replaced by "in" before comparing.
                                        if (iso.isEmpty()) "in" else iso
                                    }, ignoreCase = true) &&
                                    context.getPackageName() != inhousead.pkg
                        }

                        val gson = Gson()
                        val json = gson.toJson(filtered)
                        // Overwrites any earlier list under "inhouse", and `apply()` writes to
                        // disk asynchronously.
                        AppPrefs.get(context)
                            .edit()
                            .putString("inhouse", json)
                            .apply()
                    }

                    // Completion is reported as true for any successful HTTP status, even when the
                    // body was null and nothing was saved.
                    val PnrRepository = param1 as PnrRepository?
                    PnrRepository?.onComplete(true)

                    println("Alex " + "initInHouseAd onResponse " + inHouse)
                } else {
                    println("Alex " + "initInHouseAd onResponse unsuccessful")
                    val PnrRepository = param1 as PnrRepository?
                    PnrRepository?.onComplete(false)
                }
            }

            2 -> {
                val CompletableFuture = param1 as CompletableFuture<Any>
                if (response.raw().isSuccessful) {
                    // Type 2 completes with the body itself, and a non-2xx status becomes an
                    // `HttpException` that carries the response.
                    CompletableFuture.complete(response.body())
                } else {
                    CompletableFuture.completeExceptionally(HttpException(response))
                }
            }

            3 -> {
                val CompletableFuture = param1 as CompletableFuture<Any>
                // Type 3 completes with the whole `Response` whatever its status, leaving status
                // checks to the future's consumer.
                CompletableFuture.complete(response)
            }

            else -> {
                val executor = param2 as Executor
                val callback = param1 as Callback<Any?>
                // The response is handed to the wrapped callback on the executor's thread.
                executor.execute { callback.onResponse(call, response) }
            }

        }
    }
}
