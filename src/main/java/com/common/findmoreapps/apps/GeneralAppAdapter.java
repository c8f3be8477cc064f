package com.common.findmoreapps.apps;

import java.util.ArrayList;

import moreapps.AppCategory;
import moreapps.AppInfo;

import helper.AppListHelper;

public class GeneralAppAdapter extends MoreAppAdapter {
	@Override
	public final ArrayList getApps(int pageNumber) {
		ArrayList<AppInfo> allApps = AppListHelper.loadApps(context, pageNumber);
		ArrayList<AppInfo> filteredList = new ArrayList<>();
		for (AppInfo app : allApps) {
			if (app.category == AppCategory.GeneralApp) {
				filteredList.add(app);
			}
		}
		return filteredList;
	}

	/**
	 * With addAd false the superclass inserts no ad views, so every item this adapter shows is an
	 * AppInfo.
	 */
	protected GeneralAppAdapter() {
		super(null, 0, false, null, null);
	}
}
