package inapp.data;

import com.onesignal.inAppMessages.internal.b_2;

import java.util.List;

import u6.j_2;

import y6.e_2;

/**
 * Each operation takes a continuation that receives its result.
 */
public interface InAppMessageStore {
    Object cleanCachedInAppMessages(e_2<? super j_2> continuation);

    Object listInAppMessages(e_2<? super List<b_2>> continuation);

    Object saveInAppMessage(b_2 message, e_2<? super j_2> continuation);
}
