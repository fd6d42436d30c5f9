/*
 * Gson-mapped country entry holding ISO code, enum name, localized name and a boxed
 * numberOfZipDigits that stays null when the JSON omits it.
 */
package net.cyritia.de.app.mvp.psytest.model.country;

import com.google.gson.annotations.SerializedName;

public class CountriesWithoutZipcode {
    @SerializedName("isoCode")
    public String isoCode;
    @SerializedName("enumName")
    public String enumName;
    @SerializedName("localizedName")
    public String localizedName;
    @SerializedName("numberOfZipDigits")
    public Integer numberOfZipDigits;
}
