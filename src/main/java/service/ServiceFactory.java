package service;

import api.ApiClient;
import api.TrainApi;

import com.melmerel.livetrainstatusandtrainenquiry.tourism.handler.TourismDataHandler;

import kotlin.jvm.functions.Function0;

/** Builds the service a lazy holder stands for: id 0 the tourism API, every other id the train-data API. */
public final class ServiceFactory implements Function0<Object> {
    private final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        return id == 0 ? TourismDataHandler.getApi() : ApiClient.getInstance().create(TrainApi.class);
    }
}
