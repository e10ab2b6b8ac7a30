/*
 * Opens the app-store page of an in-house ad's package when its view is clicked, then records the
 * click through InhouseProvider.recordClick. Any exception, such as no app handling the market
 * link, is shown to the user as a short toast. When starting the activity throws, no click is
 * recorded.
 */
package ads.mediation2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.CO;
import com.sm.smadlib.model.Inhousead;

public final class InHouseClickListener implements View.OnClickListener {
    public final Inhousead inHouse;
    public final Context context;
    public final InhouseProvider owner;

    public InHouseClickListener(Inhousead inhousead, Context context, InhouseProvider inhouseProvider) {
        this.inHouse = inhousead;
        this.context = context;
        this.owner = inhouseProvider;
    }

    @Override
    public final void onClick(View view) {
        Inhousead inHouse$ = this.inHouse;
        CO.o(inHouse$, "$inHouse");
        Context ctx = this.context;
        CO.o(ctx, "$ctx");
        InhouseProvider this$0 = this.owner;
        CO.o(this$0, "this$0");
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + inHouse$.getPkg()));
            // FLAG_ACTIVITY_NEW_TASK allows starting the activity from a
            // non-Activity context. setFlags then leaves that flag as the only one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            // Reached only after startActivity returns without throwing.
            InhouseProvider.recordClick(ctx, inHouse$);
        } catch (Exception e) {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
