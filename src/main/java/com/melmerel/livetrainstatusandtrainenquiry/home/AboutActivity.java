/*
 * Offers a language choice and a link to the app's terms. The language dialog preselects the row
 * for the "lang" preference, which defaults to "en". Any stored value other than "en" selects row
 * 1. The codes array passed to LanguageDialogListener lists "en" then "hi", the same order as that
 * preselect. The terms button opens the URL string resource in whatever app handles ACTION_VIEW.
 */
package com.melmerel.livetrainstatusandtrainenquiry.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.melmerel.livetrainstatusandtrainenquiry.R;

import app.base.BaseActivity;
import app.home.ui.LanguageDialogListener;
import app.AppPrefs;

/** About the app: the language choice and the app's terms. */
public final class AboutActivity extends BaseActivity {
    public static int defaultCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setToolbar(findViewById(R.id.toolbar), getString(R.string.about));
        findViewById(R.id.languageButton).setOnClickListener(v -> {
            String current = AppPrefs.get(this).getString("lang", "en");
            new AlertDialog.Builder(this)
                    .setTitle(R.string.title_select_language)
                    .setSingleChoiceItems(R.array.languages, "en".equals(current) ? 0 : 1,
                            new LanguageDialogListener(new String[] {"en", "hi"}, current, this, this))
                    .show();
        });
        findViewById(R.id.termsButton).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms)))));
    }
}
