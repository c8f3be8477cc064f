/*
 * Holder for an app row that looks up the icon and name views once, when it is built, so binding
 * does not repeat the findViewById calls.
 */
package moreapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmebex.quickapplaunch.R;

/**
 * A more-apps row: the app's icon and name.
 */
public class AppViewHolder extends RecyclerView.ViewHolder {

    public final View itemLayout;
    public final ImageView iconView;
    public final TextView nameView;

    public AppViewHolder(View view) {
        super(view);
        itemLayout = view;
        // Either lookup returns null if the row layout lacks that id.
        iconView = view.findViewById(R.id.more_app_icon);
        nameView = view.findViewById(R.id.more_app_name);
    }
}
