/*
 * Holds the registration form state both as a data-binding observable and as the JSON request
 * body, with Gson names on the public fields sent to the server. Setters used by the layout call
 * notifyPropertyChanged so bound views refresh, and some locale setters also overwrite the
 * serialized locale field through setEmsLocale. Country and language are kept as Locale objects,
 * apart from the string sent to the server, and two flags control whether the country and language
 * choosers are shown.
 */
package net.cyritia.de.app.mvp.registration.model;

import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import net.cyritia.de.app.BR;
import net.cyritia.de.app.R;

public class RegisterRequestModel extends BaseObservable {

    @SerializedName("login")
    public Boolean login = true;

    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;


    @SerializedName("hcaptchaResponse")
    public String hcaptchaToken = "";

    @SerializedName("locale")
    public String locale;

    private Locale localeCountry;
    private Locale localeLang;
    private boolean showCountry;
    private boolean showLanguage;


    /**
     * Both pickers start at the default Locale and hidden, the searched gender starts as "m" and
     * the own gender as "f". Email, password and locale stay null.
     */
    public RegisterRequestModel() {
        this.localeCountry = Locale.getDefault();
        this.localeLang = Locale.getDefault();
        showCountry = false;
        showLanguage = false;

        this.setsGender("m");
        this.setGender("f");


    }

    /**
     * email must be non-null because it is lowercased here. A null locale falls back to the
     * default Locale's country code, for example "DE".
     */
    public RegisterRequestModel(String email, String password, String locale) {

        this.email = email.toLowerCase();
        this.password = password;
        this.locale = locale;

        if (locale == null) this.locale = Locale.getDefault().getCountry();

    }


    /**
     * Unlike the three-argument constructor, a null locale is stored as null here.
     */
    public RegisterRequestModel(String email, String password, String gender, String searchGender, String locale) {

        this.email = email.toLowerCase();
        this.gender = gender;
        this.password = password;
        this.sGender = searchGender;

        this.locale = locale;
    }

    @Bindable
    public String getLocaleCountry() {
        // Returns the country lowercased, so Locale("de", "AT") yields "at".
        return localeCountry.getCountry().toLowerCase();
    }

    public void setLocaleCountry(Locale localeCountry) {

        // The serialized locale receives only the country code, for example "AT", not language and
        // country together.
        this.setEmsLocale(localeCountry.getCountry());
        this.localeCountry = localeCountry;
        notifyPropertyChanged(BR.localeCountry);
        notifyPropertyChanged(BR.countries);

    }

    /**
     * The input must contain an underscore: "de_at" becomes Locale("de", "AT"), while setEmsLocale
     * stores the whole unsplit "de_at" for the server.
     */
    public void setLocaleCountry(String localeCountry) {
        this.setEmsLocale(localeCountry);
        this.localeCountry = new Locale(localeCountry.split("_")[0].toLowerCase(), localeCountry.split("_")[1].toUpperCase());
        notifyPropertyChanged(BR.localeCountry);
        notifyPropertyChanged(BR.countries);
    }

    public String getEmsLocale() {return this.locale;}
    public void setEmsLocale(String countryCode) {
        this.locale = countryCode;
        Log.d("setEmsLocale", this.locale);
    }

    @Bindable
    public String getLocaleLang() {
        return localeLang.getLanguage().toLowerCase();
    }

    public void setLocaleLang(String locale) {
        this.setEmsLocale(locale);
        // Parses the same way as the string overload of setLocaleCountry, so the same underscore
        // format is required.
        this.localeLang = new Locale(locale.split("_")[0].toLowerCase(), locale.split("_")[1].toUpperCase());
        notifyPropertyChanged(28);
        notifyPropertyChanged(BR.language);
    }

    /**
     * Unlike the string overload, this one leaves the serialized locale unchanged.
     */
    public void setLocaleLang(Locale localeLang) {
        this.localeLang = localeLang;
        notifyPropertyChanged(28);
        notifyPropertyChanged(BR.language);
    }

    @Bindable
    public boolean isCountries() {
        return showCountry;
    }

    @Bindable
    public boolean isLanguage() {
        return showLanguage;
    }

    /**
     * The notifyChange after the specific notification refreshes every bound property, not only
     * the countries flag.
     */
    public void setShowCountry(boolean showCountry) {
        this.showCountry = showCountry;
        notifyPropertyChanged(BR.countries);
        notifyChange();
    }

    public void setShowLanguage(boolean showLanguage) {
        this.showLanguage = showLanguage;
        notifyPropertyChanged(BR.language);
        notifyChange();
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        // Lowercasing means a null email throws here, and any email set through this setter is
        // stored in lowercase.
        this.email = email.toLowerCase();
        notifyPropertyChanged(BR.email);

    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @SerializedName("gender")
    public String gender;

    /**
     * Any view other than the female radio button maps to "m".
     */
    public void onGenderChanged(View v) {

        this.setGender((v.getId() == R.id.radio_gender_female)? "f":"m");

    }

    public void onSearchGenderChanged(View v) {

        this.setsGender((v.getId() == R.id.radio_search_gender_female)? "f":"m");
    }

    @SerializedName("searchGender")
    public String sGender;

    @Bindable
    public String getsGender(){
        return sGender;
    }

    public void setsGender(String mgender) {
        this.sGender = mgender;
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String mgender) {
        this.gender = mgender;
    }
}
