/*
 * Wraps a question with parameter type "a", sent under "a[questionKey]". It exposes three radio
 * type constants, two of which match GenderVo's values.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class RadioBesideVo extends BaseVo
{
    public static final String TYPE_RADIO_PUSHED = "RADIO_PUSHED_IN_7";
    public static final String TYPE_RADIO_BESIDE = "RADIO_BESIDE";
    public static final String TYPE_RADIO_BESIDE_2_COLUMN = "RADIO_BESIDE_2_COLUMN";
    public final static String PARAMETER_TYPE = "a";

    public RadioBesideVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
