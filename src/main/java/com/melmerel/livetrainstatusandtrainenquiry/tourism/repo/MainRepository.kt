/*
 * Fetches the tourism guide through the shared API handler and publishes any non-null response
 * body to LiveData exposed read-only.
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melmerel.livetrainstatusandtrainenquiry.tourism.handler.TourismDataHandler

class MainRepository {

    private val cityLivedata = MutableLiveData<Any>()

    suspend fun getCity() {
        val city = TourismDataHandler.INSTANCE.tourismApi.getTourismGuide()

        city.body()?.let {
            // postValue is usable from the background coroutine that runs getCity.
            cityLivedata.postValue(it)
        }
    }

    // Only expose immutable LiveData to the outside
    val city: LiveData<Any>
        get() = cityLivedata
}
