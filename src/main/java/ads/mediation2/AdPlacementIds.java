/*
 * Immutable set of ad unit ids, one per ad format, with value-based equals, hashCode and toString
 * over all ten fields. AdManager reads the entry, interstitial, banner and medium-rectangle ids
 * when it builds requests. gameId is always the empty string here, because the only constructor
 * sets it.
 */
package ads.mediation2;

import com.google.android.gms.internal.ads.CO;

public final class AdPlacementIds {
    public final String gameId;
    /**
     * Ad unit for the entry full-screen ad loaded by AdManager.requestEntryAd.
     */
    public final String entryFullPlacementId;
    /**
     * Ad unit for the interstitial loaded by AdManager.requestInterstitialAd.
     */
    public final String interstitialPlacementId;

    /**
     * Used by AdManager.loadBanner with the LARGE_BANNER size.
     */
    public final String bannerPlacementId;
    /**
     * Used by AdManager.loadMediumBanner with the MEDIUM_RECTANGLE size.
     */
    public final String mRectPlacementId;

    public final String nativePlacementId;
    public final String nativeBannerPlacementId;
    public final String openPlacementId;
    public final String previewBannerPlacementId;
    public final String previewMRectPlacementId;

    public AdPlacementIds(String entryFullPlacementId, String interstitialPlacementId, String bannerPlacementId, String mRectPlacementId, String nativePlacementId, String nativeBannerPlacementId, String openPlacementId, String previewBannerPlacementId, String previewMRectPlacementId) {
        // gameId is not a constructor parameter, so every instance holds the same value and it
        // never tells two instances apart in equals.
        this.gameId = "";
        this.entryFullPlacementId = entryFullPlacementId;

        this.interstitialPlacementId = interstitialPlacementId;

        this.bannerPlacementId = bannerPlacementId;
        this.mRectPlacementId = mRectPlacementId;

        this.nativePlacementId = nativePlacementId;
        this.nativeBannerPlacementId = nativeBannerPlacementId;
        this.openPlacementId = openPlacementId;
        this.previewBannerPlacementId = previewBannerPlacementId;
        this.previewMRectPlacementId = previewMRectPlacementId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdPlacementIds)) {
            return false;
        }
        AdPlacementIds adPlacementId = (AdPlacementIds) other;
        // Each of the ten fields must pass CO.f pairwise, in declaration order, and the chain
        // stops at the first field that fails.
        return CO.f(this.gameId, adPlacementId.gameId) && CO.f(this.entryFullPlacementId, adPlacementId.entryFullPlacementId) && CO.f(this.interstitialPlacementId, adPlacementId.interstitialPlacementId) && CO.f(this.bannerPlacementId, adPlacementId.bannerPlacementId) && CO.f(this.mRectPlacementId, adPlacementId.mRectPlacementId) && CO.f(this.nativePlacementId, adPlacementId.nativePlacementId) && CO.f(this.nativeBannerPlacementId, adPlacementId.nativeBannerPlacementId) && CO.f(this.openPlacementId, adPlacementId.openPlacementId) && CO.f(this.previewBannerPlacementId, adPlacementId.previewBannerPlacementId) && CO.f(this.previewMRectPlacementId, adPlacementId.previewMRectPlacementId);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash in field order: start with gameId's hash, then for each of the nine
        // other fields compute h*31 plus that field's hash, wrapping on int overflow. With only
        // two fields "a" and "b" this would give 97*31+98 = 3105. Every field is dereferenced, so
        // a null id passed to the constructor makes this throw NullPointerException.
        return this.previewMRectPlacementId.hashCode() + ((this.previewBannerPlacementId.hashCode() + ((this.openPlacementId.hashCode() + ((this.nativeBannerPlacementId.hashCode() + ((this.nativePlacementId.hashCode() + ((this.mRectPlacementId.hashCode() + ((this.bannerPlacementId.hashCode() + ((this.interstitialPlacementId.hashCode() + ((this.entryFullPlacementId.hashCode() + (this.gameId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order inside AdPlacementId(...), using the labels
        // written here.
        StringBuilder sb = new StringBuilder("AdPlacementId(gameId=");
        sb.append(this.gameId);
        sb.append(", entryFullPlacementId=");
        sb.append(this.entryFullPlacementId);
        sb.append(", interstialPlacementId=");
        sb.append(this.interstitialPlacementId);
        sb.append(", bannerPlacementId=");
        sb.append(this.bannerPlacementId);
        sb.append(", mRectPlacementId=");
        sb.append(this.mRectPlacementId);
        sb.append(", nativePlacementId=");
        sb.append(this.nativePlacementId);
        sb.append(", nativeBannerPlacementId=");
        sb.append(this.nativeBannerPlacementId);
        sb.append(", openPlacementId=");
        sb.append(this.openPlacementId);
        sb.append(", previewBannerPlacementId=");
        sb.append(this.previewBannerPlacementId);
        sb.append(", previewMRectPlacementId=");
        sb.append(this.previewMRectPlacementId);
        sb.append(')');
        return sb.toString();
    }
}
