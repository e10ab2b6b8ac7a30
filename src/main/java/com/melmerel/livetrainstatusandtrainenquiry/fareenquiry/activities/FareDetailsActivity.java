/*
 * Shows the fare details screen and reads the train number, source, destination and quota from the
 * launching Intent. Only the quota is kept in a field, and a quota of "CK" is replaced with "TQ"
 * before it is stored.
 */
package com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities;

import strings.DebugHelper;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.ads.LK;

import app.base.BaseActivity;

import app.ui.binding.RootBinding;

import app.binding.ActivityBinder;

import kotlin.Lazy;

public final class FareDetailsActivity extends BaseActivity {

    /**
     * The binding is resolved through getValue in onCreate, and its root becomes the content view.
     */
    public final Lazy binding = LK.u(new ActivityBinder(this, 3));

    /**
     * Holds the "quota" extra, or null when the Intent has none. After onCreate, a value of "CK"
     * has become "TQ".
     */
    public String quota;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((RootBinding) binding.getValue()).root);
        Intent intent = getIntent();

        String trainNum = intent.getStringExtra("trainNum");
        String src = intent.getStringExtra("src");
        String dest = intent.getStringExtra("dest");
        quota = intent.getStringExtra("quota");
        // The null and length checks run before the comparison. For example, an extra of "CK"
        // becomes "TQ", while "GN", an empty string or null is stored unchanged.
        if (quota != null && quota.length() != 0 && DebugHelper.textEquals(quota, "CK")) {
            quota = "TQ";
        }
    }
}
