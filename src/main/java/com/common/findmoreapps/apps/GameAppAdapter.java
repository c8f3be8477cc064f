package com.common.findmoreapps.apps;

import java.util.ArrayList;

import moreapps.AppCategory;
import moreapps.AppInfo;

import helper.AppListHelper;

public class GameAppAdapter extends MoreAppAdapter {
	/**
	 * Keeps only GameApp entries from the loaded page; an empty page gives an empty list, which
	 * the constructor accepts.
	 */
	@Override
	public final ArrayList getApps(int pageNumber) {
		ArrayList<AppInfo> allApps = AppListHelper.loadApps(context, pageNumber);
		ArrayList<AppInfo> filteredList = new ArrayList<>();
		for (AppInfo app : allApps) {
			if (app.category == AppCategory.GameApp) {
				filteredList.add(app);
			}
		}
		return filteredList;
	}

	protected GameAppAdapter() {
		super(null, 0, false, null, null);
	}
}
