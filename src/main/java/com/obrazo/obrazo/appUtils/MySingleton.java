package com.obrazo.obrazo.appUtils;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The app's settings by key ("currency", "lng_en_ar", "is_first_time_launch"), kept in the app's
 * preferences through AppPrefs. A key never saved reads as "".
 */
public class MySingleton {
    private static MySingleton instance;
    private Context context;

    public static synchronized MySingleton getInstance(Context context) {
        // One shared instance; each usable call replaces the context it reads through.
        if (instance == null) instance = new MySingleton();
        if (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null) // not a bare new MyApplication()
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return instance;
    }

    public String getData(String key) {
        return AppPrefs.getString(context, key);
    }

    public void saveData(String key, String value) {
        AppPrefs.putString(context, key, value);
    }
}
