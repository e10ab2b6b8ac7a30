/*
 * Starts the tourism fetch once when this view model is created and hands observers the
 * repository's LiveData.
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melmerel.livetrainstatusandtrainenquiry.tourism.repo.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TourismViewModel(private val repository: MainRepository) : ViewModel() {

    init {
        // Launched in viewModelScope on the IO dispatcher, so clearing the view model cancels an
        // unfinished request.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCity()
        }
    }

    fun getCityList(): LiveData<Any> = repository.city
}
