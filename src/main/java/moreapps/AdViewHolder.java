/*
 * Plain holder for an ad row; it adds nothing to RecyclerView.ViewHolder beyond the row's view.
 */
package moreapps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A more-apps ad row; its view holds the row's native ad view.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {

    public AdViewHolder(View view) {
        super(view);
    }
}
