/*
 * Builds its list view in code and starts the train search from its arguments as soon as the view
 * is created. The list is filled when the result arrives through TrainCallback, and errors show a
 * short toast. Both callbacks do nothing once the fragment is no longer added.
 */
package results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sm.raillib.trainbwstation.modelRY.TrainBWStationModel;

import java.util.ArrayList;

import app.callback.TrainCallback;
import app.pnr3.TrainApiClient;
import app.pnr3.TrainResponseCallback;
import app.trains.ui.TrainListAdapter;

/** SearchResultActivity's list: the trains from station "sid" to "did" on "date", each with its class tiles. */
public final class SearchResultFragment extends Fragment implements TrainCallback {
    public static final int DEFAULT_CODE = 0;

    private RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The RecyclerView is created in code, so no layout is inflated; it is returned as the
        // fragment's whole view.
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        String sid = requireArguments().getString("sid");
        String did = requireArguments().getString("did");
        String date = requireArguments().getString("date");
        // The source id, destination id and date each fill more than one query slot. The fragment
        // itself is passed to the response callback as its TrainCallback.
        TrainApiClient.getTrainApi().searchTrains(sid, did, date, "train_between_station", "train_ticket_tbs", "4", sid, sid, date,
                "GN", did, did, "null", "-1695893446").enqueue(new TrainResponseCallback(this, 4));
        return list;
    }

    @Override
    public void onSuccess(Object result) {
        // The reply can arrive after the fragment has left its activity, when requireActivity
        // would throw. A null result leaves the list without an adapter.
        if (result != null && isAdded()) {
            // The stations are copied into a new ArrayList before being handed to the list
            // adapter.
            list.setAdapter(new TrainListAdapter(new ArrayList<>(((TrainBWStationModel) result).getTrain_between_stations()),
                    requireArguments().getString("date"), requireActivity()));
        }
    }

    @Override
    public void onError(String message) {
        if (isAdded()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
