/*
 * Collects UTF-8 text and raw bytes in an okio buffer, then returns the hex HMAC-SHA256 of
 * everything appended, keyed with the UTF-8 bytes of the secret. Each instance can be used once:
 * generate discards the buffer, and any later append throws IllegalStateException.
 */
package net.cyritia.de.app.networking.security;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.annotation.Nonnull;

import okio.Buffer;
import okio.ByteString;

public class SecurityHeaderGenerator {
    private Buffer byteOutput = new Buffer();

    public void append(String string) {
        Objects.requireNonNull(string);
        append(string.getBytes(StandardCharsets.UTF_8));
    }

    public void append(byte[] byteArray) {
        Objects.requireNonNull(byteArray);
        if (byteOutput == null) {
            throw new IllegalStateException();
        }

        byteOutput.write(byteArray, 0, byteArray.length);
    }

    @Nonnull
    public String generate(String secret) {
        try {
            return byteOutput.hmacSha256(ByteString.encodeUtf8(secret)).hex();
        } finally {
            byteOutput = null;
        }
    }
}
