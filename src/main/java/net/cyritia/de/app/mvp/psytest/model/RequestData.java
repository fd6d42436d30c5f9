/*
 * Pairs a question's position and parameter type with a starting answer value that is taken from
 * the question.
 */
package net.cyritia.de.app.mvp.psytest.model;

public class RequestData {

	public enum Types {

		DATE_OF_BIRTH("DATE_OF_BIRTH"),
		INTEGER("INTEGER"),
		FREETEXT_96("FREETEXT_96"),
		GENDER("GENDER");

		private final String text;

		private Types(final String text) {
			this.text = text;
		}

		@Override
		public String toString() {
			// Returns text equal to the constant's name, for example GENDER gives "GENDER".
			return text;
		}
	}

	public RequestData(int position, Question question, String parameterType) {
		this.position = position;
		this.question = question;
		this.parameterType = parameterType;
		// answerValues is the value of the first answer. It is null when the question is null or
		// its answers list is null or empty.
		this.answerValues = (question != null && question.answers != null && !question.answers.isEmpty()) ? question.answers.get(0).value : null;
	}

	public int position;
	public Question question;
	public String parameterType;
	public Object answerValues;
}
