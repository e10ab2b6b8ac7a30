/*
 * Immutable value pairing a nonzero status code with the wait in milliseconds before the next
 * request, with value-based equality.
 */
package datatransport.backend;

import com.google.android.datatransport.runtime.backends.BackendResponse.Status;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // Zero is rejected as a missing status.
        if (status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        } else {
            throw new NullPointerException("Null status");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            return this.status == backendResponse.status && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = (this.status ^ 1000003) * 1000003;
        long j = this.nextRequestWaitMillis;
        // Folds the long into 32 bits: 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
        return hash ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        // Status is read as a 1-based position in Status.values(): status 1 prints the first
        // constant, and a value above the constant count throws.
        return "BackendResponse{status=" + Status.values()[this.status - 1] + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
