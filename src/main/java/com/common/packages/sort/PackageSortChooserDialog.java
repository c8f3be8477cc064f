package com.common.packages.sort;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import b4.i_2;
import b4.j_2;

import com.renmebex.quickapplaunch.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import listeners.BannerAdListener;

import java.util.ArrayList;

import utils.AppUtils;

import ads.AdLock;

public class PackageSortChooserDialog extends BottomSheetDialogFragment {
	public Context hostContext;
	public View rootView;
	public AdapterView.OnItemClickListener itemClickListener;
	public FrameLayout adContainer;
	public j_2 adView;
	public String adUnitId;
	public ListView packageSortList;

	/**
	 * Used when the fragment is recreated; then no click listener is set and adUnitId comes from
	 * the saved state.
	 */
	public PackageSortChooserDialog() {
	}

	public PackageSortChooserDialog(AdapterView.OnItemClickListener clickListener, String adUnitId) {
		this.itemClickListener = clickListener;
		this.adUnitId = adUnitId;
	}

	@Override
	public final void A(Bundle savedInstanceState) {
		super.A(savedInstanceState);
		// The key must match the one written in H, or the banner id is lost after recreation.
		if (savedInstanceState != null) {
			String id = savedInstanceState.getString("BANNER_AD_UNIT_ID");
			adUnitId = id;
		}
	}

	@Override
	public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_package_sort_chooser_dialog, container, false);
		adContainer = rootView.findViewById(R.id.ad_container);
		packageSortList = rootView.findViewById(R.id.package_sort_chooser_list);
		// Load the Admob banner ad: set its Unit Id, Size and Listener, then request a new one
		synchronized (AdLock.class) {}
		// hostContext is assigned in z; the banner view is built from it here.
		adView = new j_2(hostContext);
		adView.setAdUnitId(adUnitId);
		adContainer.addView(adView);
		i_2 adSize = AppUtils.getBannerAdSize(O());
		adView.setAdSize(adSize);
		adView.setAdListener(new BannerAdListener(this, 4));
		adView.a(AppUtils.newAdRequest());
		// The click listener receives positions in this order, 0 for app name ascending through 7
		// for install date descending.
		ArrayList<String> optionsList = new ArrayList<>();
		optionsList.add(q(R.string.pkg_sort_chooser_by_app_name_ascending));
		optionsList.add(q(R.string.pkg_sort_chooser_by_app_name_descending));
		optionsList.add(q(R.string.pkg_sort_chooser_by_pkg_name_ascending));
		optionsList.add(q(R.string.pkg_sort_chooser_by_pkg_name_descending));
		optionsList.add(q(R.string.pkg_sort_chooser_by_app_size_ascending));
		optionsList.add(q(R.string.pkg_sort_chooser_by_app_size_descending));
		optionsList.add(q(R.string.pkg_sort_chooser_by_install_date_ascending));
		optionsList.add(q(R.string.pkg_sort_chooser_by_install_date_descending));

		ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(hostContext,
				R.layout.package_sort_chooser_item, optionsList.toArray(new String[optionsList.size()]));
		// Without a listener, choosing an option does nothing.
		if (itemClickListener != null) {
			packageSortList.setOnItemClickListener(itemClickListener);
		}
		packageSortList.setAdapter(itemsAdapter);

		return rootView;
	}

	@Override
	public final void H(Bundle outState) {
		super.H(outState);
		outState.putString("BANNER_AD_UNIT_ID", adUnitId);
	}

	@Override
	public final void z(Context context) {
		super.z(context);
		hostContext = l();
	}
}
