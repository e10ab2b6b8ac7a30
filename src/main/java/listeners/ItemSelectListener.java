package listeners;

/** A class (coach or travel class) picked from a row of chips. */
public interface ItemSelectListener {

    default void onItemSelected(String item) {
        onSeatClass(item);
    }

    default void onSeatClass(String item) {
        onClassSelected(item);
    }

    default void onClassSelected(String item) {
    }
}
