package ads.mediation2;

/**
 * The variant only picks the log text: 0 for a banner, any other value for a medium banner. Both
 * paths behave alike.
 */
public final class BannerAdListener extends H1.b_2 {
    public final int variant;
    public final N6.g_2 continuation;
    public final H1.i_2 adView;

    public BannerAdListener(N6.i_2 continuation, H1.i_2 adView, int variant) {
        this.variant = variant;
        this.continuation = continuation;
        this.adView = adView;
    }

    @Override // H1.b_2
    public final void b(H1.l_2 error) {
        switch (this.variant) {
            case 0:
                System.out.println("Tobin admob banner onAdFailedToLoad " + (String) error.c);
                // The continuation is resumed only when continuation.a() is true.
                if (this.continuation.a()) {
                    this.continuation.resumeWith(null);
                    return;
                }
                return;
            default:
                System.out.println("Tobin admob med banner onAdFailedToLoad " + (String) error.c);
                if (this.continuation.a()) {
                    this.continuation.resumeWith(null);
                    return;
                }
                return;
        }
    }

    @Override // H1.b_2
    public final void c() {
    }

    @Override // H1.b_2
    public final void e() {
        switch (this.variant) {
            case 0:
                System.out.println("Tobin admob banner onAdLoaded ");
                if (this.continuation.a()) {
                    this.continuation.resumeWith(this.adView);
                    return;
                }
                return;
            default:
                System.out.println("Tobin admob med banner onAdLoaded ");
                if (this.continuation.a()) {
                    this.continuation.resumeWith(this.adView);
                    return;
                }
                return;
        }
    }

    @Override // H1.b_2
    public final void i() {
    }
}
