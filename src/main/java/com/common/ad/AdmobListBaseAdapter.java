/*
 * Common base for RecyclerView adapters whose rows may be apps or ads. items holds row objects of
 * any type, and adLoadedStates records, by position, which ad rows have been filled.
 */
package com.common.ad;

import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter whose items may include ad rows; adLoadedStates tells which ad rows have loaded.
 */
public abstract class AdmobListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final Activity activity;
    public final LayoutInflater inflater;
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Keys are adapter positions. NativeAdLoadCallback writes them while holding a lock on the
     * adapter.
     */
    public final SparseBooleanArray adLoadedStates = new SparseBooleanArray();

    public AdmobListBaseAdapter(Context context) {
        this.context = context;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
        this.inflater = LayoutInflater.from(context);
    }
}
