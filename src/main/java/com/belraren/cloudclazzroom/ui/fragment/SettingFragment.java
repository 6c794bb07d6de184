/*
 * Preference screen fragment that is its own preference click listener and returns false for every
 * click, so default preference handling still applies.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.preference.Preference;
import android.preference.PreferenceFragment;

@SuppressWarnings("deprecation")
public class SettingFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {

	@Override
	public boolean onPreferenceClick(Preference preference) {
		return false;
	}

}
