/*
 * Builds a set of ad network providers once per process, on first use of the class, from two
 * stored JSON settings. It also offers static entry points to show an interstitial, fill a
 * container with a native ad and prompt for a store review. The "priority" object names the
 * networks and gives each a number. For each known name, a provider is built with ids from the
 * "placement" object or from bundled strings, appended to adProviders and put in a map keyed by
 * that number. That map feeds both the shared provider group and the interstitial gate that showAd
 * walks.
 */
package ads.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.LK;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.sm.smadlib.networks.AppOpenManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import ads.mediation2.AdManager;
import ads.mediation2.AdPlacementIds;
import ads.mediation2.AdProvider;
import ads.mediation2.AppLovinInterstitialAdapter;
import ads.mediation2.FacebookInterstitialAdapter;
import ads.mediation2.InhouseProvider;
import ads.mediation2.ProviderList;

import ads.AdsLoadBlock;
import callbacks.ListenerWrapper;
import app.AppContextHolder;
import app.storage.PnrRepository;
import app.ui.ads.AdCompletionListener;
import kotlinx.coroutines.Dispatchers;
import app.AppPrefs;

/**
 * All state here is static and is set up in the static block. The class must not be touched before
 * AppContextHolder.instance holds a Context, because that block reads strings and settings through
 * it straight away.
 */
public final class AdsHandler {
    /**
     * Shared instance. Every member used in this class is static, so the members work without
     * going through it.
     */
    public static final AdsHandler launcher = new AdsHandler();
    /**
     * Created on the first launchReviewPopup call and then kept for the rest of the process.
     */
    public static ReviewManager reviewManager;
    /**
     * Set by the review request's completion listener: the store's answer on success, null on
     * failure.
     */
    public static ReviewInfo reviewInfo;
    /**
     * Every provider built, in the order the priority keys are read. Unlike the priority map, a
     * provider stays in this list even when another network shares its priority number.
     */
    public static final ArrayList adProviders = new ArrayList<>();
    /**
     * Each of these four is set only when its network name appears as a key in the priority
     * object; otherwise it stays null.
     */
    public static AppLovinInterstitialAdapter applovinProvider;
    public static AdManager admobProvider;
    public static FacebookInterstitialAdapter fanProvider;
    public static InhouseProvider inhouseProvider;
    /**
     * providerGroup and bannerProvider end up holding the very same AdsProviderGroup instance,
     * built over the priority map.
     */
    public static final AdsProviderGroup providerGroup;
    public static final AdsProviderGroup bannerProvider;
    /**
     * The gate that showAd reads. It is built over its own ProviderList created from the same
     * priority map.
     */
    public static final InterstitialGate adsAdapter;


