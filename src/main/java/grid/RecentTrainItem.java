package grid;

/** A shortcut of a screen's grid: its title and its icon, whose id also names the target screen. */
public final class RecentTrainItem {

    public final String name;
    public final int id;

    public RecentTrainItem(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
