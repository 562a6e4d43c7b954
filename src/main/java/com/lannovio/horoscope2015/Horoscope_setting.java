/*
 * A settings screen whose whole content is built from the preferences XML resource; the platform
 * saves any changed values to the app's default shared preferences.
 */
package com.lannovio.horoscope2015;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

public class Horoscope_setting extends PreferenceActivity {  
    AutoCompleteTextView edt_fontstyle,edt_fontsize,edt_colortheme ;
    Button setting_save;

    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        
        //Depracated Method  
        addPreferencesFromResource(R.xml.preferences);  
    }  
}
