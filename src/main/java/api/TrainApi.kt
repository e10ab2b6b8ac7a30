/*
 * Declares the train-data endpoints for Retrofit. Each function is one GET or POST on a path, and
 * its arguments become query parameters or the request body. The converters turn the reply into
 * the declared type, and Call<String> replies stay raw text for the caller to parse.
 * Call-returning functions send nothing until the caller runs them with enqueue or execute;
 * suspend ones send when called from a coroutine.
 */
package api

import com.google.gson.JsonObject
import com.melmerel.livetrainstatusandtrainenquiry.adsGame.GameModelItem
import com.melmerel.livetrainstatusandtrainenquiry.news.model.NewsList
import com.sm.raillib.coach.model.CoachPositionModel
import com.sm.raillib.livestation.model.LiveStation
import com.sm.raillib.route.modelRDB.RouteModelRD
import com.sm.raillib.runnstatus.model.rdb.RunStatusModel
import com.sm.raillib.stationsugg.model.ry.Stations
import com.sm.raillib.trainbwstation.modelRY.TrainBWStationModel
import com.sm.raillib.trainbwstation.modeltm.TrainBWStationTM
import com.sm.raillib.trainsugg.model.TrainSugg
import com.sm.smadlib.model.InHouse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The train-data service; paths are relative to the base address of the Retrofit that creates it. */
interface TrainApi {

    /** The PNR status page (HTML) for the form body lccp_pnrno1=<pnr>. */
    @POST("pnr")
    fun postPnrStatus(@Body body: RequestBody): Call<String>

    /** Seat availability JSON, read by hand. */
    @GET("availability")
    fun checkAvailability(
        @Query("train") train: String, @Query("flag") flag: String, @Query("class") travelClass: String,
        @Query("from") from: String, @Query("to") to: String, @Query("date") date: String, @Query("quota") quota: String,
        @Query("ref") ref: String, @Query("v") version: String, @Query("uid") uid: String,
        @Query("screen") screen: String, @Query("retry") retry: String
    ): Call<String>

    /** The availability calendar of nearby dates. */
    @POST("calendar")
    fun bookTicket(@Body body: JsonObject): Call<JsonObject>

    /**
     * The reply is read by the Gson converter, so a field missing from it stays at its default in
     * the model.
     */
    @GET("route")
    fun getRoute(@Query("train") train: String): Call<RouteModelRD>

    /**
     * Both values go out as given; no date format is applied here.
     */
    @GET("running-status")
    fun getRunStatus(@Query("train") train: String, @Query("date") date: String): Call<RunStatusModel>

    /**
     * Takes fourteen required Strings; an empty string is still sent, as the name with an empty
     * value. It shares its name with the two-argument search below, and Kotlin picks by the
     * argument list.
     */
    @GET("trains-between")
    fun searchTrains(
        @Query("from") from: String, @Query("to") to: String, @Query("date") date: String,
        @Query("type") type: String, @Query("ref") ref: String, @Query("v") version: String,
        @Query("src") src: String, @Query("src_name") srcName: String, @Query("doj") doj: String,
        @Query("quota") quota: String, @Query("dest") dest: String, @Query("dest_name") destName: String,
        @Query("user") user: String, @Query("uid") uid: String
    ): Call<TrainBWStationModel>

    /**
     * Parsed into TrainBWStationTM rather than the model searchTrains uses, so the two replies are
     * not interchangeable types.
     */
    @GET("trains")
    fun getTrains(
        @Query("from") from: String, @Query("to") to: String, @Query("key") key: String,
        @Query("sort") sort: String, @Query("flag") flag: String, @Query("date") date: String,
        @Query("class") travelClass: String, @Query("quota") quota: String
    ): Call<TrainBWStationTM>

    @GET("coach-position")
    fun getCoachPosition(@Query("train") train: String): Call<CoachPositionModel>

    /** Fare JSON per class, read by hand. */
    @GET("fare")
    fun getFare(
        @Query("from") from: String, @Query("to") to: String, @Query("train") train: String,
        @Query("concession") concession: String, @Query("category") category: String,
        @Query("age") age: String, @Query("key") key: String
    ): Call<String>

    /**
     * Retrofit writes the Boolean as true or false in the query string.
     */
    @GET("stations")
    fun searchStations(@Query("q") query: String, @Query("stations_only") stationsOnly: Boolean): Call<Stations>

    /**
     * Only the argument count tells this apart from the fourteen-argument searchTrains; this one
     * returns suggestion data.
     */
    @GET("train-suggest")
    fun searchTrains(@Query("q") query: String, @Query("lang") lang: String): Call<TrainSugg>

    /** Trains due at a station within the next hours (2 or 4). */
    @GET("live-station")
    fun getLiveStation(@Query("station") station: String, @Query("hours") hours: String): Call<LiveStation>

    /**
     * As a suspend function it returns the body itself, and Retrofit throws a non-2xx reply as an
     * exception, so the calling coroutine must catch it.
     */
    @GET("faq")
    suspend fun getNewsList(): NewsList

    /** On the games host (its own Retrofit). */
    @GET("games.json")
    suspend fun getGameData(): List<GameModelItem>

    /** The in-house ad list, handed to NetworkCallback type 1. */
    @GET("inhouse-ads")
    fun getInHouseAds(): Call<InHouse>
}
