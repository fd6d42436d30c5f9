/*
 * Holds a chapter page's question groups, read by Gson and copied by Parceler through its fields.
 */
package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a psy test chapter.
 */
@Parcel(Parcel.Serialization.FIELD)
public class Page implements Serializable {

	@SerializedName("groups")
	public List<Group> groups;

	public Page() {
		// Starts empty, so JSON without groups gives an empty list, not null.
		groups = new ArrayList<>();
	}
}
