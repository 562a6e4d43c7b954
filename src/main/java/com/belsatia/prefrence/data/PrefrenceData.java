/*
 * Saves and reads string values by key in the private "PREF" preferences file.
 */
package com.belsatia.prefrence.data;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefrenceData {
	
	
public boolean savePrefrenceData(String Key,String value,Context context){
	
	boolean response=false;
	try {
		SharedPreferences Shp=context.getSharedPreferences("PREF",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=Shp.edit();
		editor.putString(Key, value);
		// commit's own result is ignored, so true means only that nothing threw.
		editor.commit();
		response=true;
	} catch (Exception e) {
		e.printStackTrace();
	
	}
	return response;
}

public String getPrefrenceData(String Key,Context context){
	
	String value="";
	try {
		SharedPreferences SHp=context.getSharedPreferences("PREF",Context.MODE_PRIVATE);
		value=SHp.getString(Key,"");
		
	} catch (Exception e) {
		e.printStackTrace();
		// A missing key instead yields the empty default, so callers can tell the cases apart.
		value="N/A";
	}

	
	return value;
}
	
}
