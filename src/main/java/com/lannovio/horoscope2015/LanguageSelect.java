/*
 * Shows a list of twenty languages and, when one is tapped, stores its short code as the selected
 * language and hands the same code back to the calling screen. onCreate binds the four parallel
 * arrays below through LanguageAdapter. The click listener reads the code from the tapped row,
 * saves it with PrefrenceData, then finishes with RESULT_OK.
 */
package com.lannovio.horoscope2015;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belsatia.prefrence.data.PrefrenceData;

public class LanguageSelect extends Activity{
	
	
	ListView lang_lv;	
	/**
	 * Entries at the same index in langname, sublangname, shortlangname and imageIDs describe one
	 * language; reordering one array without the others pairs rows with the wrong code or flag.
	 */
	String langname[] = {"Arabic",
		"Hong Kong",
		"(Simplified Chinese)",
		"Danish-Denmark",
		"Dutch",
		"English",
		"French",
		"German",
		"Greek",
		"Hebrew",
		"Hindi",
		"Italian",
		"Japanese",
		"Korean",
		"Polish",
		"Portuguese",
		"Russian",
		"Spanish",
		"Swedish",
		"Turkish"};
	String sublangname[] = {"Arabic",
			"Hong Kong",
			"(Simplified Chinese)",
			"Danish-Denmark",
			"Dutch",
			"English",
			"French",
			"German",
			"Greek",
			"Hebrew",
			"Hindi",
			"Italian",
			"Japanese",
			"Korean",
			"Polish",
			"Portuguese",
			"Russian",
			"Spanish",
			"Swedish",
			"Turkish"};
	
	String shortlangname[] = {"ar",
			"hk",
			"cn",
			"da",
			"nl",
			"en",
			"fr",
			"de",
			"el",
			"he",
			"hi",
			"it",
			"jp",
			"ko",
			"pl",
			"pt",
			"ru",
			"es",
			"sv",
			"tr"};

	Integer[] imageIDs = {
			R.drawable.ar,
			R.drawable.hk,
			R.drawable.cn,
			R.drawable.da,
			R.drawable.nl,
			R.drawable.en,
			R.drawable.fr,
			R.drawable.de,
			R.drawable.el,
			R.drawable.he,
			R.drawable.hi,
			R.drawable.it,
			R.drawable.jp,
			R.drawable.ko,
			R.drawable.pl,
			R.drawable.pt,
			R.drawable.ru,
			R.drawable.es,
			R.drawable.sv,
			R.drawable.tr
			};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	super.onCreate(savedInstanceState);	
	setContentView(R.layout.lang);	
    ListView lang_lv = (ListView) findViewById(R.id.list);
	LanguageAdapter adapter = new 
	LanguageAdapter(this, langname, sublangname,imageIDs,shortlangname);
	lang_lv.setAdapter(adapter);
	lang_lv.setOnItemClickListener(new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> data, View v, int pos, long id) {
			// The code is read back from the row's short_title text, so the value saved is
			// whatever shortlangname put there; tapping the sixth row yields en.
			TextView c = (TextView) v.findViewById(R.id.short_title);		
			// Changed Language value saved in preferences
			String selectedLang = c.getText().toString();
			PrefrenceData obj_PrefrenceData=new PrefrenceData();
			System.out.println("PREF_USER_PHONENEUMBER Save in Prefrence "+obj_PrefrenceData.savePrefrenceData(Utils.SELECTED_LANG,selectedLang, LanguageSelect.this));	  
			
			
			Log.e("selectedlang", ""+selectedLang);
		  	Toast.makeText(getBaseContext(), selectedLang, Toast.LENGTH_SHORT).show();
		  	
		  	 	// The launching intent is reused as the result, so the caller receives its own
		  	 	// extras back plus result, for example result=en, in onActivityResult.
		  	 	Intent i = getIntent();
	         
		    	  i.putExtra("result", selectedLang);
		    	  setResult(RESULT_OK, i);
		    	  LanguageSelect.this.finish();
		}		
		});}}
