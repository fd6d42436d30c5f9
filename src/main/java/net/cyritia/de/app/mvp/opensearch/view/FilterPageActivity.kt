/*
 * Lets the user pick search filters (distance, age range, last-login window, profile-picture
 * requirement), restores earlier choices from shared preferences and writes them back when the
 * apply button is pressed. onCreate binds and labels the views, installs listeners, then seeds the
 * widgets from stored values. From then on the listeners copy every widget change into the fields
 * distanceValue, minAgeValue, maxAgeValue, loginButtonId and profilePictureId. On apply,
 * updateFilterValues turns those fields into preference entries and logs an analytics event, and
 * the activity finishes with RESULT_OK. The radio groups are handled by child position, so the
 * order of buttons in the layout fixes what each choice means.
 */
package net.cyritia.de.app.mvp.opensearch.view

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar
import javax.inject.Inject
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.util.StringUtils
import net.cyritia.de.app.view.activity.InjectorActivity

class FilterPageActivity : InjectorActivity() {
    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    /**
     * View references stay null until initViews runs, and most later calls use ?. so they do
     * nothing before that.
     */
    private var loginGroup: RadioGroup? = null
    private var profilePictureGroup: RadioGroup? = null
    private var distanceSeekBar: CrystalSeekbar? = null
    private var ageSeekBar: CrystalRangeSeekbar? = null
    private var searchButton: Button? = null
    private var ageInterval: TextView? = null
    private var distanceView: TextView? = null

    /**
     * Working copies of the current selections; they reach preferences only when the apply button
     * is pressed.
     */
    private var distanceValue = 0
    private var minAgeValue = 0
    private var maxAgeValue = 0
    /**
     * Holds the checked button's child index, not its view id: 0 means today, 1 this week,
     * anything else this month (see getLastLoginTimeSelection).
     */
    private var loginButtonId = 0
    /**
     * Child index of the checked profile-picture button: 0 is stored as true, any other index as
     * false.
     */
    private var profilePictureId = 0
    /**
     * Filled from FILTER_AGE_PARAM in adjustInitialValues; 0 means no stored age.
     */
    private var ageValue = 0

    @Inject
    protected lateinit var sharedPreferences: SharedPreferencesUtil


