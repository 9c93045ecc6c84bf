/*
 * Implements AdSession as a holder of eight loosely typed fields whose meaning depends on the
 * constructor: an ad partner with its WebView and verification scripts, bundles of ad
 * collaborators, calendar style values read from a theme, or layout views. createSession checks
 * its arguments and builds the partner and WebView form. buildLoadRequest reads the state the
 * no-argument constructor sets up, plus webView and partner, which can be assigned later, and
 * getView returns webView. reportNoAdsFallback is static and depends only on the shared
 * SessionHolder instance.
 */
package ui.ads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.ads.zf;
import com.google.android.gms.internal.ads.zl;
import com.google.android.material.datepicker.MaterialCalendar;
import com.weforyou.navicguide.R;

import adclient.AdPartnerContext;
import app.ads.bridge.SessionHolder;
import adclient.VerificationScript;
import adclient.WebViewRef;

import adsupport.AdEventConfig;
import adsupport.AdEventFactory;
import adsupport.AdEventHandler;
import adsupport.AdEventPolicy;
import adsupport.AdEventsWrapper;
import adsupport.AdVerifier;
import adsupport.ContentRequest;
import adsupport.ContentSource;
import adsupport.CustomData;
import adsupport.DefaultSource;
import adsupport.LoadRequest;
import adsupport.NativeAdSource;
import adsupport.ScriptResources;
import adsupport.TemplateConfig;
import adsupport.VerificationSet;
import adsupport.VerificationSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import session.AdSession;

import util.Precondition;

import viewability.AdPartner;
import viewability.CreativeType;
import viewability.VerificationScriptResource;

public final class OmAdSession implements AdSession {
    /**
     * webView, partner and paint are non-final; buildLoadRequest casts webView to Uri and partner
     * to String, so they must hold those types or null when it runs.
     */
    public Object webView;
    public Object partner;

    public Object paint;
    public final Object customReferenceData;
    public final Object adEvents;
    public final Object verificationScripts;
    public final Object scriptResourcesById;
    public final Object contentUrl;

    /**
     * Sets up the state buildLoadRequest expects: zf, p_2, an empty content list, sp.f, AdSettings
     * and TemplateConfig.DEFAULT, with webView and partner left null. Traced: calling
     * buildLoadRequest right away gives an empty access policy string and a null content request.
     */
    public OmAdSession() {
        verificationScripts = new zf(2);
        scriptResourcesById = new p_2(4);
        contentUrl = Collections.emptyList();
        customReferenceData = sp.f;
        adEvents = new adconfig.AdSettings(1);
        paint = TemplateConfig.DEFAULT;
    }

    /**
     * Copies the resource list into an ArrayList and keys each resource under a fresh random UUID
     * string, so two resources give two map entries even if they are equal; a null list leaves
     * both collections empty.
     */
    public OmAdSession(AdPartner partner, WebView webView, String scriptContent, List<VerificationScriptResource> verificationScriptResources, String eventsData, String referenceData, CreativeType creativeType) {
        verificationScripts = new ArrayList();
        scriptResourcesById = new HashMap();
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = scriptContent;
        this.paint = creativeType;
        if (verificationScriptResources != null) {
            ((List) verificationScripts).addAll(verificationScriptResources);
            Iterator<VerificationScriptResource> iterator = verificationScriptResources.iterator();
            while (iterator.hasNext()) {
                ((Map) scriptResourcesById).put(UUID.randomUUID().toString(), iterator.next());
            }
        }
        this.adEvents = eventsData;
        this.customReferenceData = referenceData;
    }

    public OmAdSession(NativeAdSource nativeAdSource, zl impressionPubBridge, VerificationSource verificationSource, AdEventPolicy adEventPolicy, AdEventConfig adEventConfig, AdEventFactory adEventFactory, oh adLoader, AdEventHandler htmlFallbackBuilder) {
        this.partner = nativeAdSource;
        this.webView = impressionPubBridge;
        this.verificationScripts = verificationSource;
        this.scriptResourcesById = adEventPolicy;
        this.contentUrl = adEventConfig;
        this.customReferenceData = adEventFactory;
        this.adEvents = adLoader;
        this.paint = htmlFallbackBuilder;
    }

    /**
     * Stores seven collaborators as passed; paint is not assigned here and stays null.
     */
    public OmAdSession(AdPartnerContext partnerContext, WebViewRef webViewRef, VerificationScript verificationScript, ScriptResources resources, ContentSource contentSource, CustomData customData, AdVerifier verifier) {
        this.partner = partnerContext;
        this.webView = webViewRef;
        this.verificationScripts = verificationScript;
        this.scriptResourcesById = resources;
        this.contentUrl = contentSource;
        this.customReferenceData = customData;
        this.adEvents = verifier;
    }


