/*
 * Builds the view-binding object for one of nineteen activity screens on demand. The constructor
 * records which screen to build (classId) and the activity that owns it. invoke() switches on
 * classId, inflates that screen's layout, looks up each required child view by ID in a fixed
 * nested order, and wraps the found views in a binding class for that screen. A running missingId
 * records the ID currently being searched, so one throw at the end of each branch can name the
 * first view that was not found. Included sub-layouts are handed to helper binders as they are
 * reached, and nothing is cached, so every call produces a new view tree.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;

import com.google.android.gms.internal.ads.CO;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachPostionActivity;
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity;
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareActivity;
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareDetailsActivityNew;
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.MyTripsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity;
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity;
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.runnstatusnew.RunnStatusDetailsActivityNew;
import com.melmerel.livetrainstatusandtrainenquiry.searchtrain.activities.SearchTrainDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.SearchResultActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppButton;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTextView;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView;

import content.ContentBinding;

import app.ui.binding.DrawerBinding;
import app.ui.binding.DualSpinnerBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ListFooterBinding;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.MediaListBinding;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.ProgressSpinnerBinding;
import app.ui.binding.RootBinding;
import app.ui.binding.SearchFormBinding;
import app.ui.binding.SearchPanelBinding;
import app.ui.binding.SpinnerBinding;
import app.ui.binding.SpinnerSearchBinding;
import app.ui.binding.TabsBinding;
import app.ui.binding.TrainSearchBinding;
import app.ui.binding.TrainSearchFormBinding;
import app.ui.binding.TrainStatusBinding;

import kotlin.jvm.functions.Function0;

import lookup.ViewFinder;

import views.ActivityLauncher;
import views.LayoutBinder;
import views.ViewBinder;

/**
 * Implements Kotlin's Function0, so an instance can be passed to code that expects a no-argument
 * function. Because invoke() is typed to return Object, the caller must cast the result to the
 * binding class that matches classId. For example, classId 6 yields a TabsBinding and classId 13
 * yields a FrameBinding. A wrong cast only fails at the caller, not here.
 */
public final class ActivityBinder implements Function0<Object> {
  /**
   * Selects the branch of invoke(). Values 0 through 17 each pick one activity's layout, and every
   * other value, including negatives and 18 or more, falls to the default branch for
   * TrainRouteDetailsActivity.
   */
  public final int classId;
  /**
   * Cast inside invoke() to the activity type chosen by classId, so it must really be that type or
   * invoke() throws ClassCastException before anything is inflated. For example, classId 2 needs a
   * FareActivity. The layout inflater of this activity creates every new view tree.
   */
  public final BaseActivity owner;

  /**
   * Stores both arguments without checking that they agree. A classId that does not match the type
   * of owner is only detected when invoke() first runs its cast.
   */
  public ActivityBinder(BaseActivity owner, int classId) {
    this.classId = classId;
    this.owner = owner;
  }