    /**
     * Order matters: the views must be bound before listeners are attached and initial values are
     * pushed into them, or the ?. calls silently do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_page)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_feedback)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = Language.translateKey("search.filter.title")
        initViews()
        initListeners()
        adjustInitialValues()
        // Keeps the age label and the min/max fields in step with the range bar, e.g. dragging to
        // 25..40 shows that interval and stores 25 and 40.
        ageSeekBar?.setOnRangeSeekbarChangeListener { minValue, maxValue ->
            ageInterval?.text =
                StringUtils.getFormattedAgeInterval(minValue.toInt(), maxValue.toInt())
            minAgeValue = minValue.toInt()
            maxAgeValue = maxValue.toInt()
        }

    }

    override fun injectDependencies(component: ApplicationComponent?) {
        component?.inject(this)
    }

    private fun initViews() {
        loginGroup = findViewById(R.id.login_group)
        profilePictureGroup = findViewById(R.id.profile_picture_group)
        distanceSeekBar = findViewById(R.id.distance_seek_bar)
        distanceView = findViewById(R.id.filter_distance_value)
        ageSeekBar = findViewById(R.id.age_seek_bar)
        ageInterval = findViewById(R.id.filter_age_interval)
        searchButton = findViewById(R.id.apply_filters)
        searchButton?.text = Language.translateKey("search.filter.button.title")

        //----------- Translations for labels ----------------------//
        findViewById<TextView>(R.id.filter_page_distance_label).text =
            Language.translateKey("search.filter.distance")
        findViewById<TextView>(R.id.filter_page_age_label).text =
            Language.translateKey("search.filter.age.range")
        findViewById<TextView>(R.id.filter_page_login_label).text =
            Language.translateKey("search.filter.login.status")
        findViewById<RadioButton>(R.id.today_button).text =
            Language.translateKey("search.filter.login.status_Day")
        findViewById<RadioButton>(R.id.this_week_button).text =
            Language.translateKey("search.filter.login.status_Week")
        findViewById<RadioButton>(R.id.this_month_button).text =
            Language.translateKey("search.filter.login.status_Month")
        findViewById<TextView>(R.id.filter_page_profile_pic_label).text =
            Language.translateKey("search.filter.profile.picture")
        findViewById<RadioButton>(R.id.filter_page_yes_button).text =
            Language.translateKey("search.filter.profile.picture_Yes")
        findViewById<RadioButton>(R.id.filter_page_not_button).text =
            Language.translateKey("search.filter.profile.picture_dontCare")
    }

    private fun initListeners() {
        loginGroup?.setOnCheckedChangeListener { radioGroup, _ ->
            handleCheckedButtonColor(radioGroup)
            // indexOfChild gives the checked button's position within the group, which
            // getLastLoginTimeSelection then maps to a day count.
            loginButtonId =
                radioGroup.indexOfChild(radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId))

        }
        profilePictureGroup?.setOnCheckedChangeListener { radioGroup, _ ->
            handleCheckedButtonColor(radioGroup)
            profilePictureId =
                radioGroup.indexOfChild(radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId))
        }

        // The seekbar reports a Number; it is truncated to Int and shown as its bucket label, e.g.
        // 275 shows the distance_3 text.
        distanceSeekBar?.setOnSeekbarChangeListener {
            distanceValue = it.toInt()
            distanceView?.text = adjustDistanceValueSelection(it.toInt())

        }

        // Values are saved before setResult and finish so that the caller sees updated preferences
        // when it gets RESULT_OK.
        searchButton?.setOnClickListener {
            updateFilterValues()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun adjustInitialValues() {
        // Reads FILTER_AGE_PARAM into ageValue. At 0 the bounds are 18..99; otherwise they are ±10
        // around it, e.g. 30 gives 20..40.
        if (sharedPreferences.getInt(FILTER_AGE_PARAM, 0).also { ageValue = it } == 0) {
            ageSeekBar?.setMinValue(18f)?.setMaxValue(99f)?.apply()
        } else {
            ageSeekBar?.setMinValue((ageValue - 10).toFloat())
                ?.setMaxValue((ageValue + 10).toFloat())?.apply()
        }
        // The stored distance is a translated label, not a number; it is mapped back to a slider
        // position. With no stored label the default distance_4 text gives 400.
        distanceSeekBar?.setMinStartValue(
            getDistanceValueCurrentPosition(
                sharedPreferences.getString(
                    FILTER_DISTANCE_LABEL,
                    Language.translateKey("search.filter.distance_4")
                )
            )
        )?.apply()
        distanceView?.text =
            sharedPreferences.getString(
                FILTER_DISTANCE_LABEL,
                Language.translateKey("search.filter.distance_4")
            )

        // Sets the bounds to 18..99 whichever branch ran above, before the stored start values are
        // applied.
        ageSeekBar?.setMinValue(18f)?.setMaxValue(99f)?.apply()

        ageSeekBar?.setMinStartValue(
            sharedPreferences.getInt(
                FILTER_MIN_AGE,
                18
            ).toFloat()
        )
            ?.setMaxStartValue(
                sharedPreferences.getInt(
                    FILTER_MAX_AGE,
                    99
                ).toFloat()
            )
            ?.apply()
        ageInterval?.text =
            StringUtils.getFormattedAgeInterval(
                sharedPreferences.getInt(
                    FILTER_MIN_AGE,
                    18
                ),
                sharedPreferences.getInt(
                    FILTER_MAX_AGE,
                    99
                )
            )

        // Stored day count to radio position, e.g. the default THIS_WEEK_LOGIN (7) gives position
        // 1, whose id is then checked.
        loginGroup?.check(
            loginGroup?.getChildAt(
                getLastLoginCurrentPosition(
                    sharedPreferences.getInt(
                        FILTER_LAST_LOGIN_TIME,
                        THIS_WEEK_LOGIN
                    )
                )
            )!!.id.toInt()
        )
        profilePictureGroup?.check(
            profilePictureGroup?.getChildAt(
                getProfilePictureCurrentPosition(
                    sharedPreferences.getBoolean(
                        FILTER_PROFILE_PICTURE,
                        true
                    )
                )
            )!!.id.toInt()
        )
        // Recolours both groups directly so the restored selection is highlighted on first
        // display.
        handleCheckedButtonColor(loginGroup!!)
        handleCheckedButtonColor(profilePictureGroup!!)

    }

    /**
     * Buckets a distance into five labels: 50–149, 150–249, 250–349 and 350–449 get labels 1 to 4.
     * Anything below 50 or at least 450 falls to distance_5.
     */
    private fun adjustDistanceValueSelection(it: Int): String =
        if (it in 50..149) {
            Language.translateKey("search.filter.distance_1")
        } else if (it in 150..249) {
            Language.translateKey("search.filter.distance_2")
        } else if (it in 250..349) {
            Language.translateKey("search.filter.distance_3")
        } else if (it in 350..449) {
            Language.translateKey("search.filter.distance_4")
        } else {
            Language.translateKey("search.filter.distance_5")
        }

