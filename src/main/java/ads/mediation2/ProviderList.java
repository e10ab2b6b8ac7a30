package ads.mediation2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The ad networks of the priority config in the order they are tried: lowest rank first. Mode 1
 * is the one in which AdsHandler picks a network.
 */
public final class ProviderList {
    public int mode = 1;
    public final List providers;

    public ProviderList(Map<Integer, AdProvider> byRank) {
        this.providers = new ArrayList<>(new TreeMap<>(byRank).values());
    }
}
