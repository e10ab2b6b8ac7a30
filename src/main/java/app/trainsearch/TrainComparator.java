/*
 * Supplies Comparator instances for sorting train lists, either by delegating to a two-argument
 * function or by reading the current sort choice from TrainBWStationDetailsActivity on each
 * comparison.
 */
package app.trainsearch;

import kotlin.jvm.functions.Function2;

import strings.DebugHelper;

import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationDetailsActivity;
import com.sm.raillib.trainbwstation.modeltm.Train;

import java.util.Comparator;

/**
 * Kind 0 expects target to be a Function2 whose result is a Number. Any other kind expects
 * target to be the TrainBWStationDetailsActivity.
 */
public final class TrainComparator implements Comparator {
    public final int kind;
    public final Object target;

    public TrainComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Function2 function = (Function2) target;
                // Works with SwitchFunction2 kinds 0, 6 and 7, whose Integer results pass the
                // Number cast; a function returning null throws NullPointerException here.
                return ((Number) function.invoke(first, second)).intValue();
            }
            default: {
                // Sort trains by the field the activity has selected: 1 arrival, 2 duration, else departure.
                TrainBWStationDetailsActivity activity = (TrainBWStationDetailsActivity) target;
                // Read on every compare call rather than once, so the comparator follows whatever
                // mode the activity holds at sort time.
                int sortMode = activity.getSortOrder();
                if (sortMode != 1) {
                    if (sortMode != 2) {
                        if (first instanceof Train && second instanceof Train) {
                            // Each mode compares the chosen getter's values through
                            // DebugHelper.compareText.
                            return DebugHelper.compareText(((Train) first).getDepart(), ((Train) second).getDepart());
                        }
                    } else if (first instanceof Train && second instanceof Train) {
                        return DebugHelper.compareText(((Train) first).getDuration(), ((Train) second).getDuration());
                    }
                } else if (first instanceof Train && second instanceof Train) {
                    return DebugHelper.compareText(((Train) first).getArrive(), ((Train) second).getArrive());
                }
                // Reached when either argument is not a Train, making such pairs compare as equal.
                return 0;
            }
        }
    }
}
