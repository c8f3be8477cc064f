package moreapps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.common.ad.AdmobListBaseAdapter;

/**
 * A tap on a more-apps row opens the app's store page.
 */
public class AppClickListener implements View.OnClickListener {

    public final AdmobListBaseAdapter adapter;
    /** Which list the row belongs to. */
    public final int slot;
    public final AppInfo app;

    public AppClickListener(AdmobListBaseAdapter adapter, int slot, AppInfo app) {
        this.adapter = adapter;
        this.slot = slot;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
    }
}
