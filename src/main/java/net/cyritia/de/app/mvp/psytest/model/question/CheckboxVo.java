/*
 * Wraps a question with parameter type "a", which the presenter sends under an "a[questionKey]"
 * key, and exposes one checkbox type constant.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class CheckboxVo extends BaseVo
{
    public static final String TYPE_CHECKBOX_2_COLUMN_NO_PREFERENCE = "CHECKBOX_2_COLUMN_NO_PREFERENCE";
    public final static String PARAMETER_TYPE = "a";

    public CheckboxVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
