/*
 * Wraps a question with parameter type "a", which the presenter sends under "a[questionKey]", and
 * exposes the DROPDOWN_SINGLE type constant.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class DropdownVo extends BaseVo
{
    public final static String TYPE_DROPDOWN_SINGLE = "DROPDOWN_SINGLE";
    public final static String PARAMETER_TYPE = "a";

    public DropdownVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
