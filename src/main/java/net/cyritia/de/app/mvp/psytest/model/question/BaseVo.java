/*
 * Holds one question, its position and a RequestData answer record that the constructor builds
 * once. Each answer change rewrites that record and hands it to the listener.
 */
package net.cyritia.de.app.mvp.psytest.model.question;

import net.cyritia.de.app.mvp.psytest.model.Question;
import net.cyritia.de.app.mvp.psytest.model.RequestData;

/**
 * Base value object for all questions
 */
public class BaseVo
{
    public Question question;
    public int position;
    ValueChangeListener valueChangeListener;
    RequestData requestData;

    public BaseVo(Question question, int position, ValueChangeListener valueChangeListener, String parameterType)
    {
        this.question = question;
        this.valueChangeListener = valueChangeListener;
        this.position = position;
        this.requestData = new RequestData(position, question, parameterType);
    }

    /**
     * Falls back to a listener that does nothing, so onValueChanged can notify without a null
     * check.
     */
    private ValueChangeListener getValueChangeListener()
    {
        return valueChangeListener != null ? valueChangeListener : new ValueChangeListener()
        {
            @Override
            public void onValueChanged(RequestData value){}
        };
    }

    /**
     * Updates the same RequestData in place and passes that one instance on every call. The given
     * position replaces the record's position but leaves the public position field unchanged.
     */
    public void onValueChanged(Object value, int position)
    {
        if (requestData != null)
        {
            requestData.position = position;
            requestData.answerValues = value;
        }
        getValueChangeListener().onValueChanged(requestData);
    }

    public interface ValueChangeListener
    {
        void onValueChanged(RequestData value);
    }
}
