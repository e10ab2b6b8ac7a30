package ads.mediation2;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sm.smadlib.model.Inhousead;

import imagetarget.DrawableViewTarget;

/**
 * Glide-style target that reports an in-house banner to InHouseBannerCallback: the ImageView once
 * a drawable is set, or null when loading fails.
 */
public final class InHouseImageTarget extends DrawableViewTarget {
    public final ImageView imageView;
    public final InHouseBannerCallback callback;
    public final Inhousead inHouse;

    public InHouseImageTarget(ImageView imageView, InHouseBannerCallback inHouseBannerCallback, Inhousead inhousead) {
        super(imageView, 1);
        this.imageView = imageView;
        this.callback = inHouseBannerCallback;
        this.inHouse = inhousead;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        // setResource leads to setDrawable, which delivers the view, so the caller is resumed
        // before any animation starts.
        setResource(drawable);
        // Animated drawables are started; any other drawable clears the stored animatable.
        if (drawable instanceof Animatable) {
            this.animatable = (Animatable) drawable;
            this.animatable.start();
        } else {
            this.animatable = null;
        }
        System.out.println((Object) "Zedrin Inhouse onResourceReady ");
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        System.out.println((Object) "Zedrin Inhouse onLoadFailed ");
        // Delivers null with the ad so the suspended caller sees a failed load.
        this.callback.deliver(null, this.inHouse);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        System.out.println((Object) "Zedrin Inhouse onLoadStarted ");
    }

    @Override
    public final void setResource(Object obj) {
        setDrawable((Drawable) obj);
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        // deliver runs on every setDrawable call, including any the base class makes.
        // InHouseBannerCallback resumes only while a() holds.
        super.setDrawable(drawable);
        System.out.println((Object) "Zedrin Inhouse setResource ");
        this.callback.deliver(this.imageView, this.inHouse);
    }
}
