/*
 * Supplies TourismViewModel instances that all wrap the repository given to the constructor.
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melmerel.livetrainstatusandtrainenquiry.tourism.repo.MainRepository;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    private final MainRepository repository;

    public HomeViewModelFactory(MainRepository repository) {
        this.repository = repository;
    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted, and each call returns a new TourismViewModel around the
        // same repository.
        return (T) new TourismViewModel(repository);
    }
}
