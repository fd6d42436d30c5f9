package net.cyritia.de.app.mvp.psytest.model.country;

import com.google.gson.annotations.SerializedName;

/**
 * A city found through the subdivisions of a country without zip codes; the id is its wgs84Id.
 */
public class CitiesNonZip {

	@SerializedName("id")
	public String id;

	@SerializedName("name")
	public String name;
}
