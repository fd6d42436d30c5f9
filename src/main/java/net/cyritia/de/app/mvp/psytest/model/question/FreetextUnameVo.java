/*
 * Wraps a question with parameter type "f" and, as a ServerErrorHandler, keeps the last server
 * error message given to it.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;
import net.cyritia.de.app.mvp.psytest.model.ServerErrorHandler;

public class FreetextUnameVo extends BaseVo implements ServerErrorHandler
{
    public final static String FREETEXT_UNAME = "FREETEXT_UNAME";
    public final static String PARAMETER_TYPE = "f";

    /**
     * Starts empty, and each setServerError call replaces the previous message.
     */
    public String errorMsg = "";

    public FreetextUnameVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }

    @Override
    public void setServerError(String errorMessage)
    {
        errorMsg = errorMessage;
    }
}
