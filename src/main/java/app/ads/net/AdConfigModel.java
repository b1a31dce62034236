/*
 * Describes one configuration record as Gson builds it from JSON. Each private field is bound to
 * its snake_case key by @SerializedName, and a matching getter returns it. There are no setters,
 * so values come only from deserialization. Two fields, admob_status and fb_status, are ints and
 * every other field is a String.
 */
package app.ads.net;

import com.google.gson.annotations.SerializedName;

public class AdConfigModel {



    /**
     * Each key string must match the JSON exactly. A String field whose key is absent from the
     * response stays null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("ac_name")
    private String acName;
    @SerializedName("pkg_name")
    private String pkgName;
    /**
     * Because this is an int, an absent key deserializes as 0 rather than null.
     */
    @SerializedName("admob_status")
    private int admobStatus;
    @SerializedName("admob_banner1")
    private String admobBanner1;
    @SerializedName("admob_banner2")
    private String admobBanner2;
    @SerializedName("admob_splash_interstitial")
    private String admobSplashInterstitial;
    @SerializedName("admob_interstitial1")
    private String admobInterstitial1;
    @SerializedName("admob_interstitial2")
    private String admobInterstitial2;
    @SerializedName("admob_native1")
    private String admobNative1;
    @SerializedName("admob_native2")
    private String admobNative2;
    @SerializedName("admob_app_open")
    private String admobAppOpen;
    @SerializedName("admob_rewarded_interstitial")
    private String admobRewardedInterstitial;
    @SerializedName("admob_rewarded")
    private String admobRewarded;
    /**
     * As with admob_status, a missing key leaves 0.
     */
    @SerializedName("fb_status")
    private int fbStatus;
    @SerializedName("fb_banner1")
    private String fbBanner1;
    @SerializedName("fb_banner2")
    private String fbBanner2;
    @SerializedName("fb_interstitial1")
    private String fbInterstitial1;
    @SerializedName("fb_interstitial2")
    private String fbInterstitial2;
    @SerializedName("fb_native")
    private String fbNative;
    @SerializedName("fb_nativebanner")
    private String fbNativeBanner;
    /**
     * The key string is what binds this field to the JSON, so it must stay as written. The Java
     * field name can differ from it.
     */
    @SerializedName("fb_medium_ractangle")
    private String fbMediumRectangle;
    @SerializedName("fb_rewarded")
    private String fbRewarded;
    @SerializedName("privacy_policy")
    private String privacyPolicy;


    public String getId() {
        return id;
    }

    public String getAcName() {
        return acName;
    }

    public String getPkgName() {
        return pkgName;
    }

    /**
     * Returns the raw flag. Callers decide what each value means.
     */
    public int getAdmobStatus() {
        return admobStatus;
    }

    public String getAdmobBanner1() {
        return admobBanner1;
    }

    public String getAdmobBanner2() {
        return admobBanner2;
    }

    public String getAdmobSplashInterstitial() {
        return admobSplashInterstitial;
    }

    public String getAdmobInterstitial1() {
        return admobInterstitial1;
    }

    public String getAdmobInterstitial2() {
        return admobInterstitial2;
    }

    public String getAdmobNative1() {
        return admobNative1;
    }

    public String getAdmobNative2() {
        return admobNative2;
    }

    public String getAdmobAppOpen() {
        return admobAppOpen;
    }

    public String getAdmobRewardedInterstitial() {
        return admobRewardedInterstitial;
    }

    public String getAdmobRewarded() {
        return admobRewarded;
    }

    /**
     * Returns the raw flag, which is 0 when the key was missing.
     */
    public int getFbStatus() {
        return fbStatus;
    }

    public String getFbBanner1() {
        return fbBanner1;
    }

    public String getFbBanner2() {
        return fbBanner2;
    }

    public String getFbInterstitial1() {
        return fbInterstitial1;
    }

    public String getFbInterstitial2() {
        return fbInterstitial2;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }


    public String getFbMediumRectangle() {
        return fbMediumRectangle;
    }

    public String getFbRewarded() {
        return fbRewarded;
    }

    /**
     * Null when the response has no privacy_policy key.
     */
    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

}