    /**
     * Inverse of adjustDistanceValueSelection: each label maps to a value inside its own bucket,
     * e.g. distance_2 gives 200, which maps back to distance_2. The match is against the current
     * language's translations, and any other string gives 500.
     */
    private fun getDistanceValueCurrentPosition(distance: String) =
        when (distance) {
            Language.translateKey("search.filter.distance_1") -> 100f
            Language.translateKey("search.filter.distance_2") -> 200f
            Language.translateKey("search.filter.distance_3") -> 300f
            Language.translateKey("search.filter.distance_4") -> 400f
            else -> 500f
        }

    /**
     * Any index other than 0 or 1, including -1 when nothing is checked, yields THIS_MONTH_LOGIN.
     */
    private fun getLastLoginTimeSelection() =
        when (loginButtonId) {
            0 -> TODAY_LOGIN
            1 -> THIS_WEEK_LOGIN
            else -> THIS_MONTH_LOGIN
        }

    private fun getProfilePictureSelection() =
        when (profilePictureId) {
            0 -> true
            else -> false
        }

    /**
     * Inverse of getLastLoginTimeSelection; a stored value other than 1 or 7 selects the third
     * button.
     */
    private fun getLastLoginCurrentPosition(time: Int) =
        when (time) {
            TODAY_LOGIN -> 0
            THIS_WEEK_LOGIN -> 1
            else -> 2
        }

    /**
     * true selects the first button and false the second, matching getProfilePictureSelection.
     */
    private fun getProfilePictureCurrentPosition(condition: Boolean) =
        when (condition) {
            true -> 0
            else -> 1
        }

    /**
     * Gives the checked button the secondaryColorDark text colour and every other button the
     * unpressed colour. Each child is cast to RadioButton, so a group holding any other view type
     * throws ClassCastException.
     */
    private fun handleCheckedButtonColor(radioGroup: RadioGroup) {
        val listOfRadioButtons = ArrayList<RadioButton>()
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i) as RadioButton
            listOfRadioButtons.add(radioButton)
        }
        for (radioButton in listOfRadioButtons) {
            if (radioButton.id != radioGroup.checkedRadioButtonId) {
                radioButton.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.filter_button_unpressed_bg
                    )
                )
            } else {
                radioButton.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.secondaryColorDark
                    )
                )
            }
        }
    }

    /**
     * Stores both the raw distance and the label derived from it; on the next start
     * adjustInitialValues restores the slider from the label.
     */
    private fun updateFilterValues() {
        sharedPreferences.putInt(FILTER_DISTANCE_VALUE, distanceValue)
        sharedPreferences.putString(
            FILTER_DISTANCE_LABEL,
            adjustDistanceValueSelection(distanceValue)
        )
        sharedPreferences.putInt(FILTER_MIN_AGE, minAgeValue)
        sharedPreferences.putInt(FILTER_MAX_AGE, maxAgeValue)
        sharedPreferences.putInt(FILTER_LAST_LOGIN_TIME, getLastLoginTimeSelection())
        sharedPreferences.putBoolean(FILTER_PROFILE_PICTURE, getProfilePictureSelection())
        analyticsFactory.logEvent("open_search_filter_list", "content_type", "filter")

    }

    /**
     * TODAY_LOGIN, THIS_WEEK_LOGIN and THIS_MONTH_LOGIN are day counts stored under
     * FILTER_LAST_LOGIN_TIME; the strings are shared-preference keys.
     */
    companion object {
        val TODAY_LOGIN = 1
        val THIS_WEEK_LOGIN = 7
        val THIS_MONTH_LOGIN = 31
        val FILTER_DISTANCE_LABEL = "filterDistanceLabel"
        val FILTER_DISTANCE_VALUE = "filterDistanceValue"
        val FILTER_MIN_AGE = "filterMinAge"
        val FILTER_MAX_AGE = "filterMaxAge"
        val FILTER_LAST_LOGIN_TIME = "filterLastLoginTime"
        val FILTER_PROFILE_PICTURE = "filterProfilePicture"
        val FILTER_AGE_PARAM = "filterAgeParam"
    }
}
