package validation;

/** The train number check of the search forms: five digits. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static boolean isValidTrainNumber(String number) {
        return number != null && number.matches("\\d{5}");
    }

    public static boolean isValid(String number) {
        return isValidTrainNumber(number);
    }

    public static boolean e(String number) {
        return isValidTrainNumber(number);
    }
}
