/*
 * Supplies the rows for the shared more-apps list: it loads the page's apps and keeps only those
 * in the GameApp category, which the base adapter then sorts and mixes with ads.
 */
package com.common.findmoreapps.apps;

import android.content.Context;

import java.util.ArrayList;

import moreapps.AppCategory;
import moreapps.AppInfo;

import helper.AppListHelper;

public class GameAppAdapter extends MoreAppAdapter {
	@Override
	public final ArrayList getApps(int pageNumber) {
		// Runs from inside the base constructor, before this subclass's constructor body has
		// finished.
		ArrayList<AppInfo> allApps = AppListHelper.loadApps(context, pageNumber);
		ArrayList<AppInfo> filteredList = new ArrayList<>();
		for (AppInfo app : allApps) {
			if (app.category == AppCategory.GameApp) {
				filteredList.add(app);
			}
		}
		return filteredList;
	}

	public GameAppAdapter(Context context, int pageNumber, boolean addAd, String adUnitIdEven, String adUnitIdOdd) {
		super(context, pageNumber, addAd, adUnitIdEven, adUnitIdOdd);
	}
}
