/*
 * Implements Runnable by choosing, from an integer kind, one ad-SDK callback to deliver with two
 * captured objects, so one class replaces many small lambdas. run casts target and argument to the
 * types that kind expects. It then either calls a method on target or passes both objects to a
 * static helper. Kinds 0 through 28 have their own cases, and any other kind takes the default
 * branch. Nothing is returned and no field changes after construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.widget.ProgressBar;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.maticoo.sdk.video.exo.M;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;

/**
 * Fields are final and set once, so a queued instance delivers exactly the pair it was built with
 * whenever it runs.
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Picks the branch in run; a kind that does not match the types in target and argument throws
     * ClassCastException only when run executes, not at construction.
     */
    public final int kind;
    /**
     * Usually the object the callback is delivered to; in kinds 2, 3 and 13 it instead holds the
     * InterstitialAd, IronSourceError or Context given as the helper's first parameter.
     */
    public final Object target;
    /**
     * Payload for the callback, such as an ad, error, string, bitmap or Context, depending on
     * kind.
     */
    public final Object argument;

    public DispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind outside 0 through 28, including negatives, ends up here.
            default: {
                ((com.yandex.mobile.ads.impl.la0)this.target).b((com.yandex.mobile.ads.impl.vr0)this.argument);
                return;
            }
            case 28: {
                com.inmobi.media.l9.a((com.inmobi.media.l9)this.target, (Uri)this.argument);
                return;
            }
            case 27: {
                ((com.yandex.mobile.ads.impl.l22)this.target).a((com.yandex.mobile.ads.impl.j22)this.argument);
                return;
            }
            case 26: {
                // Kinds 21 through 26 all go through static helpers on the same class, each taking
                // a listener or similar object plus its payload.
                com.applovin.impl.l2.n((AppLovinNativeAdEventListener)this.target, (AppLovinNativeAd)this.argument);
                return;
            }
            case 25: {
                com.applovin.impl.l2.D((com.applovin.impl.f2)this.target, (String)this.argument);
                return;
            }
            case 24: {
                com.applovin.impl.l2.f((AppLovinAdVideoPlaybackListener)this.target, (AppLovinAd)this.argument);
                return;
            }
            case 23: {
                com.applovin.impl.l2.j((AppLovinAdClickListener)this.target, (AppLovinAd)this.argument);
                return;
            }
            case 22: {
                com.applovin.impl.l2.u((AppLovinNativeAdLoadListener)this.target, (AppLovinError)this.argument);
                return;
            }
            case 21: {
                com.applovin.impl.l2.k((AppLovinPostbackListener)this.target, (String)this.argument);
                return;
            }
            case 20: {
                com.yandex.mobile.ads.impl.kp.a((com.yandex.mobile.ads.impl.kp)this.target, (Bitmap)this.argument);
                return;
            }
            case 19: {
                com.ironsource.kd.b((com.ironsource.kd)this.target, (LevelPlayAdInfo)this.argument);
                return;
            }
            case 18: {
                com.yandex.mobile.ads.impl.kc1.a((com.yandex.mobile.ads.impl.kc1)this.target, (String)this.argument);
                return;
            }
            case 17: {
                com.applovin.impl.sdk.k.a((com.applovin.impl.sdk.k)this.target, (AppLovinBidTokenCollectionListener)this.argument);
                return;
            }
            case 16: {
                com.yandex.mobile.ads.mediation.mintegral.k.a((com.yandex.mobile.ads.mediation.mintegral.k)this.target, (Activity)this.argument);
                return;
            }
            case 15: {
                ((com.yandex.mobile.ads.impl.jv2)this.target).a((SurfaceTexture)this.argument);
                return;
            }
            case 14: {
                com.applovin.impl.j4.c((com.applovin.impl.j4)this.target, (com.applovin.impl.j4.b)this.argument);
                return;
            }
            case 13: {
                // Kind 13 passes the Context first and the other object second, the reverse of
                // most static-helper cases.
                com.inmobi.media.j1.a((Context)this.target, (com.inmobi.media.j1)this.argument);
                return;
            }
            case 12: {
                com.applovin.impl.sdk.j.k((com.applovin.impl.sdk.j)this.target, (AppLovinSdkInitializationConfiguration)this.argument);
                return;
            }
            case 11: {
                ((com.yandex.mobile.ads.impl.ik)this.target).b((String)this.argument);
                return;
            }
            case 10: {
                com.yandex.mobile.ads.impl.i71.b((com.yandex.mobile.ads.impl.i71)this.target, (com.yandex.mobile.ads.impl.e9)this.argument);
                return;
            }
            case 9: {
                ((com.maticoo.sdk.video.exo.drm.i)this.target).b((M)this.argument);
                return;
            }
            case 8: {
                com.ironsource.hl.r((com.ironsource.hl)this.target, (LevelPlayReward)this.argument);
                return;
            }
            case 7: {
                ((com.yandex.mobile.ads.impl.hk0)this.target).b((com.yandex.mobile.ads.impl.j82)this.argument);
                return;
            }
            case 6: {
                ((com.my.target.h6)this.target).a((Context)this.argument);
                return;
            }
            case 5: {
                com.applovin.impl.h2.a((com.applovin.impl.h2)this.target, (Context)this.argument);
                return;
            }
            case 4: {
                com.applovin.impl.h2.e((com.applovin.impl.h2)this.target, (AppLovinAd)this.argument);
                return;
            }
            case 3: {
                // Kinds 3 and 2 likewise put the error or ad in target and the other object in
                // argument.
                com.ironsource.gj.c((IronSourceError)this.target, (com.ironsource.gj)this.argument);
                return;
            }
            case 2: {
                com.ironsource.gj.b((InterstitialAd)this.target, (com.ironsource.gj)this.argument);
                return;
            }
            case 1: {
                ((com.yandex.mobile.ads.impl.gd2)this.target).b((com.yandex.mobile.ads.impl.iq2)this.argument);
                return;
            }
            case 0: {
                ((com.my.target.g7)this.target).a((ProgressBar)this.argument);
            }
        }
    }
}
