/*
 * Reads one SharedPreferences entry of the kind selected by type, and returns the stored value, or
 * defaultValue when the key is absent. Being a Callable, it can be run by an executor.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceLoader implements Callable {
    // 0 = boolean, 1 = int, 2 = long, anything else = string
    public final int type;
    public final Object defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public PreferenceLoader(SharedPreferences sharedPreferences, String key, Object defaultValue, int type) {
        this.type = type;
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // defaultValue must match type. A wrong boxed type throws ClassCastException, and null
        // throws NullPointerException for types 0 to 2; only the string branch accepts null.
        switch (this.type) {
            case 0:
                return Boolean.valueOf(this.preferences.getBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
            case 1:
                return Integer.valueOf(this.preferences.getInt(this.key, ((Integer) this.defaultValue).intValue()));
            case 2:
                return Long.valueOf(this.preferences.getLong(this.key, ((Long) this.defaultValue).longValue()));
            default:
                return this.preferences.getString(this.key, (String) this.defaultValue);
        }
    }
}
