/*
 * Decides whether a persisted installation's auth token counts as expiring: a missing token does,
 * and so does one whose expiry falls within the next hour. getInstance lazily creates one shared
 * checker holding a clock, and isExpiring compares the token's creation time plus lifetime against
 * the current epoch seconds plus the one-hour buffer.
 */
package app.tasks;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.SystemClock;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {
    /**
     * One hour, 3600 seconds; isExpiring adds it to the current time to form the threshold.
     */
    public static final long ttlSeconds = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenExpiryChecker instance;
    public final SystemClock store;

    /**
     * Creates the instance only on the first call; later calls return that instance, and the clock
     * fetched here is then not used.
     */
    public static TokenExpiryChecker getInstance() {
        final SystemClock store = SystemClock.getInstance();
        if (instance == null) {
            instance = new TokenExpiryChecker(store);
        }
        return instance;
    }

    public TokenExpiryChecker(SystemClock store) {
        this.store = store;
    }

    // True when there is no token or it expires within the buffer window.
    public boolean isExpiring(PersistedInstallationEntry response) {
        if (TextUtils.isEmpty(response.getAuthToken())) {
            return true;
        }
        // Absolute expiry in epoch seconds; for example, a token created at 1000 with 3600 seconds
        // to live gives 4600.
        long expiryTime = response.getTokenCreationEpochInSecs() + response.getExpiresInSecs();
        final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Throws NullPointerException if the checker was built with a null clock.
        Objects.requireNonNull(this.store);
        // Current epoch seconds plus 3600; at time 1000 the threshold is 4600.
        long threshold = timeUnit.toSeconds(System.currentTimeMillis()) + ttlSeconds;
        // The comparison is strict: expiry 4600 against threshold 4600 is not expiring, but one
        // second later the threshold is 4601 and the token is expiring.
        return expiryTime < threshold;
    }
}
