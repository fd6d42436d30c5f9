package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Questions shown with one template ("BIRTHDAY", "DROPDOWN_SINGLE", "FREETEXT", ...); the template
 * picks the row type of each question.
 */
@Parcel(Parcel.Serialization.FIELD)
public class Group implements Serializable {

	@SerializedName("questions")
	public List<Question> questions;
	@SerializedName("template")
	public String template;

	public Group() {
		questions = new ArrayList<>();
	}
}