    /**
     * Reads the material calendar style from the theme and turns the resource ids at indexes 3, 1,
     * 2, 4, 8, 7 and 9 into field values through b_2.a, with id 0 when an attribute is missing.
     * The color at index 6 becomes the default color of a new Paint. recycle comes last because
     * the TypedArray can't be read once released.
     */
    public OmAdSession(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(theming.ThemeAttributes.resolveStyle(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), styleable.Styleables.CALENDAR);
        this.partner = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(3, 0));
        this.adEvents = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(1, 0));
        this.webView = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(2, 0));
        this.verificationScripts = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(4, 0));
        ColorStateList colorStateList = theming.ThemeColors.getColorStateList(context, typedArray, 6);
        this.scriptResourcesById = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(8, 0));
        this.contentUrl = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(7, 0));
        this.customReferenceData = com.google.android.material.datepicker.b_2.a(context, typedArray.getResourceId(9, 0));
        Paint newPaint = new Paint();
        this.paint = newPaint;
        newPaint.setColor(colorStateList.getDefaultColor());
        typedArray.recycle();
    }

    /**
     * Stores eight layout views; webView holds a CardView here, which getView returns as a View.
     */
    public OmAdSession(ConstraintLayout constraintLayout, CardView cardView, FrameLayout frameLayout, TextView textView, LinearLayout linearLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, Toolbar toolbar) {
        this.partner = constraintLayout;
        this.webView = cardView;
        this.verificationScripts = frameLayout;
        this.customReferenceData = textView;
        this.adEvents = linearLayout;
        this.scriptResourcesById = frameLayout2;
        this.contentUrl = frameLayout3;
        this.paint = toolbar;
    }

    /**
     * Rejects a null partner, script content or resource list before construction; the session is
     * always built with no WebView, no event or reference data and CreativeType.NATIVE.
     */
    public static OmAdSession createSession(AdPartner partner, String provisionData, List<VerificationScriptResource> resources, String authTab, String provisionFile) {
        Precondition.checkNotNull(partner, "Partner is null");
        Precondition.checkNotNull(provisionData, "OM SDK JS script content is null");
        Precondition.checkNotNull(resources, "VerificationScriptResources is null");
        return new OmAdSession(partner, null, provisionData, resources, null, null, CreativeType.NATIVE);
    }

    /**
     * Builds a Bundle with action set to no_ads_fallback and flow set to triggerType, then passes
     * it to qf.r with the context, the SDK version from SessionHolder and the fixed string
     * gmob-apps. requireNonNull throws NullPointerException if SessionHolder has no main handler,
     * before qf.r is reached.
     */
    public static void reportNoAdsFallback(Context context, String triggerType) {
        Bundle extraArgs = new Bundle();
        extraArgs.putString("action", "no_ads_fallback");
        extraArgs.putString("flow", triggerType);
        qf mainHandler = SessionHolder.INSTANCE.mainHandler;
        Objects.requireNonNull(mainHandler);
        qf.r(context, SessionHolder.INSTANCE.adConfig.sdkVersion, "gmob-apps", extraArgs, new yg(mainHandler));
    }

    /**
     * Builds a ContentRequest only when webView holds a Uri, and turns a null partner into an
     * empty access policy. Example: after the no-argument constructor with webView set to a Uri,
     * the content request carries that Uri, the empty list and sp.f.
     */
    public LoadRequest buildLoadRequest() {
        ContentRequest contentRequest;
        Uri uri = (Uri) webView;
        if (uri != null) {
            contentRequest = new ContentRequest(uri, (List)contentUrl, (gp) customReferenceData);
        } else {
            contentRequest = null;
        }
        String accessPolicy = (String)partner;
        if (accessPolicy == null) accessPolicy = "";

        return new LoadRequest(accessPolicy, new VerificationSet((zf)verificationScripts, null), contentRequest, new AdEventsWrapper((adconfig.AdSettings)adEvents), DefaultSource.INSTANCE, (TemplateConfig)paint);
    }

    /**
     * The verification form's WebView, the view this session shows in.
     */
    @Override
    public android.view.View getView() {
        // The cast throws ClassCastException when webView holds a non-View such as a Uri or a zl;
        // a null webView returns null.
        return (android.view.View) webView;
    }

    /**
     * Creates a new d_2 from the context and adRequest on every call, calls its d(context, false)
     * and casts the result to wc; no session field is read.
     */
    public wc newAdClient(Context context, gb adRequest) {
        return (wc) new com.google.android.gms.ads.internal.client.d_2(context, adRequest).d(context, false);
    }

}
