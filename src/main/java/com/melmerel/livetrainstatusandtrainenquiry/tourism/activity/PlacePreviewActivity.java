/*
 * Shows one tourist place on its own screen. onCreate binds the layout, builds the view model,
 * reads the city and place positions from the launching intent and observes the city list. Each
 * time that list emits, showSelectedPlace picks cities[cityPos].tourist_places[pos], and
 * displayPlacePreview fills in the image, description and HTML details and wires the share button.
 * Sharing builds a plain-text send intent from the place and a store link. The binding and view
 * model fields are set in onCreate and are read through getters that fail if they are used before
 * then.
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.activity;

import ads.AdUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.ui.ScreenClickListener;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.cM;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.model.City;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.model.TourismModel;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.model.TouristPlace;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.repo.MainRepository;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.viewmodel.HomeViewModelFactory;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.viewmodel.TourismViewModel;

import app.ui.binding.WebPageBinding;

import kotlin.jvm.functions.Function1;

import java.io.PrintStream;
import java.util.List;

import kotlin.Unit;

import layoutbinding.ToolbarBinding;

import com.bumptech.glide.load.MultiTransformation;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelProvider;

public final class PlacePreviewActivity extends AppCompatActivity {
   /**
    * Set once in onCreate through setB and read only through getB, which fails while it is still
    * null.
    */
   public WebPageBinding b;
   /**
    * Obtained in onCreate from a ViewModelProvider owned by this activity, so the same instance
    * comes back after a configuration change.
    */
   public TourismViewModel homeViewModel;

   @SuppressLint({"ResourceType"})
   private final void displayPlacePreview(final TouristPlace place) {
      // Once a place is available the spinner is hidden.
      this.getB().progressBar.setVisibility(View.GONE);
      PrintStream out = System.out;
      StringBuilder builder = new StringBuilder();
      builder.append("Alex place ");
      builder.append(place);
      String message = builder.toString();
      out.println(message);
      // Centre-crop first, then round the corners with a radius of 10 pixels, so the rounding is
      // applied to the cropped image.
      MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCorners(10));
      // The placeholder resource is shown until the image at the place's URL has loaded.
      Glide.with(this).load(place.getImage_url()).placeholder(2131820549).transform(transformation).into(this.getB().iconView);
      // The title view gets the place's description, not its name.
      this.getB().titleView.setText(place.getDescription());
      this.getB().webView.getSettings().setDefaultTextEncodingName("UTF-8");
      // JavaScript is switched on so that any script in the details HTML can run.
      this.getB().webView.getSettings().setJavaScriptEnabled(true);
      out = System.out;
      builder = new StringBuilder();
      builder.append("Alex place ");
      builder.append(place.getDetails());
      message = builder.toString();
      out.println(message);
      // The details text goes through cM.Z before loading. With null base and history URLs, the
      // result is loaded as inline text/html data decoded as UTF-8.
      this.getB().webView.loadDataWithBaseURL(null, cM.Z(place.getDetails()), "text/html", "utf-8", null);
      // The listener captures this place, so a later emission that shows another place replaces it
      // with a listener for the new place.
      this.getB().toolbarBinding.shareView.setOnClickListener(view -> onShareClicked(this, place, view));
   }

   /**
    * Bridge from the share click to sharePlace for the given activity.
    */
   private static final void shareDisplayedPlace(final PlacePreviewActivity activity, final TouristPlace place, final View view) {
      CO.o(activity, "activity");
      CO.o(place, "place");
      activity.sharePlace(place);
   }

   // Entry point for the city list observer.
   public static Unit onCityListLoaded(Integer cityPosition, Integer position, PlacePreviewActivity activity,
         TourismModel model) {
      // Always returns Unit.INSTANCE, which is the result the Function1 wrapped by
      // FunctionObserver returns.
      return showSelectedPlace(cityPosition, position, activity, model);
   }

   // Entry point for the share button click.
   public static void onShareClicked(PlacePreviewActivity activity, TouristPlace place, View view) {
      shareDisplayedPlace(activity, place, view);
   }

   /**
    * Indexes the model by the positions from the intent: cityPosition 1 and pos 2 give
    * data.getCities().get(1).getTourist_places().get(2). A position outside either list makes
    * List.get throw, and a null position cannot be unboxed to an index.
    */
   private static final Unit showSelectedPlace(final Integer cityPosition, final Integer pos, final PlacePreviewActivity activity, final TourismModel data) {
      CO.o(activity, "activity");
      List cities = data.getCities();
      CO.k(cityPosition);
      List touristPlaces = ((City)cities.get(cityPosition)).getTourist_places();
      CO.k(pos);
      TouristPlace place = (TouristPlace)touristPlaces.get(pos);
      // A null entry in the list is skipped, so the spinner and the views stay as they were.
      if (place != null) {
         activity.displayPlacePreview(place);
      }

      return Unit.INSTANCE;
   }

   private final void sharePlace(final TouristPlace place) {
      // Html.fromHtml parses the markup, and toString keeps only the text, so the shared message
      // carries the details without tags.
      String detailsText = Html.fromHtml(place.getDetails()).toString();
      StringBuilder linkBuilder = new StringBuilder();
      // The store link is built from this app's own package name.
      linkBuilder.append("https://play.google.com/store/apps/details?id=");
      linkBuilder.append(this.getPackageName());
      String storeLink = linkBuilder.toString();
      Intent intent = new Intent();
      // A SEND intent of type text/plain lets any app that accepts shared text receive the subject
      // and body extras.
      intent.setAction("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", "Check out this recipe!");
      StringBuilder textBuilder = new StringBuilder();
      textBuilder.append("Hey! Check out your favourite Places: ");
      textBuilder.append(place.getName());
      textBuilder.append(" ");
      textBuilder.append(detailsText);
      textBuilder.append(" Download our app to discover more Tourist Places and Live Train status : ");
      textBuilder.append(storeLink);
      intent.putExtra("android.intent.extra.TEXT", textBuilder.toString());
      // createChooser makes the system show an app picker each time instead of using a remembered
      // default.
      this.startActivity(Intent.createChooser(intent, "Share Places via"));
   }

   /**
    * Returns the binding set in onCreate. Before setB has run, the null branch ends in an
    * exception, since throw null on its own raises a NullPointerException.
    */
   public final WebPageBinding getB() {
      WebPageBinding b = this.b;
      if (b != null) {
         return b;
      } else {
         CO.H("b");
         throw null;
      }
   }

   /**
    * Same guard as getB, applied to the view model field.
    */
   public final TourismViewModel getHomeViewModel() {
      TourismViewModel homeViewModel = this.homeViewModel;
      if (homeViewModel != null) {
         return homeViewModel;
      } else {
         CO.H("homeViewModel");
         throw null;
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      String name = null;
      // Inflated without a parent, so the root is attached only later by setContentView.
      View view = layoutInflater.inflate(2131558441, null, false);
      // Bind the layout's views; the id of a missing one is reported below.
      int id = 2131362100;
      // Before each lookup, id is set to the view being sought. If, say, the progress bar is
      // missing, the nested ifs fall through with id holding its value, and the error at the end
      // names that view.
      TextView titleView = (TextView)ViewBindings.findChildViewById(view, 2131362100);
      if (titleView != null) {
         id = 2131362286;
         // Some views are only checked for presence and are not kept in the binding.
         if (ViewBindings.findChildViewById(view, 2131362286) != null) {
            id = 2131362287;
            if (ViewBindings.findChildViewById(view, 2131362287) != null) {
               id = 2131362288;
               if (ViewBindings.findChildViewById(view, 2131362288) != null) {
                  id = 2131362442;
                  ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131362442);
                  if (progressBar != null) {
                     id = 2131362463;
                     WebView webView = (WebView)ViewBindings.findChildViewById(view, 2131362463);
                     if (webView != null) {
                        id = 2131362464;
                        ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, 2131362464);
                        if (iconView != null) {
                           id = 2131362465;
                           if (ViewBindings.findChildViewById(view, 2131362465) != null) {
                              id = 2131362535;
                              if (ViewBindings.findChildViewById(view, 2131362535) != null) {
                                 id = 2131362617;
                                 if (ViewBindings.findChildViewById(view, 2131362617) != null) {
                                    id = 2131362668;
                                    View toolbarLayout = ViewBindings.findChildViewById(view, 2131362668);
                                    if (toolbarLayout != null) {
                                       // The share icon is looked up inside the toolbar layout and
                                       // gets its own error if it is absent there.
                                       ImageView shareView = (ImageView)ViewBindings.findChildViewById(toolbarLayout, 2131362535);
                                       if (shareView == null) {
                                          String resourceName = toolbarLayout.getResources().getResourceName(2131362535);
                                          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                       }

                                       // The toolbar layout's root must itself be a Toolbar, and
                                       // the same object is passed to ToolbarBinding as both root
                                       // and toolbar.
                                       Toolbar toolbarRoot = (Toolbar)toolbarLayout;
                                       ToolbarBinding toolbarBinding = new ToolbarBinding(toolbarRoot, shareView, toolbarRoot, 8);
                                       id = 2131362670;
                                       LinearLayout topAdView = (LinearLayout)ViewBindings.findChildViewById(view, 2131362670);
                                       if (topAdView != null) {
                                          // The binding is built only once every required view has
                                          // been found, with the inflated root cast to
                                          // RelativeLayout.
                                          this.setB(new WebPageBinding((RelativeLayout)view, titleView, progressBar, webView, iconView, toolbarBinding, topAdView));
                                          this.setContentView(this.getB().root);
                                          MainRepository repository = new MainRepository();
                                          // A fresh MainRepository is passed to the factory, but
                                          // the provider creates a view model only if none is
                                          // stored for this activity yet.
                                          this.setHomeViewModel((TourismViewModel)(new ViewModelProvider(this, new HomeViewModelFactory(repository))).get(TourismViewModel.class));
                                          Intent intent = this.getIntent();
                                          Integer pos;
                                          if (intent != null) {
                                             // A missing extra defaults to 0, so with no extras
                                             // the first place of the first city is shown. A null
                                             // intent leaves the position null.
                                             pos = intent.getIntExtra("pos", 0);
                                          } else {
                                             pos = null;
                                          }

                                          intent = this.getIntent();
                                          Integer cityPos;
                                          if (intent != null) {
                                             cityPos = intent.getIntExtra("cityPos", 0);
                                          } else {
                                             cityPos = null;
                                          }

                                          intent = this.getIntent();
                                          if (intent != null) {
                                             name = intent.getStringExtra("name");
                                          }

                                          Toolbar toolbar = (Toolbar)this.getB().toolbarBinding.toolbar;
                                          CO.n(toolbar, "toolbar");
                                          // The title is replaced only by a non-empty name;
                                          // otherwise the activity keeps its current title.
                                          if (name != null && name.length() != 0) {
                                             this.setTitle(name);
                                          }

                                          // The toolbar becomes the support action bar before the
                                          // up arrow is enabled, because getSupportActionBar
                                          // returns it only after this call.
                                          this.setSupportActionBar(toolbar);
                                          ActionBar actionBar = this.getSupportActionBar();
                                          if (actionBar != null) {
                                             actionBar.setDisplayHomeAsUpEnabled(true);
                                          }

                                          toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));
                                          PrintStream out = System.out;
                                          StringBuilder builder = new StringBuilder();
                                          builder.append("Alex ");
                                          builder.append(pos);
                                          builder.append(" ");
                                          String message = builder.toString();
                                          out.println(message);
                                          // The positions are copied into locals that the observer
                                          // lambda captures.
                                          LiveData cityList = this.getHomeViewModel().getCityList();
                                          Integer selectedCityPos = cityPos;
                                          Integer selectedPos = pos;
                                          Function1 onLoaded = data -> onCityListLoaded(selectedCityPos, selectedPos, this, (TourismModel)data);
                                          // With this activity as lifecycle owner, values are
                                          // delivered only while it is started, and the observer
                                          // is removed when it is destroyed. Each delivered value
                                          // reruns showSelectedPlace.
                                          cityList.observe(this, new FunctionObserver(onLoaded));
                                          LinearLayout adContainer = this.getB().topAdView;
                                          CO.n(adContainer, "topAdView");
                                          // The banner ad is loaded into the top container once
                                          // the content is set up.
                                          AdUtils.loadBanner(this, adContainer);
                                          return;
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

      // Reached only when a lookup has failed. id then holds the first missing view's id, which is
      // reported by its resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Stores the binding that getB returns; onCreate calls it before any call to getB.
    */
   public final void setB(WebPageBinding b) {
      CO.o(b, "<set-?>");
      this.b = b;
   }

   /**
    * Stores the view model that getHomeViewModel returns; onCreate sets it before the city list is
    * observed.
    */
   public final void setHomeViewModel(TourismViewModel homeViewModel) {
      CO.o(homeViewModel, "<set-?>");
      this.homeViewModel = homeViewModel;
   }
}
