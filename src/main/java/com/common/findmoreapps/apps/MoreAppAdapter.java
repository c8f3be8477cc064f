package com.common.findmoreapps.apps;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import utils.AppUtils;

import com.common.ad.AdmobListBaseAdapter;
import com.renmebex.quickapplaunch.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbes;
import com.google.android.gms.internal.ads.zzcgp;

import j4.e3_2;

import java.util.ArrayList;
import java.util.Collections;

import moreapps.AdViewHolder;
import moreapps.AppClickListener;
import moreapps.AppInfo;
import moreapps.AppViewHolder;
import moreapps.NativeAdLoadCallback;
import moreapps.NativeAdStateListener;

/**
 * Items mix AppInfo entries and NativeAdView objects in one list; view type 0 marks an ad, 1 an
 * app.
 */
public abstract class MoreAppAdapter extends AdmobListBaseAdapter implements LifecycleObserver {
	public final int pageNumber;

	public final String adUnitIdEven;

	public final String adUnitIdOdd;

	public MoreAppAdapter(Context context, int pageNumber, boolean addAd, String adUnitIdEven, String adUnitIdOdd) {
		super(context);
		this.pageNumber = pageNumber;
		this.adUnitIdEven = adUnitIdEven;
		this.adUnitIdOdd = adUnitIdOdd;

		synchronized (this) {
			this.items.clear();
			// Called before any subclass field is initialised; the items must be Comparable for
			// the sort below.
			ArrayList apps = getApps(pageNumber);
			Collections.sort(apps);
			this.items.addAll(apps);
			if (addAd) {
				int pos = 0;
				int noOfAds = 0;
				// one native ad view every 12 positions, at most 4 of them
				while (pos < this.items.size() && noOfAds < 4) {
					this.items.add(pos, (NativeAdView) inflater.inflate(R.layout.more_app_list_native_ad_item, null));
					// Positions count the ads already inserted, so 11 apps sit between ads; 30
					// apps get ads at 0, 12 and 24.
					pos += NativeAdLoadCallback.AD_ROW_SPACING;
					noOfAds++;
				}
			}
			// Only index 0 is requested here; with no ads or an empty list it returns without
			// loading.
			loadNativeAd(0, 0);
		}
		notifyDataSetChanged();
	}

	public abstract ArrayList getApps(int pageNumber);

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final int getItemViewType(int position) {
		if (items.get(position) instanceof NativeAdView) {
			return 0;
		}
		return 1;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (getItemViewType(position) != 1) {
			// the List contains Native Ad Views
			NativeAdView adView = (NativeAdView) items.get(position);

			// depending upon the loading state of the advertisement, make its visibility to gone or visible
			synchronized (this) {
				// Read under the same lock that loadNativeAd holds while resetting this position's
				// loaded state.
				adView.setVisibility(adLoadedStates.get(position) ? View.VISIBLE : View.GONE);
			}

			ViewGroup adContainer = (ViewGroup) holder.itemView;
			if (adContainer.getChildCount() > 0) {
				adContainer.removeAllViews();
			}
			// A View can have only one parent, so the ad view is detached before being added to
			// this holder's container.
			if (adView.getParent() != null) {
				((ViewGroup) adView.getParent()).removeView(adView);
			}
			adContainer.addView(adView);
		} else {
			// the List contains Application Info Item
			AppInfo item = (AppInfo) items.get(position);
			AppViewHolder itemHolder = (AppViewHolder) holder;
			itemHolder.iconView.setImageResource(item.iconResId);
			itemHolder.nameView.setText(item.name);
			AppClickListener clickListener = new AppClickListener(this, 2, item);
			itemHolder.itemLayout.setOnClickListener(clickListener);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType != 1) {
			// viewType is 0 implies that the List contains Native Ad Views
			View viewFromXML = inflater.inflate(R.layout.more_app_list_native_ad_item, parent, false);
			return new AdViewHolder(viewFromXML);
		}
		// viewType is 1 implies that the List contains Application Info Items
		View viewFromXML = inflater.inflate(R.layout.more_app_list_item, parent, false);
		return new AppViewHolder(viewFromXML);
	}

	/**
	 * Loads a native ad into the ad view at the given position of the list
	 *
	 * @param position      : position in the item list; nothing happens unless it holds a Native Ad View.
	 * @param retryAttempts : passed on to the load callback; an even value uses the first ad unit id, an odd value
	 *                      the second.
	 */
	public final void loadNativeAd(int position, int retryAttempts) {
		// nothing to load past the end of the list
		if (position >= items.size()) {
			return;
		}
		Object capturedElement = items.get(position);
		if (!(capturedElement instanceof NativeAdView)) {
			return;
		}
		NativeAdView adView = (NativeAdView) capturedElement;

		// Ad is in loading state now, so set its visibility to GONE
		synchronized (this) {
			adLoadedStates.put(position, false);
			adView.setVisibility(View.GONE);
		}

		// alternate between the two ad unit ids
		String adUnitId = retryAttempts % 2 == 0 ? adUnitIdEven : adUnitIdOdd;

		AdLoader.Builder builder = new AdLoader.Builder(context,
				adUnitId);
		// OnLoadedListener implementation for this ad request
		builder.forNativeAd(new NativeAdLoadCallback(this, adUnitId, position, retryAttempts, adView, 0));

		VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
		videoOptionsBuilder.setStartMuted(true);  // Set Video Options
		VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
		// A failure to set options is only logged; the request is still built and sent.
		try {
			builder.b.zzo(new zzbes(4, false, -1, false, 1, new e3_2(videoOptions), true, 0,
					0, false, 0));
		} catch (RemoteException e) {
			zzcgp.zzh("Failed to specify native ad options", e);
		}

		builder.withAdListener(new NativeAdStateListener(this, adView, 0));

		builder.build().loadAd(AppUtils.newAdRequest());
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy() {
		Log.d("MoreAppAdapter", "onDestroy");
		// invoke destroy on all the native ad views in the item list
		for (Object object : items) {
			if (object instanceof NativeAdView) {
				NativeAdView adView = (NativeAdView) object;
				if (adView.s != null) {
					try {
						adView.s.zzc();  // Call to destroy native ad view
					} catch (RemoteException e) {
						zzcgp.zzh("Unable to destroy native ad view", e);
					}
				}
			}
		}
	}
}
