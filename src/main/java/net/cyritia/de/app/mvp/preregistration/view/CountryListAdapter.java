/*
 * Spinner adapter that shows each SetupList as a localized country name, with a flag when the row
 * layout has an icon view. getItem and getCustomView derive the name the same way. They take the
 * first five characters of the default locale string, split them at the underscore into language
 * and country, build a java.util.Locale, and render it with getDisplayCountry in the current JVM
 * default locale. Closed rows and drop-down rows share getCustomView and differ only in the layout
 * id.
 */
package net.cyritia.de.app.mvp.preregistration.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.view.binding.LoginBindingAdapter;

public class CountryListAdapter extends ArrayAdapter {
	/**
	 * Length of a language_country prefix such as "de_DE". Every default locale string must be at
	 * least this long and contain an underscore, or the substring or split indexing throws.
	 */
	private static final int END_INDEX = 5;
	private final Context context;

	static class Cell {
		public ImageView imageView;
		public TextView textView;
	}

	private final List<SetupList> countries;
	private final LayoutInflater inflater;

	private int resId = R.layout.spinner_item_countries;
	private int dropDownResId = R.layout.spinner_item_countries;
	private final int lastSelectedIndex = -1;
	private final View lastView = null;

	public CountryListAdapter(Context context, List<SetupList> elements) {
		// The list is kept in countries rather than handed to the superclass, so the getCount and
		// getItem overrides read it instead of ArrayAdapter's own empty storage.
		super(context, android.R.layout.simple_spinner_item);
		this.context = context;
		this.countries = elements;
		inflater = LayoutInflater.from(context);
	}

	public CountryListAdapter(Context context, List<SetupList> elements, int resId, int dropDownResId) {
		super(context, android.R.layout.simple_spinner_item);
		this.context = context;
		this.countries = elements;
		inflater = LayoutInflater.from(context);
		this.resId = resId;
        this.dropDownResId = dropDownResId;
	}

	@Override
	public int getCount() {
		return countries.size();
	}

	@Override
	public Object getItem(int position) {
		// Example: "en_GB" splits into "en" and "GB", giving Locale(en, GB), whose country name is
		// then written in the device's default language.
		final String loc = countries.get(position).getLocales().getDefault().toString().substring(0, END_INDEX);
		String lang = loc.split("_")[0].toLowerCase();
		String country = loc.split("_")[1].toUpperCase();
		final Locale locale = new Locale(lang, country);

		return locale.getDisplayCountry(Locale.getDefault());
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
        return getCustomView(position, convertView, parent, resId);
	}
    @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, dropDownResId);
    }

	private View getCustomView(int position, View convertView, ViewGroup parent, int layout) {
		final Cell cell;
		final View view;

		// A fresh row stores its two views in a Cell tag so recycled rows skip findViewById. The
		// icon view may be absent from the given layout, hence the null check further down.
		if (convertView == null) {
			cell = new Cell();
			view = inflater.inflate(layout, parent, false);

			cell.textView = (TextView)view.findViewById(android.R.id.text1);
			cell.imageView = (ImageView)view.findViewById(android.R.id.icon);
			view.setTag(cell);
		} else {
			// Get the ViewHolder back to get fast access to the TextView
			// and the ImageView.
			cell = (Cell)convertView.getTag();
			view = convertView;
		}

		final SetupList app = countries.get(position);

		final String loc = app.getLocales().getDefault().toString().substring(0, END_INDEX);
		String lang = loc.split("_")[0].toLowerCase();
		String country = loc.split("_")[1].toUpperCase();
		final Locale locale = new Locale(lang, country);

		cell.textView.setText(locale.getDisplayCountry(Locale.getDefault()));

		if (cell.imageView != null) {
			LoginBindingAdapter.putImageFlag(cell.imageView, country);
		}

		return view;
	}
}
