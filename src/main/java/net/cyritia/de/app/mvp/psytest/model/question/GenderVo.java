/*
 * Wraps a question with parameter type "a", sent under "a[questionKey]". Its two radio type
 * strings equal those in RadioBesideVo, and it adds a GENDER constant.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class GenderVo extends BaseVo
{
    public final static String TYPE_RADIO_PUSHED = "RADIO_PUSHED_IN_7";
    public final static String TYPE_RADIO_BESIDE = "RADIO_BESIDE";
    public final static String GENDER = "GENDER";
    public final static String PARAMETER_TYPE = "a";

    public GenderVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
