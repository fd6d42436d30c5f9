package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of secure/psy/reset: whether the test was reset and can be taken again in the app.
 */
public class ResetResponse {

	@SerializedName("success")
	public boolean success;
}
