/*
 * Holds a city's name and wgs84Id, with the JSON field names given for Gson.
 */
package net.cyritia.de.app.mvp.psytest.model.country;

import com.google.gson.annotations.SerializedName;

public class City {

	@SerializedName("name")
	public String name;

	@SerializedName("wgs84Id")
	public String wgs84Id;

	public City(String name, String wgs84Id) {
		this.name = name;
		this.wgs84Id = wgs84Id;
	}
}
