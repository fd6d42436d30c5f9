/*
 * Describes a country, with its Gson-mapped names, ISO code and zip length, together with a chosen
 * state, region, district, zip code and city, and renders them as one address-like line. The
 * setters cascade, so choosing a higher subdivision clears the lower ones. toString uses
 * subdivisionType, which setSubdivisionType derives from enumName, to decide which parts to show.
 * Parceling carries only the names, ISO code, zip digit count, zip code and city.
 */
package net.cyritia.de.app.mvp.psytest.model.country;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Countries implements Parcelable {

	@SerializedName("enumName")
	public String enumName;

	@SerializedName("localizedName")
	public String localizedName;

	@SerializedName("isoCode")
	public String isoCode;

	@SerializedName("numberOfZipDigits")
	public Integer numberOfZipDigits;

	public District districtVo;
	public Region regionVo;
	public State state;
	public SubdivisionType subdivisionType;

	public String zipCode;
	public   String wgs84Id;
	public   String city;

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. The byte before
	 * numberOfZipDigits is 0 for null and 1 when an int follows. Fields that are not parceled stay
	 * null here, subdivisionType among them.
	 */
	protected Countries(Parcel in) {
		enumName = in.readString();
		localizedName = in.readString();
		isoCode = in.readString();
		if (in.readByte() == 0) {
			numberOfZipDigits = null;
		} else {
			numberOfZipDigits = in.readInt();
		}
		zipCode = in.readString();
		city = in.readString();
	}

	/**
	 * Choosing a state clears the region, and through setRegionVo it also clears the district. Set
	 * the state first, then the region, then the district, or later values are wiped.
	 */
	public void setState(State state) {
		this.state = state;
		setRegionVo(null);
	}

	public void setRegionVo(Region region) {
		this.regionVo = region;
		setDistrictVo(null);
	}

	public void setDistrictVo(District district) {
		this.districtVo = district;
	}

	/**
	 * Must run before toString, which dereferences subdivisionType without a null check.
	 */
	public void setSubdivisionType() {
		this.subdivisionType = SubdivisionType.fromString(this.enumName);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(enumName);
		dest.writeString(localizedName);
		dest.writeString(isoCode);
		if (numberOfZipDigits == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(numberOfZipDigits);
		}
		dest.writeString(zipCode);
		dest.writeString(city);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Countries> CREATOR = new Creator<Countries>() {
		@Override
		public Countries createFromParcel(Parcel in) {
			return new Countries(in);
		}

		@Override
		public Countries[] newArray(int size) {
			return new Countries[size];
		}
	};

	/**
	 * With NONE, zip "1000", city "A" and localizedName "B", this gives "1000, A, B". With
	 * STATES_AND_REGIONS, state "S" and region "R" it gives "S, R, A, B", and the zip is left out
	 * because the type is not NONE.
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		if (subdivisionType == SubdivisionType.NONE && zipCode != null) {
			stringBuilder.append(zipCode).append(", ");
		}

		// When the type reports states, regions or districts, the matching name is appended only
		// when the object and its name are both set.
		if (subdivisionType.hasStates() && state != null && state.name != null)
			stringBuilder.append(state.name).append(", ");
		if (subdivisionType.hasRegions() && regionVo != null && regionVo.name != null) {
			stringBuilder.append(regionVo.name).append(", ");
		}
		if (subdivisionType.hasDistricts() && districtVo != null && districtVo.name != null) {
			stringBuilder.append(districtVo.name).append(", ");
		}
		if (city != null) stringBuilder.append(city).append(", ");
		stringBuilder.append(localizedName);
		return stringBuilder.toString();
	}
}
