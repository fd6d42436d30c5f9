/*
 * Wraps a question with parameter type "f", so the presenter keys its value by question and first
 * answer key, and exposes one free-text type constant.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class FreetextOccupationVo extends BaseVo
{
    public final static String TYPE_FREETEXT_OCCUPATION = "FREETEXT_OCCUPATION";
    public static final String PARAMETER_TYPE = "f";

    public FreetextOccupationVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
