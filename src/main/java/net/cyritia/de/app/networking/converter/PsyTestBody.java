package net.cyritia.de.app.networking.converter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds an application/x-www-form-urlencoded body in which a name may repeat (one entry per
 * value of a multi-value answer), in the order the entries were put. With encoded = false the
 * names and values given are plain text and are URL-encoded here; with true they are taken as
 * already encoded.
 */
public class PsyTestBody {

    private final boolean encoded;
    private final List<String> entries = new ArrayList<>();

    public PsyTestBody(boolean encoded) {
        this.encoded = encoded;
    }

    public PsyTestBody put(String name, String value) {
        entries.add(encode(name) + "=" + encode(value == null ? "" : value));
        return this;
    }

    private String encode(String text) {
        if (encoded) {
            return text;
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError("UTF-8 is always supported", e);
        }
    }

    /**
     * The form body, e.g. "a%5Bq1%5D=yes&a%5Bq2%5D=1&a%5Bq2%5D=2".
     */
    @Override
    public String toString() {
        return String.join("&", entries);
    }
}
