package net.cyritia.de.app.mvp.psytest.model;

/**
 * A question item that can show an error the server reported for its field.
 */
public interface ServerErrorHandler {

	void setServerError(String errorMessage);
}
