package net.cyritia.de.app.mvp.psytest.model.country;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities matching a zip code (or a country without zip codes).
 */
public class Cities {

	@SerializedName("cities")
	public List<City> cities = new ArrayList<>();
}
