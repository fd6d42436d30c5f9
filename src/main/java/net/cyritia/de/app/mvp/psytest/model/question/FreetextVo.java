/*
 * Wraps a question with parameter type "f", which the presenter keys by question and first answer
 * key. Two free-text type constants share this one class.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class FreetextVo extends BaseVo
{
    public final static String TYPE_FREETEXT = "FREETEXT";
    public final static String TYPE_FREETEXT_WHOLE_PAGE = "FREETEXT_WHOLE_PAGE";
    public static final String PARAMETER_TYPE = "f";

    public FreetextVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