    static {
        // Any failure in this block, such as unparsable JSON, a missing key or a null Context, is
        // rethrown unchanged through sneakyThrow. An exception leaving a static initializer makes
        // class initialization fail with ExceptionInInitializerError, and later uses of AdsHandler
        // in the same process then fail with NoClassDefFoundError.
        try {
            System.out.println("AdsHandler init");
            // Must already be set: the getString call a few lines down dereferences it as the
            // argument default, so a null here stops class initialization.
            Context ctx = AppContextHolder.instance;
            CO.k(ctx);
            // Null when no placement setting is stored. getProviderConfig then returns null for
            // every network, and every id comes from the bundled string resources.
            String placementConfig = AppPrefs.get(ctx).getString("placement", null);
            HashMap hashMap = new HashMap();
            // Falls back to a bundled JSON string when nothing is stored. Its keys name networks
            // and each value must read as an int, for example {"Admob":1,"Fb":2}, which builds an
            // Admob provider under 1 and an Fb provider under 2.
            String priorityConfig = AppPrefs.get(ctx).getString("priority", ctx.getString(2131886251));
            System.out.println("Karan adconfig createAdsPriority " + priorityConfig + " ");
            // A priority string that is not a JSON object throws JSONException here, which ends
            // class initialization.
            JSONObject priority = new JSONObject(priorityConfig);
            Iterator<String> iterator = priority.keys();
            // Each network takes its ids from the placement config, falling back to the bundled ones
            while (iterator.hasNext()) {
                // Names other than the four handled below reach default and are skipped. An
                // unknown name in priority therefore builds nothing and gets no map entry.
                String key = iterator.next();
                if (key != null) {
                    // Each case re-checks the key with equals, because distinct strings can share
                    // a hash code; on a mismatch, continue moves to the next key. A matched case
                    // that ends without continue runs into the next label, whose equals check then
                    // fails and continues, so one key still builds one provider.
                    switch (key.hashCode()) {
                        case 2268:
                            if (key.equals("Fb")) {
                                // When a placement setting is stored, it must hold an object under
                                // "Fb"; otherwise getJSONObject throws and initialization fails.
                                JSONObject config = getProviderConfig(placementConfig, "Fb");
                                String entry;
                                // A placement id is used only when it is non-null and non-empty;
                                // an empty string falls back to the bundled id. For example,
                                // {"entry":"","full":"abc"} gives the bundled entry id and full =
                                // "abc". getString throws when a key is absent, so a stored Fb
                                // object must carry every key read below, even if only as an empty
                                // string.
                                if (((config == null) ? null : config.getString("entry")) != null &&
                                        ((String) ((config == null) ? null : config.getString("entry"))).length() != 0) {
                                    entry = config == null ? null : config.getString("entry");
                                    if (entry == null) {
                                        entry = ctx.getString(2131886279);
                                        CO.n(entry, "ctx.getString(R.string.fb_entry_full_ads_id)");
                                    }
                                } else {
                                    entry = ctx.getString(2131886279);
                                }
                                CO.n(entry, "if (fp?.getString(\"entry\u2026                        }");
                                String full;
                                if (((config == null) ? null : config.getString("full")) != null &&
                                        ((String) ((config == null) ? null : config.getString("full"))).length() != 0) {
                                    full = config == null ? null : config.getString("full");
                                    if (full == null) {
                                        full = ctx.getString(2131886280);
                                        CO.n(full, "ctx.getString(R.string.fb_full_ads_id)");
                                    }
                                } else {
                                    full = ctx.getString(2131886280);
                                }
                                CO.n(full, "if (fp?.getString(\"full\"\u2026                        }");
                                String banner;
                                if (((config == null) ? null : config.getString("banner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("banner"))).length() != 0) {
                                    banner = config == null ? null : config.getString("banner");
                                    if (banner == null) {
                                        banner = ctx.getString(2131886278);
                                        CO.n(banner, "ctx.getString(R.string.fb_banner_ads_id)");
                                    }
                                } else {
                                    banner = ctx.getString(2131886278);
                                }
                                CO.n(banner, "if (fp?.getString(\"banne\u2026                        }");
                                String mbanner;
                                if (((config == null) ? null : config.getString("mbanner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("mbanner"))).length() != 0) {
                                    mbanner = config == null ? null : config.getString("mbanner");
                                    if (mbanner == null) {
                                        mbanner = ctx.getString(2131886281);
                                        CO.n(mbanner, "ctx.getString(R.string.fb_med_banner_ads_id)");
                                    }
                                } else {
                                    mbanner = ctx.getString(2131886281);
                                }
                                CO.n(mbanner, "if (fp?.getString(\"mbann\u2026                        }");
                                String nativeId;
                                if (((config == null) ? null : config.getString("native")) != null &&
                                        ((String) ((config == null) ? null : config.getString("native"))).length() != 0) {
                                    nativeId = config == null ? null : config.getString("native");
                                    if (nativeId == null) {
                                        nativeId = ctx.getString(2131886282);
                                        CO.n(nativeId, "ctx.getString(R.string.fb_native_ads_id)");
                                    }
                                } else {
                                    nativeId = ctx.getString(2131886282);
                                }
                                CO.n(nativeId, "if (fp?.getString(\"nativ\u2026                        }");
                                String nbanner;
                                if (((config == null) ? null : config.getString("nbanner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("nbanner"))).length() != 0) {
                                    nbanner = config == null ? null : config.getString("nbanner");
                                    if (nbanner == null) {
                                        nbanner = ctx.getString(2131886283);
                                        CO.n(nbanner, "ctx.getString(R.string.fb_native_banner_ads_id)");
                                    }
                                } else {
                                    nbanner = ctx.getString(2131886283);
                                }
                                CO.n(nbanner, "if (fp?.getString(\"nbann\u2026                        }");
                                String prebanner;
                                if (((config == null) ? null : config.getString("prebanner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("prebanner"))).length() != 0) {
                                    prebanner = config == null ? null : config.getString("prebanner");
                                    if (prebanner == null) {
                                        prebanner = ctx.getString(2131886284);
                                        CO.n(prebanner, "ctx.getString(R.string.fb_pre_banner_ads_id)");
                                    }
                                } else {
                                    prebanner = ctx.getString(2131886284);
                                }
                                CO.n(prebanner, "if (fp?.getString(\"preba\u2026                        }");
                                String preMbanner;
                                if (((config == null) ? null : config.getString("preMbanner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("preMbanner"))).length() != 0) {
                                    preMbanner = config == null ? null : config.getString("preMbanner");
                                    if (preMbanner == null) {
                                        preMbanner = ctx.getString(2131886285);
                                        CO.n(preMbanner, "ctx.getString(R.string.fb_pre_med_banner_ads_id)");
                                    }
                                } else {
                                    preMbanner = ctx.getString(2131886285);
                                }
                                CO.n(preMbanner, "if (fp?.getString(\"preMb\u2026                        }");
                                // Constructor slots are positional and shared by all networks. The
                                // Fb ids fill slots one to six and eight to nine. The seventh
                                // slot, which the Admob case fills with its appopen id, gets an
                                // empty string here.
                                AdPlacementIds adPlacementIds = new AdPlacementIds(entry, full, banner, mbanner, nativeId, nbanner, "", prebanner, preMbanner);
                                FacebookInterstitialAdapter facebookInterstitialAdapter = new FacebookInterstitialAdapter();
                                facebookInterstitialAdapter.config = adPlacementIds;
                                facebookInterstitialAdapter.adType = 2;
                                fanProvider = facebookInterstitialAdapter;
                                adProviders.add(fanProvider);
                                // getInt throws if the value can't be read as an int. When two
                                // networks share a number, the one read later replaces the earlier
                                // one in the map, while adProviders keeps both. For example,
                                // {"Fb":1,"Admob":1} leaves only the provider read second under 1.
                                Integer value = Integer.valueOf(priority.getInt(key));
                                if (fanProvider != null) {
                                    hashMap.put(value, fanProvider);
                                } else {
                                    CO.H("fan");
                                    throw null;
                                }
                            } else {
                                continue;
                            }
                        case 63116253:
                            if (key.equals("Admob")) {
                                // As with Fb, a stored placement setting must have an "Admob"
                                // object holding every key read below, and empty values fall back
                                // to the bundled ids.
                                JSONObject config = getProviderConfig(placementConfig, "Admob");
                                String entry;
                                if (((config == null) ? null : config.getString("entry")) != null &&
                                        ((String) ((config == null) ? null : config.getString("entry"))).length() != 0) {
                                    entry = config == null ? null : config.getString("entry");
                                    if (entry == null) {
                                        entry = ctx.getString(2131886117);
                                        CO.n(entry, "ctx.getString(R.string.admob_entry_full_ad_id)");
                                    }
                                } else {
                                    entry = ctx.getString(2131886117);
                                }
                                CO.n(entry, "if (ap?.getString(\"entry\u2026                        }");
                                String full;
                                if (((config == null) ? null : config.getString("full")) != null &&
                                        ((String) ((config == null) ? null : config.getString("full"))).length() != 0) {
                                    full = config == null ? null : config.getString("full");
                                    if (full == null) {
                                        full = ctx.getString(2131886118);
                                        CO.n(full, "ctx.getString(R.string.admob_full_ad_id)");
                                    }
                                } else {
                                    full = ctx.getString(2131886118);
                                }
                                CO.n(full, "if (ap?.getString(\"full\"\u2026                        }");
                                String banner;
                                if (((config == null) ? null : config.getString("banner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("banner"))).length() != 0) {
                                    banner = config == null ? null : config.getString("banner");
                                    if (banner == null) {
                                        banner = ctx.getString(2131886114);
                                        CO.n(banner, "ctx.getString(R.string.admob_banner_ad_id)");
                                    }
                                } else {
                                    banner = ctx.getString(2131886114);
                                }
                                CO.n(banner, "if (ap?.getString(\"banne\u2026                        }");
                                String mbanner;
                                if (((config == null) ? null : config.getString("mbanner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("mbanner"))).length() != 0) {
                                    mbanner = config == null ? null : config.getString("mbanner");
                                    if (mbanner == null) {
                                        mbanner = ctx.getString(2131886119);
                                        CO.n(mbanner, "ctx.getString(R.string.admob_med_banner_ad_id)");
                                    }
                                } else {
                                    mbanner = ctx.getString(2131886119);
                                }
                                CO.n(mbanner, "if (ap?.getString(\"mbann\u2026                        }");
                                String nativeId;
                                if (((config == null) ? null : config.getString("native")) != null &&
                                        ((String) ((config == null) ? null : config.getString("native"))).length() != 0) {
                                    nativeId = config == null ? null : config.getString("native");
                                    if (nativeId == null) {
                                        nativeId = ctx.getString(2131886120);
                                        CO.n(nativeId, "ctx.getString(R.string.admob_native_advance_ad_id)");
                                    }
                                } else {
                                    nativeId = ctx.getString(2131886120);
                                }
                                CO.n(nativeId, "if (ap?.getString(\"nativ\u2026                        }");
                                String appopen;
                                if (((config == null) ? null : config.getString("appopen")) != null &&
                                        ((String) ((config == null) ? null : config.getString("appopen"))).length() != 0) {
                                    appopen = config == null ? null : config.getString("appopen");
                                    if (appopen == null) {
                                        appopen = ctx.getString(2131886121);
                                        CO.n(appopen, "ctx.getString(R.string.admob_open_ad_id)");
                                    }
                                } else {
                                    appopen = ctx.getString(2131886121);
                                }
                                CO.n(appopen, "if (ap?.getString(\"appop\u2026                        }");
                                String prebanner;
                                if (((config == null) ? null : config.getString("prebanner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("prebanner"))).length() != 0) {
                                    prebanner = config == null ? null : config.getString("prebanner");
                                    if (prebanner == null) {
                                        prebanner = ctx.getString(2131886122);
                                        CO.n(prebanner, "ctx.getString(R.string.admob_pre_banner_ad_id)");
                                    }
                                } else {
                                    prebanner = ctx.getString(2131886122);
                                }
                                CO.n(prebanner, "if (ap?.getString(\"preba\u2026                        }");
                                String preMbanner;
                                if (((config == null) ? null : config.getString("preMbanner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("preMbanner"))).length() != 0) {
                                    preMbanner = config == null ? null : config.getString("preMbanner");
                                    if (preMbanner == null) {
                                        preMbanner = ctx.getString(2131886123);
                                        CO.n(preMbanner, "ctx.getString(R.string.admob_pre_med_banner_ad_id)");
                                    }
                                } else {
                                    preMbanner = ctx.getString(2131886123);
                                }
                                CO.n(preMbanner, "if (ap?.getString(\"preMb\u2026                        }");
                                // Admob supplies no native-banner id, so the sixth slot is an
                                // empty string, and its appopen id takes the seventh slot.
                                AdPlacementIds adPlacementIds2 = new AdPlacementIds(entry, full, banner, mbanner, nativeId, "", appopen, prebanner, preMbanner);
                                AdManager adManager = new AdManager();
                                adManager.placementIds = adPlacementIds2;
                                // Ad type 1 sends this provider down the dialog-and-delay path
                                // in showAd. The Fb, Applovin and Inhouse providers are not given
                                // this value here.
                                adManager.adType = 1;
                                System.out.println("Karan admob init");
                                // An AppOpenManager is built from the context holder when the
                                // holder is non-null. No reference to it is kept in this class.
                                AppContextHolder holder = AppContextHolder.instance;
                                if (holder != null) new AppOpenManager(holder);
                                admobProvider = adManager;
                                adProviders.add(admobProvider);
                                Integer priority2 = Integer.valueOf(priority.getInt(key));
                                // The provider goes into the map under its priority number, and
                                // under the same collision rule as the other networks.
                                if (admobProvider != null) {
                                    hashMap.put(priority2, admobProvider);
                                } else {
                                    CO.H("admob");
                                    throw null;
                                }
                            } else {
                                continue;
                            }
                        case 1244347991:
                            if (key.equals("Applovin")) {
                                JSONObject config = getProviderConfig(placementConfig, "Applovin");
                                String entry;
                                // With no usable placement value, entry and full both fall back to
                                // the same bundled id.
                                if (((config == null) ? null : config.getString("entry")) != null &&
                                        ((String) ((config == null) ? null : config.getString("entry"))).length() != 0) {
                                    entry = config == null ? null : config.getString("entry");
                                    if (entry == null) {
                                        entry = ctx.getString(2131886190);
                                        CO.n(entry, "ctx.getString(R.string.applovin_id_fullAd)");
                                    }
                                } else {
                                    entry = ctx.getString(2131886190);
                                }
                                CO.n(entry, "if (apl?.getString(\"entr\u2026                        }");
                                String full;
                                if (((config == null) ? null : config.getString("full")) != null &&
                                        ((String) ((config == null) ? null : config.getString("full"))).length() != 0) {
                                    full = config == null ? null : config.getString("full");
                                    if (full == null) {
                                        full = ctx.getString(2131886190);
                                        CO.n(full, "ctx.getString(R.string.applovin_id_fullAd)");
                                    }
                                } else {
                                    full = ctx.getString(2131886190);
                                }
                                CO.n(full, "if (apl?.getString(\"full\u2026                        }");
                                String banner;
                                if (((config == null) ? null : config.getString("banner")) != null &&
                                        ((String) ((config == null) ? null : config.getString("banner"))).length() != 0) {
                                    banner = config == null ? null : config.getString("banner");
                                    if (banner == null) {
                                        banner = ctx.getString(2131886189);
                                        CO.n(banner, "ctx.getString(R.string.applovin_id_banner)");
                                    }
                                } else {
                                    banner = ctx.getString(2131886189);
                                }
                                CO.n(banner, "if (apl?.getString(\"bann\u2026                        }");
                                String rect;
                                if (((config == null) ? null : config.getString("rect")) != null &&
                                        ((String) ((config == null) ? null : config.getString("rect"))).length() != 0) {
                                    rect = config == null ? null : config.getString("rect");
                                    if (rect == null) {
                                        rect = ctx.getString(2131886191);
                                        CO.n(rect, "ctx.getString(R.string.applovin_id_rect)");
                                    }
                                } else {
                                    rect = ctx.getString(2131886191);
                                }
                                CO.n(rect, "if (apl?.getString(\"rect\u2026                        }");
                                String nativeId;
                                if (((config == null) ? null : config.getString("native")) != null &&
                                        ((String) ((config == null) ? null : config.getString("native"))).length() != 0) {
                                    nativeId = config == null ? null : config.getString("native");
                                    if (nativeId == null) {
                                        nativeId = ctx.getString(2131886193);
                                        CO.n(nativeId, "ctx.getString(R.string.applovin_native_id)");
                                    }
                                } else {
                                    nativeId = ctx.getString(2131886193);
                                }
                                CO.n(nativeId, "if (apl?.getString(\"nati\u2026                        }");
                                String snative;
                                if (((config == null) ? null : config.getString("snative")) != null &&
                                        ((String) ((config == null) ? null : config.getString("snative"))).length() != 0) {
                                    snative = config == null ? null : config.getString("snative");
                                    if (snative == null) {
                                        snative = ctx.getString(2131886197);
                                        CO.n(snative, "ctx.getString(R.string.applovin_small_native_id)");
                                    }
                                } else {
                                    snative = ctx.getString(2131886197);
                                }
                                CO.n(snative, "if (apl?.getString(\"snat\u2026                        }");
                                // Slot four takes the rect id and slot six the snative id. The
                                // last three slots are empty strings, because this network reads
                                // no appopen or pre-banner ids.
                                AdPlacementIds adPlacementIds3 = new AdPlacementIds(entry, full, banner, rect, nativeId, snative, "", "", "");
                                AppLovinInterstitialAdapter appLovinInterstitialAdapter = new AppLovinInterstitialAdapter();
                                appLovinInterstitialAdapter.config = adPlacementIds3;
                                appLovinInterstitialAdapter.adType = 3;
                                applovinProvider = appLovinInterstitialAdapter;
                                adProviders.add(applovinProvider);
                                Integer priority3 = Integer.valueOf(priority.getInt(key));
                                if (applovinProvider != null) {
                                    hashMap.put(priority3, applovinProvider);
                                } else {
                                    CO.H("applovin");
                                    throw null;
                                }
                                if(applovinProvider != null)
                                {
                                    // The mediation provider is set before initializeSdk is
                                    // called, and the key check runs only after initialization has
                                    // been started.
                                    AppLovinSdk.getInstance(ctx).setMediationProvider("max");
                                    AppLovinSdk.getInstance(ctx).initializeSdk(new ListenerWrapper(null, 17));
                                    String sdkKey = AppLovinSdk.getInstance(ctx).getSdkKey();
                                    // A mismatch between the SDK's key and the bundled string is
                                    // only reported with a console message. Initialization and
                                    // provider registration carry on either way.
                                    if (!CO.f(ctx.getString(2131886200), sdkKey)) {
                                        System.out.println("Karan mylovin checkSdkKey Please update your sdk key in the manifest file");
                                    }
                                }
                                else {
                                    CO.H("applovin");
                                    throw null;
                                }
                            } else {
                                continue;
                            }
                        case -683032325:
                            if (!key.equals("Inhouse")) {
                                continue;
                            } else {
                                // This provider reads no placement ids, so the placement setting
                                // never affects it. It is registered just like the others, in
                                // adProviders and in the map under its number.
                                InhouseProvider provider = new InhouseProvider();
                                provider.adType = 4;
                                inhouseProvider = provider;
                                adProviders.add(inhouseProvider);
                                Integer priority4 = Integer.valueOf(priority.getInt(key));
                                if(inhouseProvider != null) {
                                	hashMap.put(priority4, inhouseProvider);
                                	continue;
                                }
                                else {
                                	CO.H("inHouse");
                                	throw null;
                                }
                            }
                        default:
                            continue;
                    }
                }
            }
            // Both ProviderList objects are built only after every priority key has been read,
            // from the map as it stands at that point.
            ProviderList providerList = new ProviderList(hashMap);
            AdsProviderGroup adsProviderGroup = new AdsProviderGroup();
            adsProviderGroup.providerList = providerList;
            providerGroup = adsProviderGroup;
            bannerProvider = adsProviderGroup;
            ProviderList providerList2 = new ProviderList(hashMap);
            adsAdapter = new InterstitialGate(providerList2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Parses the whole placement string again on each call, once per network handled, and returns
     * the object under key. For example, {"Admob":{"full":"x"}} with key "Admob" gives
     * {"full":"x"}. A null string gives null. A key that is missing or whose value is not an
     * object throws JSONException, which is rethrown unchanged.
     */
    public static JSONObject getProviderConfig(String configString, String key) {
        try {
            if (configString != null) {
                JSONObject value = new JSONObject(configString);
                return value.getJSONObject(key);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Every failure is reported to the listener directly: (false, "NA") when there is no gate or
     * no provider is ready, and (false, "Time up") when the gate's canShow refuses. On the show
     * path, the listener is handed to an AdsShowCallback instead of being called here.
     */
    public static void showAd(Activity activity, AdCompletionListener onCompletionListener) {
    	CO.o(activity, "activity");
    	InterstitialGate adapter = adsAdapter;
        if (adapter != null) {
            AdProvider adProvider = null;
            ProviderList providerList = adapter.providerList;
            // Providers are searched only when the list's mode is 1. With any other mode, none is
            // picked and the listener gets (false, "NA").
            if (providerList.mode == 1) {
                int size = providerList.providers.size();
                // The first ready provider in list order wins; null entries and providers
                // answering false are skipped. For example, with providers [A, B, C] where only B
                // and C are ready, B is picked and C is never used.
                for (int i = 0; i < size; i++) {
                    AdProvider candidate = (AdProvider)adapter.providerList.providers.get(i);
                    Boolean isReady = candidate != null ? candidate.isInterstitialReady(activity) : null;
                    Log.d("omar", "ads loop " + i + " " + isReady);
                    if (isReady != null && isReady) {
                        adProvider = candidate;
                    	break;
                    }
                }
            }
            if (adProvider == null) {
            	onCompletionListener.onComplete(false, "NA");
            } else {
            	// Providers of ad type 1 get a dialog first, and the show step is posted 300
            	// ms later. All other providers show directly.
            	if (adProvider.getAdType() == 1) {
                    // canShow is checked only after a ready provider has been found, so a refusal
                    // reports "Time up" rather than "NA".
                    Context appContext = activity.getApplicationContext();
                    CO.n(appContext, "activity.applicationContext");
                    if (adapter.canShow(appContext)) {
                        AdsShowCallback showAdCallback = new AdsShowCallback(onCompletionListener, adapter);
                        // Dialog built from a bundled theme and layout, without a title bar. It is
                        // shown while the show step waits out its delay.
                        final Dialog dialog = new Dialog(activity, 2131951927);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(2131558506);
                        // A failure to show the dialog is only printed. The delayed show is still
                        // posted afterwards.
                        try {
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Posted to the main looper, so the show step runs on the UI thread 300 ms
                        // later. DelayedInterstitialShow receives the dialog along with the
                        // provider, the activity and the callback.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedInterstitialShow(adProvider, activity, showAdCallback, dialog), 300L);
                    } else {
                    	onCompletionListener.onComplete(false, "Time up");
                    }
                } else {
                	Context applicationContext = activity.getApplicationContext();
                    CO.n(applicationContext, "activity.applicationContext");
                    if (adapter.canShow(applicationContext)) {
                        // Shown at once, with no dialog or delay. This path uses the other
                        // AdsShowCallback constructor, which takes the gate first and 1 as its
                        // third argument.
                        adProvider.showInterstitialAd(activity, new AdsShowCallback(adapter, onCompletionListener, 1));
                    } else {
                        onCompletionListener.onComplete(false, "Time up");
                    }
                }
            }
        } else {
            onCompletionListener.onComplete(false, "NA");
        }
    }

    /** Shows an interstitial if one is ready, then runs the next step. */
    public static void showAd(Activity activity, Runnable next) {
        // The lambda ignores both outcome values, so next runs on every outcome, including "NA"
        // and "Time up", but only once the listener is actually called.
        showAd(activity, (shown, which) -> next.run());
    }

    public static void asyncCall(Activity activity, AdCompletionListener onCompletionListener) {
        // Same call as showAd, made on the calling thread with no extra scheduling.
        showAd(activity, onCompletionListener);
    }

    /** The interstitial on leaving a screen. */
    public static void showOnBackPressed(Activity activity, AdCompletionListener onCompletionListener) {
        // Goes through the same gate and ready-provider search as showAd.
        showAd(activity, onCompletionListener);
    }

    /** Puts the first medium rectangle that a network of the group gives into the container. */
    public static void loadNativeAd(AdsProviderGroup group, Activity activity, ViewGroup container) {
        J3_2.k(LK.a(Dispatchers.getMain()), null, new AdsLoadBlock(group, activity, container, null), 3);
    }

    /**
     * Asks the store for a review prompt the first time, and shows the prompt once the store has
     * given one. With no store answering, nothing is shown.
     */
    public static void launchReviewPopup(Activity activity, PnrRepository repository) {
    	CO.o(activity, "activity");
    	// A manager is created and a review request sent only while reviewManager is null, so at
    	// most once per process. The answer arrives later through the listener. On that first call
    	// reviewInfo is normally still null, and a later call launches the flow. A failed request
    	// leaves reviewInfo null and is not repeated, because reviewManager is already set.
    	if (reviewManager == null) {
    	    reviewManager = ReviewManagerFactory.create(activity.getApplicationContext());
    	    reviewManager.requestReviewFlow().addOnCompleteListener(task -> reviewInfo = task.isSuccessful() ? task.getResult() : null);
    	}
    	// reviewInfo is never cleared after launching, so each later call launches the flow again
    	// with the same info.
    	if(reviewManager != null && reviewInfo != null)
    	{
    		System.out.println("Karan launch Popup request");
	        Task forResult = reviewManager.launchReviewFlow(activity, reviewInfo);
	        CO.n(forResult, "manager!!.launchReviewFlow(activity, reviewInfo!!)");
	        // The launch result goes to a ListenerWrapper that holds the repository.
	        forResult.addOnCompleteListener(new ListenerWrapper(repository, 16));
    	}
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to a type variable, so it is unchecked and does nothing at run time: the
        // same Throwable is thrown unchanged. The RuntimeException return type only lets callers
        // write throw sneakyThrow(e), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
