/*
 * Holds one psytest question: a key, its list of answers, answer-count limits and display flags.
 * Gson maps the JSON names onto these fields, and Parceler serializes them field by field.
 */
package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcel;

/**
 * Class represents psy test question answers
 */

@Parcel(Parcel.Serialization.FIELD)
public class Question implements Serializable {

	@SerializedName("answers")
	public List<Answer> answers;
	@SerializedName("key")
	public   String key;
	@SerializedName("maxAnswers")
	public   Integer maxAnswers;
	@SerializedName("minAnswers")
	public   Integer minAnswers;
	@SerializedName("showHint")
	public   Boolean showHint;
	@SerializedName("showTitle")
	public   Boolean showTitle;

	/**
	 * Every constructor starts answers as a new empty list before anything is added.
	 */
	public Question() {
		answers = new ArrayList<>();
	}

	/**
	 * A call with exactly one Answer picks this overload rather than the varargs one. A null
	 * Answer is added to the list as a null element.
	 */
	public Question(String key, Answer answers) {
		this.answers = new ArrayList<>();
		this.key = key;
		this.answers.add(answers);
	}

	public Question(String key, Answer... answers) {
		this.answers = new ArrayList<>();
		this.key = key;
		this.answers.addAll(Arrays.asList(answers));
	}
}
