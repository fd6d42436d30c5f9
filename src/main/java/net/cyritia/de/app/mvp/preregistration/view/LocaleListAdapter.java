package net.cyritia.de.app.mvp.preregistration.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/**
 * Spinner adapter over the languages of a country, each shown by its own name in the current
 * default locale ("German", "French"), capitalised.
 */
public class LocaleListAdapter extends ArrayAdapter<Locale> {

	public LocaleListAdapter(Context context, int resource, List<Locale> locales) {
		// ArrayAdapter first puts each item's toString into text1, which bindName overwrites;
		// drop-down rows reuse the same layout.
		super(context, resource, android.R.id.text1, locales);
		setDropDownViewResource(resource);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Shows java.util.Locale items in a spinner: getView and getDropDownView both let
		// ArrayAdapter build the row, then bindName replaces its text with getDisplayName.
		return bindName(super.getView(position, convertView, parent), position);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return bindName(super.getDropDownView(position, convertView, parent), position);
	}

	private View bindName(View view, int position) {
		TextView textView = view.findViewById(android.R.id.text1);
		if (textView != null) {
			textView.setText(getDisplayName(getItem(position)));
		}
		return view;
	}

	static String getDisplayName(Locale locale) {
		// A null item shows as an empty row.
		if (locale == null) {
			return "";
		}
		String name = locale.getDisplayLanguage(Locale.getDefault());
		// A locale without a known language yields an empty name, returned before substring(0, 1)
		// would fail on it.
		if (name.isEmpty()) {
			return name;
		}
		// E.g. "français" becomes "Français".
		return name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
	}
}
