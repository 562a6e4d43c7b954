/*
 * Binds four parallel arrays into list rows. For each position it inflates lang_list_items and
 * fills a title, subtitle, short code and icon from the same index, so one index describes one
 * language across all four arrays.
 */
package com.lannovio.horoscope2015;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class LanguageAdapter extends ArrayAdapter<String> {
 private final Activity context;
 private final String[] langname;
 private final String[] sublangname;
 private final String[] shortlangname;
 private final Integer[] imageIds;

 public LanguageAdapter(Activity context, 
         String[] langname, String[] sublangname, Integer[] imageIds, String[] shortlangname) {
	 
     // The row count comes from langname alone, so sublangname, shortlangname and imageIds need at
     // least as many entries, or getView throws ArrayIndexOutOfBoundsException for the extra rows.
     super(context, R.layout.lang_list_items, langname);
     this.context = context;
     this.langname = langname;
     this.sublangname = sublangname;     
     this.shortlangname= shortlangname;
     this.imageIds = imageIds;
 }
 public View getView(int position, View view, ViewGroup parent) {
	 // Logs each position as it is bound, under the CustomArrayAdapter tag.
	 Log.d("CustomArrayAdapter",String.valueOf(position));
     LayoutInflater inflater = context.getLayoutInflater();
     View rowView= inflater.inflate(R.layout.lang_list_items, null, true);
     TextView txtTitle = (TextView) rowView.findViewById(R.id.lang_title);
     TextView txtDescription = (TextView) rowView.findViewById(R.id.lang_sub_title);
     TextView shorttitle = (TextView) rowView.findViewById(R.id.short_title);

     ImageView imageView = (ImageView) rowView.findViewById(R.id.lang_icon);
     
     txtTitle.setText(langname[position]);
     txtDescription.setText(sublangname[position]);
     shorttitle.setText(shortlangname[position]);
     // Each imageIds entry is used as a drawable resource id, so it must name an existing
     // drawable.
     imageView.setImageResource(imageIds[position]);
     return rowView;
 }

}
