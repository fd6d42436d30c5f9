package net.cyritia.de.app.mvp.psytest.model.country;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries an address can be in, split by whether the address is found by zip code or by
 * subdivisions. Both lists are mutable: the dialog merges them into one.
 */
public class PsyCountryResponse {

	@SerializedName("countriesWithZipcode")
	private List<Countries> countriesWithZipcode;

	@SerializedName("countriesWithoutZipcode")
	private List<Countries> countriesWithoutZipcode;

	public List<Countries> getCountriesWithZipcode() {
		if (countriesWithZipcode == null) {
			countriesWithZipcode = new ArrayList<>();
		}
		return countriesWithZipcode;
	}

	public List<Countries> getCountriesWithoutZipcode() {
		if (countriesWithoutZipcode == null) {
			countriesWithoutZipcode = new ArrayList<>();
		}
		return countriesWithoutZipcode;
	}
}
