/*
 * Tells which administrative levels (states, regions, districts) a country uses. fromString looks
 * up the country's enum name in a fixed table and falls back to NONE.
 */
package net.cyritia.de.app.mvp.psytest.model.country;

import java.util.HashMap;
import java.util.Map;

public enum SubdivisionType {
	STATES(true, false, false),
	STATES_AND_REGIONS(true, true, false),
	REGIONS(false, true, false),
	REGIONS_AND_DISTRICTS(false, true, true),
	NONE(false, false, false);

	private final boolean hasStates;
	private final boolean hasRegions;
	private final boolean hasDistricts;

	SubdivisionType(boolean hasStates, boolean hasRegions, boolean hasDistricts) {
		this.hasStates = hasStates;
		this.hasRegions = hasRegions;
		this.hasDistricts = hasDistricts;
	}

	/**
	 * Only the seven names put below are mapped. Every other name resolves to NONE, and so do all
	 * its levels.
	 */
	private static final Map<String, SubdivisionType> subdivisionTypeMap = new HashMap<>();

	static {
		subdivisionTypeMap.put("CHILE", REGIONS);
		subdivisionTypeMap.put("IRELAND", REGIONS);
		subdivisionTypeMap.put("TURKEY", REGIONS_AND_DISTRICTS);
		subdivisionTypeMap.put("RUSSIA", REGIONS_AND_DISTRICTS);
		subdivisionTypeMap.put("BELARUS", STATES);
		subdivisionTypeMap.put("KAZAKHSTAN", STATES);
		subdivisionTypeMap.put("UKRAINE", STATES_AND_REGIONS);
	}

	/**
	 * Returns NONE for unmapped or null input: "TURKEY" gives REGIONS_AND_DISTRICTS, while
	 * "FRANCE" gives NONE.
	 */
	public static SubdivisionType fromString(String input) {
		SubdivisionType result = subdivisionTypeMap.get(input);
		if (result == null)
			result = NONE;
		return result;
	}

	public boolean hasStates() {
		return hasStates;
	}

	public boolean hasRegions() {
		return hasRegions;
	}

	public boolean hasDistricts() {
		return hasDistricts;
	}
}
