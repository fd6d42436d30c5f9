/*
 * Wraps a question with parameter type "f" and exposes the BIRTHDAY type constant.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class BirthdayVo extends BaseVo
{
    public final static String TYPE_BIRTHDAY = "BIRTHDAY";
    public final static String PARAMETER_TYPE = "f";

    public BirthdayVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