  // Inflates the layout of the activity selected by classId and binds its views;
  // a missing required view is reported by its resource name.
  @Override
  public final Object invoke() {
    // Every branch ends in either a return or a throw, so control never falls through from one
    // case into the next. Adding a screen means adding a case with its own inflate, lookup chain
    // and binding class.
    switch (this.classId) {
      case 0: {
        CoachPostionActivity activity = (CoachPostionActivity) this.owner;
        CO.o(activity, "this$0");
        // Inflates with a null parent and attachToRoot false, so the returned tree is detached.
        // The root's layout_ attributes are not resolved against any parent, and attaching the
        // tree to the window is left to whoever uses the binding. Each call inflates afresh, so
        // calling invoke() twice yields two unrelated trees.
        View viewInflate = activity.getLayoutInflater().inflate(2131558432, null, false);
        // missingId is reassigned to each ID just before that ID is searched. Whichever find first
        // returns null therefore leaves its own ID in missingId when control drops out of the
        // nested ifs. For example, if 2131362294 is found but 2131362295 is not, the throw at the
        // end of this branch names 2131362295, and none of the later lookups run.
        int missingId = 2131362294;
        ImageView imageView = (ImageView) ViewFinder.find(2131362294, viewInflate);
        if (imageView != null) {
          missingId = 2131362295;
          ImageView imageView2 = (ImageView) ViewFinder.find(2131362295, viewInflate);
          if (imageView2 != null) {
            missingId = 2131362492;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131362492, viewInflate);
            if (recyclerView != null) {
              missingId = 2131362555;
              View includeView = ViewFinder.find(2131362555, viewInflate);
              if (includeView != null) {
                // The include view is passed to ActivityLauncher.bindInclude before the search
                // goes on. Any exception that call raises propagates unchanged and skips the
                // missing-view message built at the end of the branch.
                ActivityLauncher.bindInclude(includeView);
                missingId = 2131362647;
                TextView textView = (TextView) ViewFinder.find(2131362647, viewInflate);
                if (textView != null) {
                  missingId = 2131362668;
                  View toolbarView = ViewFinder.find(2131362668, viewInflate);
                  if (toolbarView != null) {
                    // ViewFinder.find returns a plain View, so this cast is where a wrong type
                    // surfaces. If ID 2131362668 resolves to something other than a Toolbar, the
                    // result is a ClassCastException, which the null check above cannot catch.
                    Toolbar toolbar = (Toolbar) toolbarView;
                    // The same Toolbar is passed as both view arguments, and the screen binding
                    // receives this wrapper rather than the bare Toolbar. Most branches repeat
                    // this exact pattern.
                    ViewBinder toolbarBinding = new ViewBinder(27, toolbar, toolbar);
                    // The inflated root must be a RelativeLayout for this screen. The constructor
                    // receives the two image views, the list, the text view and the toolbar
                    // wrapper in lookup order; the include is not among them.
                    return new MediaListBinding((RelativeLayout) viewInflate, imageView, imageView2, recyclerView, textView, toolbarBinding);
                  }
                }
              }
            }
          }
        }
        // Reached only when some find returned null. getResourceName turns the numeric ID into its
        // resource name for the message. It throws Resources.NotFoundException itself if the ID
        // has no resource entry, which would replace this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
      }
      case 1: {
        CoachRouteActivity activity = (CoachRouteActivity) this.owner;
        CO.o(activity, "this$0");
        View viewInflate2 = activity.getLayoutInflater().inflate(2131558519, null, false);
        int missingId = 2131362005;
        AppButton appButton = (AppButton) ViewFinder.find(2131362005, viewInflate2);
        if (appButton != null) {
          missingId = 2131362392;
          // The card 2131362392 gates the rest of the chain, but the binding constructor does not
          // take it. Removing it from the layout still makes this branch throw with its ID.
          if (((MaterialCardView) ViewFinder.find(2131362392, viewInflate2)) != null) {
            missingId = 2131362460;
            View includeView = ViewFinder.find(2131362460, viewInflate2);
            if (includeView != null) {
              // Unlike bindInclude, ActivityLauncher.bind returns a value, and that value becomes
              // an argument of the returned binding. The include 2131362460 is therefore part of
              // what callers receive, not just a precondition.
              ActivityLauncher launcher = ActivityLauncher.bind(includeView);
              missingId = 2131362493;
              RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(2131362493, viewInflate2);
              if (recyclerView2 != null) {
                missingId = 2131362499;
                RecyclerView recyclerView3 = (RecyclerView) ViewFinder.find(2131362499, viewInflate2);
                if (recyclerView3 != null) {
                  missingId = 2131362515;
                  AppTrainSearchView appTrainSearchView = (AppTrainSearchView) ViewFinder.find(2131362515, viewInflate2);
                  if (appTrainSearchView != null) {
                    missingId = 2131362555;
                    View selectView = ViewFinder.find(2131362555, viewInflate2);
                    if (selectView != null) {
                      // A second include, 2131362555, goes through bindInclude. The same ID is
                      // handled by different helpers in other branches: LayoutBinder.bind in the
                      // fare and calendar screens, and bindInclude here and in the route screen.
                      ActivityLauncher.bindInclude(selectView);
                      missingId = 2131362668;
                      View toolbarView = ViewFinder.find(2131362668, viewInflate2);
                      if (toolbarView != null) {
                        Toolbar toolbar2 = (Toolbar) toolbarView;
                        ViewBinder toolbarBinding2 = new ViewBinder(27, toolbar2, toolbar2);
                        missingId = 2131362686;
                        if (((MaterialCardView) ViewFinder.find(2131362686, viewInflate2)) != null) {
                          // Nine IDs must resolve in the order listed above before this return. If
                          // all of them resolve except the final card 2131362686, missingId still
                          // holds 2131362686 when control leaves the ifs, and the throw reports
                          // that card.
                          return new TrainSearchFormBinding((RelativeLayout) viewInflate2, appButton, launcher, recyclerView2, recyclerView3, appTrainSearchView, toolbarBinding2);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId)));
      }
      case 2: {
        FareActivity activity = (FareActivity) this.owner;
        CO.o(activity, "this$0");
        // This branch has the same search-form shape as the coach route screen, but it adds three
        // spinners and a LinearLayout. The include 2131362555 is sent to LayoutBinder.bind rather
        // than ActivityLauncher.
        View viewInflate3 = activity.getLayoutInflater().inflate(2131558521, null, false);
        int missingId = 2131362005;
        AppButton appButton2 = (AppButton) ViewFinder.find(2131362005, viewInflate3);
        if (appButton2 != null) {
          missingId = 2131362195;
          Spinner spinner = (Spinner) ViewFinder.find(2131362195, viewInflate3);
          if (spinner != null) {
            missingId = 2131362392;
            if (((MaterialCardView) ViewFinder.find(2131362392, viewInflate3)) != null) {
              missingId = 2131362452;
              Spinner spinner2 = (Spinner) ViewFinder.find(2131362452, viewInflate3);
              if (spinner2 != null) {
                missingId = 2131362493;
                RecyclerView recyclerView4 = (RecyclerView) ViewFinder.find(2131362493, viewInflate3);
                if (recyclerView4 != null) {
                  missingId = 2131362499;
                  RecyclerView recyclerView5 = (RecyclerView) ViewFinder.find(2131362499, viewInflate3);
                  if (recyclerView5 != null) {
                    missingId = 2131362515;
                    AppTrainSearchView appTrainSearchView2 = (AppTrainSearchView) ViewFinder.find(2131362515, viewInflate3);
                    if (appTrainSearchView2 != null) {
                      missingId = 2131362555;
                      View selectView = ViewFinder.find(2131362555, viewInflate3);
                      if (selectView != null) {
                        // LayoutBinder.bind is called for its effect on the include; nothing from
                        // it is kept in the returned binding. An exception raised inside it
                        // escapes directly without the missing-view message.
                        LayoutBinder.bind(selectView);
                        missingId = 2131362666;
                        Spinner spinner3 = (Spinner) ViewFinder.find(2131362666, viewInflate3);
                        if (spinner3 != null) {
                          missingId = 2131362668;
                          View toolbarView = ViewFinder.find(2131362668, viewInflate3);
                          if (toolbarView != null) {
                            Toolbar toolbar3 = (Toolbar) toolbarView;
                            ViewBinder toolbarBinding3 = new ViewBinder(27, toolbar3, toolbar3);
                            missingId = 2131362673;
                            // This check comes after the toolbar wrapper is already built. A
                            // missing 2131362673 is therefore reported only after ten earlier
                            // lookups succeeded, and the ViewBinder made just above is discarded
                            // along with the branch.
                            if (((LinearLayout) ViewFinder.find(2131362673, viewInflate3)) != null) {
                              missingId = 2131362686;
                              if (((MaterialCardView) ViewFinder.find(2131362686, viewInflate3)) != null) {
                                // There are three spinners. 2131362195 and 2131362452 are looked
                                // up before the lists, and 2131362666 comes after the search view.
                                // They reach SpinnerSearchBinding in that same lookup order, which
                                // matters when matching constructor parameters to views.
                                return new SpinnerSearchBinding((RelativeLayout) viewInflate3, appButton2, spinner, spinner2, recyclerView4, recyclerView5, appTrainSearchView2, spinner3, toolbarBinding3);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(missingId)));
      }
      case 3: {
        FareDetailsActivity activity = (FareDetailsActivity) this.owner;
        CO.o(activity, "this$0");
        View viewInflate4 = activity.getLayoutInflater().inflate(2131558522, null, false);
        int missingId = 2131362005;
        // Each lookup in this branch only gates the return. RootBinding receives just the root
        // view, yet all nine IDs, including the include 2131362555, must resolve or the branch
        // throws with the first missing one.
        if (((AppButton) ViewFinder.find(2131362005, viewInflate4)) != null) {
          missingId = 2131362109;
          if (((TextView) ViewFinder.find(2131362109, viewInflate4)) != null) {
            missingId = 2131362123;
            if (((TextView) ViewFinder.find(2131362123, viewInflate4)) != null) {
              missingId = 2131362260;
              if (((RelativeLayout) ViewFinder.find(2131362260, viewInflate4)) != null) {
                missingId = 2131362453;
                if (((AppTextView) ViewFinder.find(2131362453, viewInflate4)) != null) {
                  missingId = 2131362492;
                  if (((RecyclerView) ViewFinder.find(2131362492, viewInflate4)) != null) {
                    missingId = 2131362555;
                    View includeView = ViewFinder.find(2131362555, viewInflate4);
                    if (includeView != null) {
                      ActivityLauncher.bindInclude(includeView);
                      missingId = 2131362585;
                      if (((TextView) ViewFinder.find(2131362585, viewInflate4)) != null) {
                        missingId = 2131362684;
                        if (((AppTextView) ViewFinder.find(2131362684, viewInflate4)) != null) {
                          // This is the only branch with no toolbar lookup, so a toolbar added to
                          // this layout would not be checked or wrapped unless a lookup is added
                          // to the chain.
                          return new RootBinding((RelativeLayout) viewInflate4);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(missingId)));
      }
      case 4: {
        FareDetailsActivityNew activity = (FareDetailsActivityNew) this.owner;
        CO.o(activity, "this$0");
        View viewInflate5 = activity.getLayoutInflater().inflate(2131558435, null, false);
        // The toolbar of this screen sits under 2131362289, not 2131362668, which most other
        // branches use. Only the MainActivity branch shares 2131362289.
        int missingId = 2131362274;
        if (((LinearLayout) ViewFinder.find(2131362274, viewInflate5)) != null) {
          missingId = 2131362289;
          View toolbarView = ViewFinder.find(2131362289, viewInflate5);
          if (toolbarView != null) {
            Toolbar toolbar4 = (Toolbar) toolbarView;
            ViewBinder toolbarBinding4 = new ViewBinder(27, toolbar4, toolbar4);
            missingId = 2131362431;
            ProgressBar progressBar = (ProgressBar) ViewFinder.find(2131362431, viewInflate5);
            if (progressBar != null) {
              missingId = 2131362492;
              RecyclerView recyclerView6 = (RecyclerView) ViewFinder.find(2131362492, viewInflate5);
              if (recyclerView6 != null) {
                missingId = 2131362554;
                // The include here is 2131362554 and goes to LayoutBinder.bind. That helper is
                // used for 2131362554 in every branch that includes it: this one, PNR details,
                // seat map and train route details.
                View includeView = ViewFinder.find(2131362554, viewInflate5);
                if (includeView != null) {
                  LayoutBinder.bind(includeView);
                  missingId = 2131362571;
                  Spinner spinner4 = (Spinner) ViewFinder.find(2131362571, viewInflate5);
                  if (spinner4 != null) {
                    missingId = 2131362645;
                    if (((TextView) ViewFinder.find(2131362645, viewInflate5)) != null) {
                      // The root is a ConstraintLayout in this branch, so a root of any other type
                      // throws ClassCastException here. The text view 2131362645 must exist, but
                      // only the toolbar wrapper, progress bar, list and spinner are passed on.
                      return new LoadingListBinding((ConstraintLayout) viewInflate5, toolbarBinding4, progressBar, recyclerView6, spinner4);
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(missingId)));
      }
      case 5: {
        MainActivity activity = (MainActivity) this.owner;
        CO.o(activity, "this$0");
        View viewInflate6 = activity.getLayoutInflater().inflate(2131558436, null, false);
        // Two ID scopes apply in this branch. missingId tracks lookups in the top-level tree
        // (drawer, toolbar, content view), while views inside the content view use
        // contentMissingId and are reported against that view.
        int missingId = 2131362137;
        DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.find(2131362137, viewInflate6);
        if (drawerLayout != null) {
          missingId = 2131362289;
          View toolbarView = ViewFinder.find(2131362289, viewInflate6);
          if (toolbarView != null) {
            Toolbar toolbar5 = (Toolbar) toolbarView;
            ViewBinder toolbarBinding5 = new ViewBinder(27, toolbar5, toolbar5);
            missingId = 2131362291;
            View contentView = ViewFinder.find(2131362291, viewInflate6);
            if (contentView != null) {
              // views of the included content layout are reported against that layout
              int contentMissingId = 2131362492;
              // The search root here is contentView, not viewInflate. IDs such as 2131362492 are
              // looked up relative to the view found under 2131362291, so the same numeric IDs can
              // mean different views than in other branches.
              RecyclerView recyclerView7 = (RecyclerView) ViewFinder.find(2131362492, contentView);
              if (recyclerView7 != null) {
                contentMissingId = 2131362497;
                RecyclerView recyclerView8 = (RecyclerView) ViewFinder.find(2131362497, contentView);
                if (recyclerView8 != null) {
                  contentMissingId = 2131362555;
                  FrameLayout frameLayout = (FrameLayout) ViewFinder.find(2131362555, contentView);
                  if (frameLayout != null) {
                    contentMissingId = 2131362665;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(2131362665, contentView);
                    if (linearLayout != null) {
                      contentMissingId = 2131362675;
                      LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(2131362675, contentView);
                      if (linearLayout2 != null) {
                        // ContentBinding is built before the NavigationView is checked, so a
                        // missing navigation view is only found after the whole content chain has
                        // succeeded. contentView is cast to RelativeLayout, so its layout root
                        // must stay a RelativeLayout.
                        ContentBinding contentBinding = new ContentBinding((RelativeLayout) contentView, recyclerView7, recyclerView8, frameLayout, linearLayout, linearLayout2, 6);
                        // The NavigationView has its own throw with its ID written out. At this
                        // point missingId still holds 2131362291 from the content view lookup, so
                        // the common throw at the end would name the wrong view.
                        if (((NavigationView) ViewFinder.find(2131362380, viewInflate6)) != null) {
                          return new DrawerBinding((ConstraintLayout) viewInflate6, drawerLayout, toolbarBinding5, contentBinding);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate6.getResources().getResourceName(2131362380)));
                      }
                    }
                  }
                }
              }
              // Uses contentMissingId and the resources of contentView. For example, if 2131362492
              // is found but 2131362497 is not, the message names 2131362497 even though the
              // content view itself was present.
              throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(contentMissingId)));
            }
          }
        }
        // Reached only for failures in the top-level lookups: the drawer, the toolbar or the
        // content view itself. Failures inside the content view and a missing navigation view
        // throw earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate6.getResources().getResourceName(missingId)));
      }
      case 6: {
        MyTripsActivity activity = (MyTripsActivity) this.owner;
        int defaultTab = MyTripsActivity.defaultTab;
        CO.o(activity, "this$0");
        View viewInflate7 = activity.getLayoutInflater().inflate(2131558438, null, false);
        int missingId = 2131362618;
        // This branch needs only the TabLayout, the toolbar and the ViewPager under a LinearLayout
        // root. The seat availability branch uses the same three IDs in the same order.
        TabLayout tabLayout = (TabLayout) ViewFinder.find(2131362618, viewInflate7);
        if (tabLayout != null) {
          missingId = 2131362668;
          View toolbarView = ViewFinder.find(2131362668, viewInflate7);
          if (toolbarView != null) {
            Toolbar toolbar6 = (Toolbar) toolbarView;
            ViewBinder toolbarBinding6 = new ViewBinder(27, toolbar6, toolbar6);
            missingId = 2131362712;
            ViewPager viewPager = (ViewPager) ViewFinder.find(2131362712, viewInflate7);
            if (viewPager != null) {
              // This return is built the same way as the seat availability branch, but it produces
              // a TabsBinding instead of a PagerTabsBinding. A caller casting the result must
              // therefore use the class that matches classId 6.
              return new TabsBinding((LinearLayout) viewInflate7, tabLayout, toolbarBinding6, viewPager);
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate7.getResources().getResourceName(missingId)));
      }
      case 7: {
        PNRDetailsActivity activity = (PNRDetailsActivity) this.owner;
        int defaultValue = PNRDetailsActivity.DEFAULT_VALUE;
        CO.o(activity, "this$0");
        View viewInflate8 = activity.getLayoutInflater().inflate(2131558444, null, false);
        // This is the longest chain, with thirty-five lookups nested in a fixed order. Each one
        // sets missingId first, so any single view dropped from the layout is reported by its own
        // ID, and only the first gap is reported even if several are missing.
        int missingId = 2131361982;
        AppTextView appTextView7 = (AppTextView) ViewFinder.find(2131361982, viewInflate8);
        if (appTextView7 != null) {
          missingId = 2131361983;
          AppTextView appTextView8 = (AppTextView) ViewFinder.find(2131361983, viewInflate8);
          if (appTextView8 != null) {
            missingId = 2131361987;
            AppTextView appTextView9 = (AppTextView) ViewFinder.find(2131361987, viewInflate8);
            if (appTextView9 != null) {
              missingId = 2131361988;
              AppTextView appTextView10 = (AppTextView) ViewFinder.find(2131361988, viewInflate8);
              if (appTextView10 != null) {
                missingId = 2131362029;
                AppTextView appTextView11 = (AppTextView) ViewFinder.find(2131362029, viewInflate8);
                if (appTextView11 != null) {
                  missingId = 2131362030;
                  AppTextView appTextView12 = (AppTextView) ViewFinder.find(2131362030, viewInflate8);
                  if (appTextView12 != null) {
                    missingId = 2131362070;
                    ImageButton imageButton = (ImageButton) ViewFinder.find(2131362070, viewInflate8);
                    if (imageButton != null) {
                      missingId = 2131362071;
                      ImageButton imageButton2 = (ImageButton) ViewFinder.find(2131362071, viewInflate8);
                      if (imageButton2 != null) {
                        missingId = 2131362082;
                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(2131362082, viewInflate8);
                        if (linearLayout3 != null) {
                          missingId = 2131362109;
                          AppTextView appTextView13 = (AppTextView) ViewFinder.find(2131362109, viewInflate8);
                          if (appTextView13 != null) {
                            missingId = 2131362110;
                            AppTextView appTextView14 = (AppTextView) ViewFinder.find(2131362110, viewInflate8);
                            if (appTextView14 != null) {
                              missingId = 2131362127;
                              AppTextView appTextView15 = (AppTextView) ViewFinder.find(2131362127, viewInflate8);
                              if (appTextView15 != null) {
                                missingId = 2131362128;
                                AppTextView appTextView16 = (AppTextView) ViewFinder.find(2131362128, viewInflate8);
                                if (appTextView16 != null) {
                                  missingId = 2131362292;
                                  LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(2131362292, viewInflate8);
                                  if (linearLayout4 != null) {
                                    missingId = 2131362293;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(2131362293, viewInflate8);
                                    if (linearLayout5 != null) {
                                      missingId = 2131362426;
                                      RecyclerView recyclerView9 = (RecyclerView) ViewFinder.find(2131362426, viewInflate8);
                                      if (recyclerView9 != null) {
                                        missingId = 2131362427;
                                        RecyclerView recyclerView10 = (RecyclerView) ViewFinder.find(2131362427, viewInflate8);
                                        if (recyclerView10 != null) {
                                          missingId = 2131362431;
                                          ProgressBar progressBar2 = (ProgressBar) ViewFinder.find(2131362431, viewInflate8);
                                          if (progressBar2 != null) {
                                            missingId = 2131362432;
                                            ProgressBar progressBar3 = (ProgressBar) ViewFinder.find(2131362432, viewInflate8);
                                            if (progressBar3 != null) {
                                              missingId = 2131362490;
                                              ImageButton imageButton3 = (ImageButton) ViewFinder.find(2131362490, viewInflate8);
                                              if (imageButton3 != null) {
                                                missingId = 2131362491;
                                                ImageButton imageButton4 = (ImageButton) ViewFinder.find(2131362491, viewInflate8);
                                                if (imageButton4 != null) {
                                                  missingId = 2131362538;
                                                  // 2131362538 must resolve, but unlike its neighbour
                                                  // 2131362539 it is not passed to TrainStatusBinding.
                                                  // The same holds for 2131362706 and 2131362707 at
                                                  // the end of the chain.
                                                  if (((ImageButton) ViewFinder.find(2131362538, viewInflate8)) != null) {
                                                    missingId = 2131362539;
                                                    ImageButton imageButton5 = (ImageButton) ViewFinder.find(2131362539, viewInflate8);
                                                    if (imageButton5 != null) {
                                                      missingId = 2131362554;
                                                      View includeView = ViewFinder.find(2131362554, viewInflate8);
                                                      if (includeView != null) {
                                                        // The include 2131362554 goes to LayoutBinder.bind
                                                        // in the middle of the chain. If that call throws,
                                                        // the lookups for the later image buttons, text
                                                        // views and toolbar never run.
                                                        LayoutBinder.bind(includeView);
                                                        missingId = 2131362557;
                                                        ImageButton imageButton6 = (ImageButton) ViewFinder.find(2131362557, viewInflate8);
                                                        if (imageButton6 != null) {
                                                          missingId = 2131362558;
                                                          ImageButton imageButton7 = (ImageButton) ViewFinder.find(2131362558, viewInflate8);
                                                          if (imageButton7 != null) {
                                                            missingId = 2131362585;
                                                            AppTextView appTextView17 = (AppTextView) ViewFinder.find(2131362585, viewInflate8);
                                                            if (appTextView17 != null) {
                                                              missingId = 2131362586;
                                                              AppTextView appTextView18 = (AppTextView) ViewFinder.find(2131362586, viewInflate8);
                                                              if (appTextView18 != null) {
                                                                missingId = 2131362668;
                                                                View toolbarView = ViewFinder.find(2131362668, viewInflate8);
                                                                if (toolbarView != null) {
                                                                  Toolbar toolbar7 = (Toolbar) toolbarView;
                                                                  ViewBinder toolbarBinding7 = new ViewBinder(27, toolbar7, toolbar7);
                                                                  missingId = 2131362679;
                                                                  AppTextView appTextView20 = (AppTextView) ViewFinder.find(2131362679, viewInflate8);
                                                                  if (appTextView20 != null) {
                                                                    missingId = 2131362680;
                                                                    AppTextView appTextView21 = (AppTextView) ViewFinder.find(2131362680, viewInflate8);
                                                                    if (appTextView21 != null) {
                                                                      missingId = 2131362681;
                                                                      ImageButton imageButton9 = (ImageButton) ViewFinder.find(2131362681, viewInflate8);
                                                                      if (imageButton9 != null) {
                                                                        missingId = 2131362682;
                                                                        ImageButton imageButton10 = (ImageButton) ViewFinder.find(2131362682, viewInflate8);
                                                                        if (imageButton10 != null) {
                                                                          missingId = 2131362706;
                                                                          if (((ImageButton) ViewFinder.find(2131362706, viewInflate8)) != null) {
                                                                            missingId = 2131362707;
                                                                            if (((ImageButton) ViewFinder.find(2131362707, viewInflate8)) != null) {
                                                                              // Arguments follow lookup order. They leave out the
                                                                              // include and the required-only IDs 2131362538,
                                                                              // 2131362706 and 2131362707, and the toolbar wrapper
                                                                              // sits between 2131362586 and 2131362679. Inserting
                                                                              // a view means editing both the nested chain and
                                                                              // this argument list in step.
                                                                              return new TrainStatusBinding((RelativeLayout) viewInflate8, appTextView7, appTextView8, appTextView9, appTextView10, appTextView11, appTextView12, imageButton, imageButton2, linearLayout3, appTextView13, appTextView14, appTextView15, appTextView16, linearLayout4, linearLayout5, recyclerView9, recyclerView10, progressBar2, progressBar3, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, appTextView17, appTextView18, toolbarBinding7, appTextView20, appTextView21, imageButton9, imageButton10);
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate8.getResources().getResourceName(missingId)));
      }
      case 8: {
        PnrActivity activity = (PnrActivity) this.owner;
        int defaultValue = PnrActivity.DEFAULT_VALUE;
        CO.o(activity, "this$0");
        // The search form here starts from an AutoCompleteTextView. Its chain has three lists, of
        // which 2131362493 and 2131362499 are passed on and 2131362497 is only required.
        View viewInflate9 = activity.getLayoutInflater().inflate(2131558443, null, false);
        int missingId = 2131361968;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewFinder.find(2131361968, viewInflate9);
        if (autoCompleteTextView != null) {
          missingId = 2131362005;
          AppButton appButton3 = (AppButton) ViewFinder.find(2131362005, viewInflate9);
          if (appButton3 != null) {
            missingId = 2131362201;
            if (((LinearLayout) ViewFinder.find(2131362201, viewInflate9)) != null) {
              missingId = 2131362392;
              if (((MaterialCardView) ViewFinder.find(2131362392, viewInflate9)) != null) {
                missingId = 2131362493;
                RecyclerView recyclerView11 = (RecyclerView) ViewFinder.find(2131362493, viewInflate9);
                if (recyclerView11 != null) {
                  missingId = 2131362497;
                  if (((RecyclerView) ViewFinder.find(2131362497, viewInflate9)) != null) {
                    missingId = 2131362499;
                    RecyclerView recyclerView13 = (RecyclerView) ViewFinder.find(2131362499, viewInflate9);
                    if (recyclerView13 != null) {
                      missingId = 2131362556;
                      View includeView = ViewFinder.find(2131362556, viewInflate9);
                      if (includeView != null) {
                        // This branch pairs include ID 2131362556 with ViewBinder.bind, the same
                        // pairing the running status by date branch uses. Other search screens use
                        // 2131362555 with a different helper.
                        ViewBinder.bind(includeView);
                        missingId = 2131362668;
                        View toolbarView = ViewFinder.find(2131362668, viewInflate9);
                        if (toolbarView != null) {
                          Toolbar toolbar8 = (Toolbar) toolbarView;
                          ViewBinder toolbarBinding8 = new ViewBinder(27, toolbar8, toolbar8);
                          missingId = 2131362686;
                          if (((MaterialCardView) ViewFinder.find(2131362686, viewInflate9)) != null) {
                            // SearchFormBinding takes the root, text field, button, two lists and
                            // toolbar wrapper in lookup order. Both cards, 2131362392 and
                            // 2131362686, have to exist even though neither is kept.
                            return new SearchFormBinding((RelativeLayout) viewInflate9, autoCompleteTextView, appButton3, recyclerView11, recyclerView13, toolbarBinding8);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate9.getResources().getResourceName(missingId)));
      }
      case 9: {
        RunningStatusByDateActivity activity = (RunningStatusByDateActivity) this.owner;
        int initialIndex = RunningStatusByDateActivity.SCREEN_INDEX;
        CO.o(activity, "this$0");
        View viewInflate10 = activity.getLayoutInflater().inflate(2131558448, null, false);
        int missingId = 2131362005;
        // The button 2131362005 opens the chain as a required view, but TrainSearchBinding starts
        // from the spinner 2131362084. A missing button still aborts with the button's ID.
        if (((AppButton) ViewFinder.find(2131362005, viewInflate10)) != null) {
          missingId = 2131362084;
          Spinner spinner5 = (Spinner) ViewFinder.find(2131362084, viewInflate10);
          if (spinner5 != null) {
            missingId = 2131362201;
            if (((LinearLayout) ViewFinder.find(2131362201, viewInflate10)) != null) {
              missingId = 2131362290;
              if (((LinearLayout) ViewFinder.find(2131362290, viewInflate10)) != null) {
                missingId = 2131362392;
                if (((MaterialCardView) ViewFinder.find(2131362392, viewInflate10)) != null) {
                  missingId = 2131362461;
                  View includeView = ViewFinder.find(2131362461, viewInflate10);
                  if (includeView != null) {
                    // ActivityLauncher.bind on 2131362461 returns the launcher kept in the
                    // binding. The coach route and train route branches use 2131362460 for the
                    // same role, so the two IDs are not interchangeable between layouts.
                    ActivityLauncher launcher = ActivityLauncher.bind(includeView);
                    missingId = 2131362493;
                    RecyclerView recyclerView14 = (RecyclerView) ViewFinder.find(2131362493, viewInflate10);
                    if (recyclerView14 != null) {
                      missingId = 2131362497;
                      RecyclerView recyclerView15 = (RecyclerView) ViewFinder.find(2131362497, viewInflate10);
                      if (recyclerView15 != null) {
                        missingId = 2131362499;
                        RecyclerView recyclerView16 = (RecyclerView) ViewFinder.find(2131362499, viewInflate10);
                        if (recyclerView16 != null) {
                          missingId = 2131362515;
                          AppTrainSearchView appTrainSearchView3 = (AppTrainSearchView) ViewFinder.find(2131362515, viewInflate10);
                          if (appTrainSearchView3 != null) {
                            missingId = 2131362556;
                            View selectView = ViewFinder.find(2131362556, viewInflate10);
                            if (selectView != null) {
                              ViewBinder.bind(selectView);
                              missingId = 2131362668;
                              View toolbarView = ViewFinder.find(2131362668, viewInflate10);
                              if (toolbarView != null) {
                                Toolbar toolbar9 = (Toolbar) toolbarView;
                                ViewBinder toolbarBinding9 = new ViewBinder(27, toolbar9, toolbar9);
                                missingId = 2131362686;
                                if (((MaterialCardView) ViewFinder.find(2131362686, viewInflate10)) != null) {
                                  // All three lists, 2131362493, 2131362497 and 2131362499, reach
                                  // this binding, which makes it the only search form here that
                                  // passes the middle list on.
                                  return new TrainSearchBinding((RelativeLayout) viewInflate10, spinner5, launcher, recyclerView14, recyclerView15, recyclerView16, appTrainSearchView3, toolbarBinding9);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate10.getResources().getResourceName(missingId)));
      }
      case 10: {
        RunningStatusByDateDetailsActivity activity = (RunningStatusByDateDetailsActivity) this.owner;
        int initialIndex = RunningStatusByDateDetailsActivity.SCREEN_INDEX;
        CO.o(activity, "this$0");
        View viewInflate11 = activity.getLayoutInflater().inflate(2131558449, null, false);
        int missingId = 2131362056;
        // Ten IDs besides the spinner and toolbar, including the include 2131362555, must resolve
        // before SpinnerBinding is built. The binding keeps only the root, spinner 2131362084 and
        // the toolbar wrapper.
        if (((TextView) ViewFinder.find(2131362056, viewInflate11)) != null) {
          missingId = 2131362084;
          Spinner spinner6 = (Spinner) ViewFinder.find(2131362084, viewInflate11);
          if (spinner6 != null) {
            missingId = 2131362157;
            if (((TextView) ViewFinder.find(2131362157, viewInflate11)) != null) {
              missingId = 2131362158;
              if (((TextView) ViewFinder.find(2131362158, viewInflate11)) != null) {
                missingId = 2131362492;
                if (((RecyclerView) ViewFinder.find(2131362492, viewInflate11)) != null) {
                  missingId = 2131362504;
                  if (((TextView) ViewFinder.find(2131362504, viewInflate11)) != null) {
                    missingId = 2131362505;
                    if (((TextView) ViewFinder.find(2131362505, viewInflate11)) != null) {
                      missingId = 2131362531;
                      if (((TextView) ViewFinder.find(2131362531, viewInflate11)) != null) {
                        missingId = 2131362555;
                        View includeView = ViewFinder.find(2131362555, viewInflate11);
                        if (includeView != null) {
                          ActivityLauncher.bindInclude(includeView);
                          missingId = 2131362591;
                          if (((Spinner) ViewFinder.find(2131362591, viewInflate11)) != null) {
                            missingId = 2131362605;
                            if (((TextView) ViewFinder.find(2131362605, viewInflate11)) != null) {
                              missingId = 2131362668;
                              View toolbarView = ViewFinder.find(2131362668, viewInflate11);
                              if (toolbarView != null) {
                                Toolbar toolbar10 = (Toolbar) toolbarView;
                                // The ViewBinder is built inline in the return, so a wrongly typed
                                // toolbar raises ClassCastException from this line rather than the
                                // missing-view message. The root must be a LinearLayout.
                                return new SpinnerBinding((LinearLayout) viewInflate11, spinner6, new ViewBinder(27, toolbar10, toolbar10));
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate11.getResources().getResourceName(missingId)));
      }
      case 11: {
        RunnStatusDetailsActivityNew activity = (RunnStatusDetailsActivityNew) this.owner;
        int defaultIndex = RunnStatusDetailsActivityNew.DEFAULT_INDEX;
        CO.o(activity, "this$0");
        View viewInflate12 = activity.getLayoutInflater().inflate(2131558446, null, false);
        int missingId = 2131362075;
        TextView textView2 = (TextView) ViewFinder.find(2131362075, viewInflate12);
        if (textView2 != null) {
          missingId = 2131362217;
          if (((LinearLayout) ViewFinder.find(2131362217, viewInflate12)) != null) {
            missingId = 2131362431;
            ProgressBar progressBar4 = (ProgressBar) ViewFinder.find(2131362431, viewInflate12);
            if (progressBar4 != null) {
              missingId = 2131362492;
              RecyclerView recyclerView17 = (RecyclerView) ViewFinder.find(2131362492, viewInflate12);
              if (recyclerView17 != null) {
                missingId = 2131362553;
                // The view under 2131362553 is cast to FrameLayout right after its null check. A
                // view of another type therefore fails with ClassCastException, separate from the
                // missing-view path.
                View frameView = ViewFinder.find(2131362553, viewInflate12);
                if (frameView != null) {
                  FrameLayout frameLayout2 = (FrameLayout) frameView;
                  missingId = 2131362566;
                  Spinner spinner7 = (Spinner) ViewFinder.find(2131362566, viewInflate12);
                  if (spinner7 != null) {
                    missingId = 2131362567;
                    if (((RelativeLayout) ViewFinder.find(2131362567, viewInflate12)) != null) {
                      missingId = 2131362668;
                      View toolbarView = ViewFinder.find(2131362668, viewInflate12);
                      if (toolbarView != null) {
                        Toolbar toolbar11 = (Toolbar) toolbarView;
                        // Constructor arguments follow lookup order: text 2131362075, progress
                        // bar, list, spinner 2131362566, then the toolbar wrapper. The
                        // ConstraintLayout root is cast last, after every lookup succeeded.
                        return new ProgressSpinnerBinding((ConstraintLayout) viewInflate12, textView2, progressBar4, recyclerView17, spinner7, new ViewBinder(27, toolbar11, toolbar11));
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate12.getResources().getResourceName(missingId)));
      }
      case 12: {
        SearchTrainDetailsActivity activity = (SearchTrainDetailsActivity) this.owner;
        int defaultTab = SearchTrainDetailsActivity.defaultTab;
        CO.o(activity, "this$0");
        View viewInflate13 = activity.getLayoutInflater().inflate(2131558526, null, false);
        int missingId = 2131362492;
        RecyclerView recyclerView18 = (RecyclerView) ViewFinder.find(2131362492, viewInflate13);
        if (recyclerView18 != null) {
          missingId = 2131362553;
          View frameView = ViewFinder.find(2131362553, viewInflate13);
          if (frameView != null) {
            FrameLayout frameLayout3 = (FrameLayout) frameView;
            missingId = 2131362563;
            // 2131362563 is a container, and its child 2131362564 is searched inside it. A missing
            // child gets its own throw against the container's resources, because missingId still
            // names the container and the common throw would report the wrong view.
            View spinnerContainer = ViewFinder.find(2131362563, viewInflate13);
            if (spinnerContainer != null) {
              Spinner spinner8 = (Spinner) ViewFinder.find(2131362564, spinnerContainer);
              if (spinner8 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(spinnerContainer.getResources().getResourceName(2131362564)));
              }
              // The container must be a LinearLayout. It and its spinner are wrapped together in a
              // LayoutBinder, and ListPanelBinding receives that wrapper in place of a bare
              // Spinner.
              LayoutBinder layoutBinder = new LayoutBinder(26, (LinearLayout) spinnerContainer, spinner8);
              missingId = 2131362668;
              View toolbarView = ViewFinder.find(2131362668, viewInflate13);
              if (toolbarView != null) {
                Toolbar toolbar12 = (Toolbar) toolbarView;
                return new ListPanelBinding((LinearLayout) viewInflate13, recyclerView18, layoutBinder, new ViewBinder(27, toolbar12, toolbar12));
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate13.getResources().getResourceName(missingId)));
      }
      case 13: {
        SearchResultActivity activity = (SearchResultActivity) this.owner;
        int defaultCode = SearchResultActivity.DEFAULT_CODE;
        CO.o(activity, "this$0");
        View viewInflate14 = activity.getLayoutInflater().inflate(2131558452, null, false);
        int missingId = 2131362064;
        // This is the shortest branch: one FrameLayout and the toolbar under a ConstraintLayout
        // root. If the frame is missing, missingId is 2131362064; if only the toolbar is missing,
        // it is 2131362668.
        FrameLayout frameLayout4 = (FrameLayout) ViewFinder.find(2131362064, viewInflate14);
        if (frameLayout4 != null) {
          missingId = 2131362668;
          View toolbarView = ViewFinder.find(2131362668, viewInflate14);
          if (toolbarView != null) {
            Toolbar toolbar13 = (Toolbar) toolbarView;
            return new FrameBinding((ConstraintLayout) viewInflate14, frameLayout4, new ViewBinder(27, toolbar13, toolbar13));
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate14.getResources().getResourceName(missingId)));
      }
      case 14: {
        SeatAvailabilityActivity activity = (SeatAvailabilityActivity) this.owner;
        int defaultCode = SeatAvailabilityActivity.DEFAULT_CODE;
        CO.o(activity, "this$0");
        View viewInflate15 = activity.getLayoutInflater().inflate(2131558453, null, false);
        int missingId = 2131362618;
        TabLayout tabLayout2 = (TabLayout) ViewFinder.find(2131362618, viewInflate15);
        if (tabLayout2 != null) {
          missingId = 2131362668;
          View toolbarView = ViewFinder.find(2131362668, viewInflate15);
          if (toolbarView != null) {
            Toolbar toolbar14 = (Toolbar) toolbarView;
            ViewBinder toolbarBinding10 = new ViewBinder(27, toolbar14, toolbar14);
            missingId = 2131362712;
            ViewPager viewPager2 = (ViewPager) ViewFinder.find(2131362712, viewInflate15);
            if (viewPager2 != null) {
              // This is the same three-view chain as the trips branch, with TabLayout, toolbar and
              // ViewPager under a LinearLayout root, returned as a PagerTabsBinding.
              return new PagerTabsBinding((LinearLayout) viewInflate15, tabLayout2, toolbarBinding10, viewPager2);
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate15.getResources().getResourceName(missingId)));
      }
      case 15: {
        SeatAvlCalenderActivity activity = (SeatAvlCalenderActivity) this.owner;
        int defaultCode = SeatAvlCalenderActivity.DEFAULT_CODE;
        CO.o(activity, "this$0");
        View viewInflate16 = activity.getLayoutInflater().inflate(2131558455, null, false);
        int missingId = 2131361935;
        // The shape matches the fare branch, but this chain has two leading text views and two
        // LinearLayouts and lacks 2131362452 and 2131362673. DualSpinnerBinding keeps spinners
        // 2131362195 and 2131362666, matching the first and third spinners of the fare branch.
        if (((AppTextView) ViewFinder.find(2131361935, viewInflate16)) != null) {
          missingId = 2131361936;
          if (((AppTextView) ViewFinder.find(2131361936, viewInflate16)) != null) {
            missingId = 2131362005;
            if (((AppButton) ViewFinder.find(2131362005, viewInflate16)) != null) {
              missingId = 2131362195;
              Spinner spinner9 = (Spinner) ViewFinder.find(2131362195, viewInflate16);
              if (spinner9 != null) {
                missingId = 2131362271;
                if (((LinearLayout) ViewFinder.find(2131362271, viewInflate16)) != null) {
                  missingId = 2131362272;
                  if (((LinearLayout) ViewFinder.find(2131362272, viewInflate16)) != null) {
                    missingId = 2131362392;
                    if (((MaterialCardView) ViewFinder.find(2131362392, viewInflate16)) != null) {
                      missingId = 2131362493;
                      RecyclerView recyclerView19 = (RecyclerView) ViewFinder.find(2131362493, viewInflate16);
                      if (recyclerView19 != null) {
                        missingId = 2131362499;
                        RecyclerView recyclerView20 = (RecyclerView) ViewFinder.find(2131362499, viewInflate16);
                        if (recyclerView20 != null) {
                          missingId = 2131362515;
                          AppTrainSearchView appTrainSearchView4 = (AppTrainSearchView) ViewFinder.find(2131362515, viewInflate16);
                          if (appTrainSearchView4 != null) {
                            missingId = 2131362555;
                            View selectView = ViewFinder.find(2131362555, viewInflate16);
                            if (selectView != null) {
                              // As in the fare branch, include 2131362555 goes to
                              // LayoutBinder.bind, and nothing from it reaches the binding.
                              LayoutBinder.bind(selectView);
                              missingId = 2131362666;
                              Spinner spinner10 = (Spinner) ViewFinder.find(2131362666, viewInflate16);
                              if (spinner10 != null) {
                                missingId = 2131362668;
                                View toolbarView = ViewFinder.find(2131362668, viewInflate16);
                                if (toolbarView != null) {
                                  Toolbar toolbar15 = (Toolbar) toolbarView;
                                  ViewBinder toolbarBinding11 = new ViewBinder(27, toolbar15, toolbar15);
                                  missingId = 2131362686;
                                  if (((MaterialCardView) ViewFinder.find(2131362686, viewInflate16)) != null) {
                                    // Fourteen IDs must resolve before this return, ending with
                                    // the card 2131362686. The constructor takes the spinner, both
                                    // lists, the search view, the second spinner and the toolbar
                                    // wrapper in lookup order.
                                    return new DualSpinnerBinding((RelativeLayout) viewInflate16, spinner9, recyclerView19, recyclerView20, appTrainSearchView4, spinner10, toolbarBinding11);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate16.getResources().getResourceName(missingId)));
      }
      case 16: {
        SeatMapActivity activity = (SeatMapActivity) this.owner;
        CO.o(activity, "this$0");
        View viewInflate17 = activity.getLayoutInflater().inflate(2131558529, null, false);
        int missingId = 2131362492;
        RecyclerView recyclerView21 = (RecyclerView) ViewFinder.find(2131362492, viewInflate17);
        if (recyclerView21 != null) {
          missingId = 2131362554;
          View includeView = ViewFinder.find(2131362554, viewInflate17);
          if (includeView != null) {
            LayoutBinder.bind(includeView);
            missingId = 2131362668;
            View toolbarView = ViewFinder.find(2131362668, viewInflate17);
            if (toolbarView != null) {
              Toolbar toolbar16 = (Toolbar) toolbarView;
              // Only three lookups are needed here: the list 2131362492, the include 2131362554
              // sent to LayoutBinder.bind, and the toolbar. The root must be a LinearLayout.
              return new ListFooterBinding((LinearLayout) viewInflate17, recyclerView21, new ViewBinder(27, toolbar16, toolbar16));
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate17.getResources().getResourceName(missingId)));
      }
      case 17: {
        TrainRouteActivity activity = (TrainRouteActivity) this.owner;
        CO.o(activity, "this$0");
        View viewInflate18 = activity.getLayoutInflater().inflate(2131558531, null, false);
        int missingId = 2131362005;
        // This lookup chain is identical, ID for ID and helper for helper, to the coach route
        // branch. Only the returned class differs, SearchPanelBinding instead of
        // TrainSearchFormBinding, so a layout change shared by both screens needs the same edit in
        // both branches.
        AppButton appButton5 = (AppButton) ViewFinder.find(2131362005, viewInflate18);
        if (appButton5 != null) {
          missingId = 2131362392;
          if (((MaterialCardView) ViewFinder.find(2131362392, viewInflate18)) != null) {
            missingId = 2131362460;
            View includeView = ViewFinder.find(2131362460, viewInflate18);
            if (includeView != null) {
              ActivityLauncher launcher2 = ActivityLauncher.bind(includeView);
              missingId = 2131362493;
              RecyclerView recyclerView22 = (RecyclerView) ViewFinder.find(2131362493, viewInflate18);
              if (recyclerView22 != null) {
                missingId = 2131362499;
                RecyclerView recyclerView23 = (RecyclerView) ViewFinder.find(2131362499, viewInflate18);
                if (recyclerView23 != null) {
                  missingId = 2131362515;
                  AppTrainSearchView appTrainSearchView5 = (AppTrainSearchView) ViewFinder.find(2131362515, viewInflate18);
                  if (appTrainSearchView5 != null) {
                    missingId = 2131362555;
                    View selectView = ViewFinder.find(2131362555, viewInflate18);
                    if (selectView != null) {
                      ActivityLauncher.bindInclude(selectView);
                      missingId = 2131362668;
                      View toolbarView = ViewFinder.find(2131362668, viewInflate18);
                      if (toolbarView != null) {
                        Toolbar toolbar17 = (Toolbar) toolbarView;
                        ViewBinder toolbarBinding12 = new ViewBinder(27, toolbar17, toolbar17);
                        missingId = 2131362686;
                        if (((MaterialCardView) ViewFinder.find(2131362686, viewInflate18)) != null) {
                          return new SearchPanelBinding((RelativeLayout) viewInflate18, appButton5, launcher2, recyclerView22, recyclerView23, appTrainSearchView5, toolbarBinding12);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate18.getResources().getResourceName(missingId)));
      }
      // Catches every classId outside 0 to 17. An unexpected value therefore tries to cast owner
      // to TrainRouteDetailsActivity and fails with ClassCastException unless owner really is one.
      default: {
        TrainRouteDetailsActivity activity = (TrainRouteDetailsActivity) this.owner;
        CO.o(activity, "this$0");
        View viewInflate19 = activity.getLayoutInflater().inflate(2131558459, null, false);
        int missingId = 2131362217;
        // The LinearLayout 2131362217 is required but not passed on. The running status details
        // branch requires the same ID.
        if (((LinearLayout) ViewFinder.find(2131362217, viewInflate19)) != null) {
          missingId = 2131362492;
          RecyclerView recyclerView24 = (RecyclerView) ViewFinder.find(2131362492, viewInflate19);
          if (recyclerView24 != null) {
            missingId = 2131362554;
            View includeView = ViewFinder.find(2131362554, viewInflate19);
            if (includeView != null) {
              LayoutBinder.bind(includeView);
              missingId = 2131362668;
              View toolbarView = ViewFinder.find(2131362668, viewInflate19);
              if (toolbarView != null) {
                Toolbar toolbar18 = (Toolbar) toolbarView;
                // The root is a ConstraintLayout, and the binding receives the list and toolbar
                // wrapper. Because the ViewBinder is built inline, a wrongly typed toolbar throws
                // from this line.
                return new ListBinding((ConstraintLayout) viewInflate19, recyclerView24, new ViewBinder(27, toolbar18, toolbar18));
              }
            }
          }
        }
        // Reports whichever of 2131362217, 2131362492, 2131362554 or 2131362668 was searched last
        // before a null result stopped the chain.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate19.getResources().getResourceName(missingId)));
      }
    }
  }
}
