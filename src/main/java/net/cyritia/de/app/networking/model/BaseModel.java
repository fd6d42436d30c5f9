package net.cyritia.de.app.networking.model;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The plain result of a backend call: whether it succeeded and, if not, the errors keyed by field
 * or cause (for example "a" asks for an app update, "u" carries a URL). BaseCallback also builds
 * one from an error body, keeping the raw text when that body is not JSON it knows.
 */
public class BaseModel {

    public boolean success;
    @Nullable
    public Map<String, String> errors;
    /**
     * Never sent or parsed; only filled locally from an unreadable error body.
     */
    @Nullable
    public transient String rawErrorBody;

    public boolean isSuccess() {
        return success;
    }

    @Nullable
    public Map<String, String> getErrors() {
        return errors;
    }

    @Nullable
    public String getRawErrorBody() {
        return rawErrorBody;
    }
}
