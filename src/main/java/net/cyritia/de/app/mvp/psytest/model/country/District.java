package net.cyritia.de.app.mvp.psytest.model.country;

import com.google.gson.annotations.SerializedName;

/**
 * A district of a country's subdivision; the id is sent back when the next level is requested.
 */
public class District {

	@SerializedName("id")
	public String id;

	@SerializedName("name")
	public String name;
}
