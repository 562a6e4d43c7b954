/*
 * Feeds the drawer ListView with one row per NavDrawerItem, binding the item's icon drawable id
 * and title into a drawer_list_item view. The list is held by reference and its order is the row
 * order.
 */
package com.lannovio.horoscope2015.slidingmenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannovio.horoscope2015.R;
import com.lannovio.horoscope2015.slidingmenu.model.NavDrawerItem;

import java.util.ArrayList;

/**
 * Shows each NavDrawerItem as a drawer_list_item row with its icon and title.
 */
public class NavDrawerListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<NavDrawerItem> navDrawerItems;

	public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
		this.context = context;
		// Only the reference is kept, so later changes to the caller's list show up once the
		// adapter is told its data changed.
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, which MainActivity's click listener receives
		// alongside it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A row is inflated only when the ListView offers no recycled one. attachToRoot is
			// false because the ListView adds the row itself, while parent still supplies the
			// layout params.
			convertView = mInflater.inflate(R.layout.drawer_list_item, parent, false);
		}
		ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
		// Both views are rebound on every call, because a recycled row still shows the previous
		// item's icon and title.
		imgIcon.setImageResource(navDrawerItems.get(position).getIcon());
		txtTitle.setText(navDrawerItems.get(position).getTitle());
		return convertView;
	}
}
