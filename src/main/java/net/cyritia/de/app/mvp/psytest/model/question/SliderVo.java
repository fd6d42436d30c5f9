/*
 * Wraps a question with parameter type "a", sent under "a[questionKey]", and exposes the SLIDER_7
 * type constant.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class SliderVo extends BaseVo
{
    public final static String TYPE_SLIDER_7 = "SLIDER_7";
    public final static String PARAMETER_TYPE = "a";

    public SliderVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
