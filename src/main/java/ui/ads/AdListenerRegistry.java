/*
 * Collects ad callback registrations into per-kind sets, pairing each listener with the Executor
 * given alongside it in a ListenerHolder. All fields are typed Object, so what they hold depends
 * on the constructor: the no-argument one fills each final field with an empty HashSet, while the
 * two view-taking constructors store layout views in the same fields. The add methods cast their
 * field to Set and return this, so registrations can be chained, and they only work on an instance
 * made with the no-argument constructor.
 */
package ui.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.mh;
import com.google.android.material.navigation.NavigationView;

import adclient.AdListener;

import adsupport.AdClickListener;
import adsupport.AdFailedListener;
import adsupport.AdImpressionListener;
import adsupport.AdOpenedListener;
import adsupport.AppEventListener;
import adsupport.ListenerHolder;
import adsupport.PaidEventListener;
import adsupport.VideoListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Every add method follows one pattern: wrap the listener and executor in a new ListenerHolder,
 * add it to the matching set, and return this. Whether a repeat registration is dropped depends on
 * how ListenerHolder defines equality.
 */
public final class AdListenerRegistry {
    public final Object adClickListeners;
    public final Object imageView;
    public final Object adImpressionListeners;
    public final Object animationView;
    public final Object bottomFrame;
    public final Object adListeners;
    /**
     * viewPager is the one non-final field; the no-argument constructor never assigns it, so it
     * stays null there, while both view constructors set it.
     */
    public Object viewPager;
    public final Object templateContainer;
    public final Object paidEventListeners;
    public final Object linearContainer;
    public final Object adFailedListeners;
    public final Object adOpenedListeners;
    public final Object adCloseListeners;
    public final Object appEventListeners;
    public final Object videoListeners;

    /**
     * Creates the empty sets the add methods write to; the fields named after views also get a
     * HashSet, so no final field is left null.
     */
    public AdListenerRegistry() {
        animationView = new HashSet<>();
        appEventListeners = new HashSet<>();
        adListeners = new HashSet<>();
        paidEventListeners = new HashSet<>();
        adFailedListeners = new HashSet<>();
        linearContainer = new HashSet<>();
        templateContainer = new HashSet<>();
        adOpenedListeners = new HashSet<>();
        adClickListeners = new HashSet<>();
        imageView = new HashSet<>();
        videoListeners = new HashSet<>();
        adImpressionListeners = new HashSet<>();
        adCloseListeners = new HashSet<>();
        bottomFrame = new HashSet<>();
    }

    /**
     * Stores fifteen views of a layout built around native ad containers, each in one Object
     * field, and creates no Set; calling any add method on such an instance casts a view to Set
     * and throws ClassCastException.
     */
    public AdListenerRegistry(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, TextView textView, NativeAdLayout nativeAdLayout, TemplateView templateView, FrameLayout frameLayout, NativeAdLayout nativeAdLayout2, TemplateView templateView2, FrameLayout frameLayout2, LinearLayout linearLayout, ImageView imageView, TextView textView2, CardView cardView, CardView cardView2, CardView cardView3) {
        this.adFailedListeners = constraintLayout;
        this.animationView = lottieAnimationView;
        this.appEventListeners = textView;
        this.adListeners = nativeAdLayout;
        this.templateContainer = templateView;
        this.adCloseListeners = frameLayout;
        this.adOpenedListeners = nativeAdLayout2;
        this.adClickListeners = templateView2;
        this.bottomFrame = frameLayout2;
        this.linearContainer = linearLayout;
        this.imageView = imageView;
        this.videoListeners = textView2;
        this.paidEventListeners = cardView;
        this.adImpressionListeners = cardView2;
        this.viewPager = cardView3;
    }

    /**
     * Stores the views of a drawer and bottom-bar layout, ending with the ViewPager in the
     * viewPager field; as with the other view constructor, the add methods can't be used
     * afterwards because no field holds a Set.
     */
    public AdListenerRegistry(DrawerLayout drawerLayout, SmoothBottomBar smoothBottomBar, CardView cardView, ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, DrawerLayout drawerLayout2, NavigationView navigationView, LinearLayout linearLayout3, LinearLayout linearLayout4, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout5, LinearLayout linearLayout6, ViewPager viewPager) {
        this.animationView = drawerLayout;
        this.adListeners = smoothBottomBar;
        this.paidEventListeners = cardView;
        this.adFailedListeners = constraintLayout;
        this.linearContainer = linearLayout;
        this.templateContainer = linearLayout2;
        this.appEventListeners = drawerLayout2;
        this.adImpressionListeners = navigationView;
        this.adOpenedListeners = linearLayout3;
        this.adClickListeners = linearLayout4;
        this.adCloseListeners = frameLayout;
        this.bottomFrame = frameLayout2;
        this.imageView = linearLayout5;
        this.videoListeners = linearLayout6;
        this.viewPager = viewPager;
    }

    /**
     * Chaining example: registry.addAdListener(a, ex).addAdClickListener(c, ex) leaves one holder
     * in adListeners and one in adClickListeners, both on the same registry.
     */
    public AdListenerRegistry addAdListener(AdListener adListener, Executor executor) {
        ((Set) adListeners).add(new ListenerHolder(adListener, executor));
        return this;
    }

    public AdListenerRegistry addAdFailedListener(AdFailedListener adFailedListener, Executor executor) {
        ((Set) adFailedListeners).add(new ListenerHolder(adFailedListener, executor));
        return this;
    }

    public AdListenerRegistry addAdImpressionListener(AdImpressionListener adImpressionListener, Executor executor) {
        ((Set) adImpressionListeners).add(new ListenerHolder(adImpressionListener, executor));
        return this;
    }

    public AdListenerRegistry addAdOpenedListener(AdOpenedListener adOpenedListener, Executor executor) {
        ((Set) adOpenedListeners).add(new ListenerHolder(adOpenedListener, executor));
        return this;
    }

    public AdListenerRegistry addAdClickListener(AdClickListener adClickListener, Executor executor) {
        ((Set) adClickListeners).add(new ListenerHolder(adClickListener, executor));
        return this;
    }

    /**
     * Accepts an mh rather than one of the listener interfaces, but stores it the same way, in
     * adCloseListeners.
     */
    public AdListenerRegistry addAdCloseListener(mh adCloseListener, Executor executor) {
        ((Set) adCloseListeners).add(new ListenerHolder(adCloseListener, executor));
        return this;
    }

    public AdListenerRegistry addAppEventListener(AppEventListener appEventListener, Executor executor) {
        ((Set) appEventListeners).add(new ListenerHolder(appEventListener, executor));
        return this;
    }

    public AdListenerRegistry addVideoListener(VideoListener videoListener, Executor executor) {
        ((Set) this.videoListeners).add(new ListenerHolder(videoListener, executor));
        return this;
    }

    /**
     * Neither the listener nor the executor is checked for null here; whatever ListenerHolder
     * accepts ends up in paidEventListeners.
     */
    public AdListenerRegistry addPaidEventListener(PaidEventListener paidEventListener, Executor executor) {
        ((Set) paidEventListeners).add(new ListenerHolder(paidEventListener, executor));
        return this;
    }
}
