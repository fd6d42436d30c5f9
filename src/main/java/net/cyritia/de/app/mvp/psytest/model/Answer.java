package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One answer option of a psy test question. The key identifies the option (its translation key is
 * the question key followed by it); type marks special options ("GENDER", "FREETEXT_650", ...);
 * value is a preset answer value, which a question's RequestData starts with.
 */
public class Answer implements Serializable {

	@SerializedName("key")
	public String key;
	@SerializedName("value")
	public Object value;
	@SerializedName("type")
	public String type;

	public Answer() {
	}

	public Answer(String key) {
		this.key = key;
	}
}
