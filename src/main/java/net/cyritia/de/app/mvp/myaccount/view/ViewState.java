package net.cyritia.de.app.mvp.myaccount.view;

/**
 * States of an account form: filled in, being sent, done.
 */
public enum ViewState {
    FORM,
    SUBMITTING,
    SUCCESS
}
