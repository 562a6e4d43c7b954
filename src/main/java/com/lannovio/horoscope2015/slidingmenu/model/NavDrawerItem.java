package com.lannovio.horoscope2015.slidingmenu.model;

/**
 * One row of the navigation drawer: a section title and its icon's drawable id.
 */
public class NavDrawerItem {

	private String title;
	private int icon;

	public NavDrawerItem(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return this.title;
	}

	public int getIcon() {
		return this.icon;
	}
}
