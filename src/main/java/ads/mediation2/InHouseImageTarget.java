/*
 * Glide target that shows an in-house ad image in an ImageView and reports to an
 * InHouseBannerCallback. It reports the view whenever a drawable is set, or null when loading
 * fails. Only the first report while the continuation is active reaches the waiting caller.
 */
package ads.mediation2;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.sm.smadlib.model.Inhousead;

public final class InHouseImageTarget extends ImageViewTarget<Drawable> {
    public final ImageView imageView;
    public final InHouseBannerCallback callback;
    public final Inhousead inHouse;

    public InHouseImageTarget(ImageView imageView, InHouseBannerCallback inHouseBannerCallback, Inhousead inhousead) {
        super(imageView);
        this.imageView = imageView;
        this.callback = inHouseBannerCallback;
        this.inHouse = inhousead;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        // setResource routes to setDrawable, which also delivers the view. The animation starts
        // after that delivery.
        setResource(drawable);
        // Animated drawables are started.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        System.out.println("Zedrin Inhouse onResourceReady ");
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        System.out.println("Zedrin Inhouse onLoadFailed ");
        // Null tells the waiting caller that no image is available.
        this.callback.deliver(null, this.inHouse);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        System.out.println("Zedrin Inhouse onLoadStarted ");
    }

    @Override
    protected final void setResource(Drawable obj) {
        // Overridden so every resource set through this target takes the setDrawable path and its
        // delivery.
        setDrawable(obj);
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        // deliver runs on every setDrawable call, including any the base class makes.
        // InHouseBannerCallback resumes only while its continuation is active.
        super.setDrawable(drawable);
        System.out.println("Zedrin Inhouse setResource ");
        this.callback.deliver(this.imageView, this.inHouse);
    }
}
