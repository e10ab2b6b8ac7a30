/*
 * Intro screen that inflates its layout, looks up each required child view one at a time and
 * builds a GreetingDayBinding from them. If any child is absent, it throws with that view's
 * resource name. The Next button stays disabled while a fill bar grows from scale 0 to 1 over five
 * seconds. NextButtonEnabler then runs as the animation's end action. A native ad loads at the
 * same time, and the back key is ignored.
 */
package com.melmerel.livetrainstatusandtrainenquiry.introScreens;

import androidx.core.content.ContextCompat;

import models.GreetingDayBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ScreenClickListener;
import com.melmerel.livetrainstatusandtrainenquiry.R;

import ads.admob.AdMobManager;

import app.intro.IntroAdListener;
import app.intro.NextButtonEnabler;

import lookup.ViewFinder;

import androidx.appcompat.app.AppCompatActivity;

public final class GreetingDayActivity extends AppCompatActivity {
    public static int defaultCode;

    /**
     * Assigned in onCreate only after every child view has been found.
     */
    public GreetingDayBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with no parent and without attaching, so it can be cast to the root
        // RelativeLayout and passed to setContentView.
        View view = getLayoutInflater().inflate(2131558439, null, false);
        // id always holds the ID of the view currently being looked for, so the error message
        // names the first one that is missing. For example, if the second CardView is absent, id
        // still holds its ID when the nested checks fall through.
        int id = 2131362010;
        ConstraintLayout btnNextLayout = (ConstraintLayout) ViewFinder.find(2131362010, view);
        if (btnNextLayout != null) {
            id = 2131362007;
            CardView cardView = (CardView) ViewFinder.find(2131362007, view);
            if (cardView != null) {
                id = 2131362008;
                View btnNextFill = ViewFinder.find(2131362008, view);
                if (btnNextFill != null) {
                    id = 2131362018;
                    CardView secondCardView = (CardView) ViewFinder.find(2131362018, view);
                    if (secondCardView != null) {
                        id = 2131362245;
                        ImageView imageView = (ImageView) ViewFinder.find(2131362245, view);
                        if (imageView != null) {
                            id = 2131362280;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(2131362280, view);
                            if (frameLayout != null) {
                                id = 2131362698;
                                TextView tvNext = (TextView) ViewFinder.find(2131362698, view);
                                if (tvNext != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    this.binding = new GreetingDayBinding(root, btnNextLayout, cardView, btnNextFill, secondCardView, imageView, frameLayout, tvNext);
                                    setContentView(root);
                                    ((ConstraintLayout) binding.btnNextLayout).setEnabled(false);
                                    ((View) binding.btnNextFill).setScaleX(0.0f);
                                    // The fill starts at scaleX 0 and animates to 1 over 5000 ms.
                                    // The end action runs only when the animation finishes, so
                                    // until then the Next layout stays disabled.
                                    View fill = (View) binding.btnNextFill;
                                    fill.setBackgroundColor(ContextCompat.getColor(this, 2131099713));
                                    ((View) binding.btnNextFill).animate()
                                            .scaleX(1.0f)
                                            .setDuration(5000L)
                                            .withEndAction(new NextButtonEnabler(this, 21))
                                            .start();

                                    // Loads the ad named by R.string.intro_native with
                                    // IntroAdListener code 1, alongside the fill animation.
                                    AdMobManager.getInstance(this).load(this, getString(R.string.intro_native), new IntroAdListener(this, 1));

                                    ((ConstraintLayout) binding.btnNextLayout).setOnClickListener(new ScreenClickListener(this, 2));
                                    // The return skips the missing-view exception below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Left empty, so the back key does nothing on this screen.
     */
    public void onBackPressed() {
    }

}
