/*
 * Wraps a question with parameter type "f", which the presenter sends under an
 * "f[questionKey.firstAnswerKey]" key, and exposes a VALIDATE_ADDRESS constant.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;

public class DropdownCountryVo extends BaseVo
{
    public final static String VALIDATE_ADDRESS = "VALIDATE_ADDRESS";
    public final static String PARAMETER_TYPE = "f";

    public DropdownCountryVo(Question question, int position, ValueChangeListener valueChangeListener)
    {
        super(question, position, valueChangeListener, PARAMETER_TYPE);
    }
}
