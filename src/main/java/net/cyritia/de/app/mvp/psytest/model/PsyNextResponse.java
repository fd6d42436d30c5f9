package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of secure/psy/next: the chapter to show (id as in {@link Chapter}) with its pages, or,
 * after answers were sent, success=false and the rejected fields in errors (a JSON object keyed by
 * field id).
 */
public class PsyNextResponse {

	@SerializedName("id")
	public int id;
	@SerializedName("pages")
	public List<Page> pages = new ArrayList<>();
	@SerializedName("success")
	public boolean success;
	@SerializedName("errors")
	public JsonElement errors;
}
