package com.common.findmoreapps.apps;

import java.util.ArrayList;

import moreapps.AppCategory;
import moreapps.AppInfo;

import helper.AppListHelper;

public class DevAppAdapter extends MoreAppAdapter {
	/**
	 * Runs inside the MoreAppAdapter constructor, so it may rely only on fields the superclass has
	 * already set.
	 */
	@Override
	public final ArrayList getApps(int pageNumber) {
		ArrayList<AppInfo> allApps = AppListHelper.loadApps(context, pageNumber);
		ArrayList<AppInfo> filteredList = new ArrayList<>();
		for (AppInfo app : allApps) {
			if (app.category == AppCategory.DevApp) {
				filteredList.add(app);
			}
		}
		return filteredList;
	}

	protected DevAppAdapter() {
		super(null, 0, false, null, null);
	}
}
