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

import utils.AppUtils;

import com.renmebex.quickapplaunch.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import listeners.BannerAdListener;

import java.util.ArrayList;

public class PackageSortChooserDialog extends BottomSheetDialogFragment {
	public Context hostContext;
	public View rootView;
	public AdapterView.OnItemClickListener itemClickListener;
	public FrameLayout adContainer;
	public AdView adView;
	public String adUnitId;
	public ListView packageSortList;

	/**
	 * Used when the fragment is recreated; then the host sets the click listener again and adUnitId
	 * comes from the saved state.
	 */
	public PackageSortChooserDialog() {
	}

	public PackageSortChooserDialog(AdapterView.OnItemClickListener clickListener, String adUnitId) {
		this.itemClickListener = clickListener;
		this.adUnitId = adUnitId;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key must match the one written in onSaveInstanceState, or the banner id is lost after recreation.
		if (savedInstanceState != null) {
			String id = savedInstanceState.getString("BANNER_AD_UNIT_ID");
			adUnitId = id;
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_package_sort_chooser_dialog, container, false);
		adContainer = rootView.findViewById(R.id.ad_container);
		packageSortList = rootView.findViewById(R.id.package_sort_chooser_list);
		// Load the Admob banner ad: set its Unit Id, Size and Listener, then request a new one
		// hostContext is assigned in onAttach; the banner view is built from it here.
		adView = new AdView(hostContext);
		adView.setAdUnitId(adUnitId);
		adContainer.addView(adView);
		AdSize adSize = AppUtils.getBannerAdSize(requireActivity());
		adView.setAdSize(adSize);
		adView.setAdListener(new BannerAdListener(this, 4));
		adView.loadAd(AppUtils.newAdRequest());
		// The click listener receives positions in this order, 0 for app name ascending through 7
		// for install date descending.
		ArrayList<String> optionsList = new ArrayList<>();
		optionsList.add(getString(R.string.pkg_sort_chooser_by_app_name_ascending));
		optionsList.add(getString(R.string.pkg_sort_chooser_by_app_name_descending));
		optionsList.add(getString(R.string.pkg_sort_chooser_by_pkg_name_ascending));
		optionsList.add(getString(R.string.pkg_sort_chooser_by_pkg_name_descending));
		optionsList.add(getString(R.string.pkg_sort_chooser_by_app_size_ascending));
		optionsList.add(getString(R.string.pkg_sort_chooser_by_app_size_descending));
		optionsList.add(getString(R.string.pkg_sort_chooser_by_install_date_ascending));
		optionsList.add(getString(R.string.pkg_sort_chooser_by_install_date_descending));

		ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(hostContext,
				R.layout.package_sort_chooser_item, optionsList.toArray(new String[optionsList.size()]));
		// Without a listener, choosing an option does nothing.
		if (itemClickListener != null) {
			packageSortList.setOnItemClickListener(itemClickListener);
		}
		packageSortList.setAdapter(itemsAdapter);

		return rootView;
	}

	/** The banner is built again with the view, so the old one is released with it. */
	@Override
	public final void onDestroyView() {
		adView.destroy();
		super.onDestroyView();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("BANNER_AD_UNIT_ID", adUnitId);
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		hostContext = getContext();
	}
}
