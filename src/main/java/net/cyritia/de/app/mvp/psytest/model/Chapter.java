/*
 * Lists the psytest chapters, an intro followed by eight breaks. Each one pairs a numeric id and a
 * zero-based position index with an image resource and a title string and a text string. Lookups
 * from a stored number go through fromId, and the toolbar shows a chapter's index against the
 * chapter count.
 */
package net.cyritia.de.app.mvp.psytest.model;

import net.cyritia.de.app.R;

public enum Chapter {

	/**
	 * In every constant the id is one more than the index, so INTRO has id 1 and index 0, and
	 * BREAK_8 has id 9 and index 8.
	 */
	INTRO(1, 0, R.drawable.psy_intro, "psytest.break.0.title", "psytest.break.0.text"),
	BREAK_1(2, 1, R.drawable.psy_break1, "psytest.break.1.title", "psytest.break.1.text"),
	BREAK_2(3, 2, R.drawable.psy_break2, "psytest.break.2.title", "psytest.break.2.text"),
	BREAK_3(4, 3, R.drawable.psy_break3, "psytest.break.3.title", "psytest.break.3.text"),
	BREAK_4(5, 4, R.drawable.psy_break4, "psytest.break.4.title", "psytest.break.4.text"),
	BREAK_5(6, 5, R.drawable.psy_break5, "psytest.break.5.title", "psytest.break.5.text"),
	BREAK_6(7, 6, R.drawable.psy_break6, "psytest.break.6.title", "psytest.break.6.text"),
	BREAK_7(8, 7, R.drawable.psy_break7, "psytest.break.7.title", "psytest.break.7.text"),
	BREAK_8(9, 8, R.drawable.psy_break8, "psytest.break.8.title", "psytest.break.8.text");

	private final int id;
	private final int index;
	private final int imageResource;
	private final String title;
	private final String text;

	Chapter(int id, int index, int imageResource, String title, String text) {
		this.id = id;
		this.index = index;
		this.imageResource = imageResource;
		this.title = title;
		this.text = text;
	}

	/**
	 * Scans the constants in declaration order and returns null when no id matches, for example
	 * fromId(0) or fromId(10), so callers must handle a null result.
	 */
	public static Chapter fromId(int id) {
		for (Chapter type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		return null;
	}

	/**
	 * The denominator is the chapter count minus one, currently 8, so BREAK_2 gives "2/8".
	 */
	public String getToolbarTitle() {
		return getIndex() + "/" + (Chapter.values().length - 1);
	}

	public int getId() {
		return id;
	}

	public int getIndex() {
		return index;
	}

	public int getImageResource() {
		return imageResource;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}
}
