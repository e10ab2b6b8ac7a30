package hashing;

/** One step of a data class's hashCode: the accumulated hash plus the field's hash, times the multiplier. */
public final class HashHelper {

    private HashHelper() {
    }

    public static int combine(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }
}
