package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.AppContextHolder;
import app.ui.UiHelper;

/** The screens' common base: the saved language in force, and the toolbar set up as the action bar. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppContextHolder.applyLanguage(this);
        super.onCreate(savedInstanceState);
    }

    public void setToolbar(Toolbar toolbar, String title) {
        UiHelper.setUpToolbar(this, toolbar, title);
    }
}
