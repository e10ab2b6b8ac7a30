/*
 * First onboarding screen. Like the greeting screen, it finds each required child view one by one,
 * builds an OnboardingBinding and throws with the name of the first missing view. The Next card
 * starts disabled while its fill bar grows over three seconds. FillAnimationListener runs at the
 * end, with the Next label passed to it. A native ad loads in parallel, both cards get
 * OnboardingClickListener handlers, and the back key is ignored.
 */
package com.melmerel.livetrainstatusandtrainenquiry.introScreens;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melmerel.livetrainstatusandtrainenquiry.R;

import ads.admob.AdMobManager;

import app.intro.IntroAdListener;

import lookup.ViewFinder;

import androidx.appcompat.app.AppCompatActivity;

import animation.FillAnimationListener;

import java.util.ArrayList;

import layouts.OnboardingBinding;

import onboarding.OnboardingClickListener;

public final class OnboardingActivity1 extends AppCompatActivity {
    public static int defaultCode;

    public OnboardingBinding binding;

    /**
     * Taken from binding.frameContainer once the content view is set.
     */
    public FrameLayout frameLayout;

    public OnboardingActivity1() {
        new Handler(Looper.getMainLooper());
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558440, null, false);
        // id tracks the view being looked up, so the thrown message names the first missing one.
        int id = 2131362006;
        CardView cardNext = (CardView) ViewFinder.find(2131362006, view);
        if (cardNext != null) {
            id = 2131362008;
            View viewFill = ViewFinder.find(2131362008, view);
            if (viewFill != null) {
                id = 2131362009;
                CardView cardSecondary = (CardView) ViewFinder.find(2131362009, view);
                if (cardSecondary != null) {
                    id = 2131362279;
                    FrameLayout layoutFrame = (FrameLayout) ViewFinder.find(2131362279, view);
                    if (layoutFrame != null) {
                        id = 2131362698;
                        TextView textNext = (TextView) ViewFinder.find(2131362698, view);
                        if (textNext != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            this.binding = new OnboardingBinding(root, cardNext, viewFill, cardSecondary, layoutFrame, textNext, 7);
                            setContentView(root);
                            frameLayout = (FrameLayout) binding.frameContainer;
                            if (getIntent().getStringArrayListExtra("greetingList") == null) {
                                new ArrayList<>();
                            }

                            View btnNextFill = (View) this.binding.btnNextFill;
                            TextView tvNext = (TextView) this.binding.tvNext;
                            CardView btnNext = (CardView) this.binding.btnNext;
                            // The card colour is set before the fill animation starts.
                            btnNext.setCardBackgroundColor(ContextCompat.getColor(this, 2131099792));
                            btnNextFill.setScaleX(0.0f);
                            // A pivot X of 0 makes the bar grow from its left edge. Only scaleX
                            // changes, so pivot Y has no visible effect.
                            btnNextFill.setPivotX(0f);
                            btnNextFill.setPivotY(btnNextFill.getHeight() / 2f);
                            ((CardView) binding.btnNext).setEnabled(false);
                            // The scale grows from 0 to 1 over 3000 ms. FillAnimationListener runs
                            // only if the animation finishes.
                            btnNextFill.animate()
                                    .scaleX(1f)
                                    .setDuration(3000L)
                                    .withEndAction(new FillAnimationListener(5, this, tvNext))
                                    .start();
                            // Uses the home_native ad unit with IntroAdListener code 2. The
                            // secondary card gets listener code 0 and the Next card gets code 1.
                            AdMobManager.getInstance(this).load(this, getString(R.string.home_native), new IntroAdListener(this, 2));
                            ((CardView) binding.btnSecondary).setOnClickListener(new OnboardingClickListener(this, 0));
                            ((CardView) binding.btnNext).setOnClickListener(new OnboardingClickListener(this, 1));
                            // The return skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // The numeric ID is converted to its resource name for the error message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty, so the back key does nothing here.
     */
    public void onBackPressed() {
    }

}
