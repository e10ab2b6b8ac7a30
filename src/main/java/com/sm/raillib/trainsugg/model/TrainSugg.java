package com.sm.raillib.trainsugg.model;

import java.util.List;

/** Train suggestions for typed text, each "12345 Train Name (SRC)". */
public final class TrainSugg {
    private List<String> suggestions;

    public List<String> getSuggestions() {
        return suggestions;
    }
}
