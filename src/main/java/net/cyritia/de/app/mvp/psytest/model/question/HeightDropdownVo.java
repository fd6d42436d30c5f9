/*
 * Wraps a question with parameter type "f", so the presenter keys its value by question and first
 * answer key, and exposes one height type constant.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class HeightDropdownVo extends BaseVo
{
    public final static String TYPE_DROPDOWN_HEIGHT_SINGLE_VALUE = "HEIGHT_SINGLE_VALUE";
    public final static String PARAMETER_TYPE = "f";

    public HeightDropdownVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
