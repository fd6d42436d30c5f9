/*
 * Adds an X-Checksum header to each outgoing OkHttp request. intercept feeds a fresh
 * SecurityHeaderGenerator first with four named header values, then with the raw body bytes, then
 * asks it to generate the checksum with the key from buildKey. Any exception along the way is sent
 * to Crashlytics and the request goes out without the header.
 */
package net.cyritia.de.app.networking.interceptors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;

import net.cyritia.de.app.networking.security.SecurityHeaderGenerator;
import net.cyritia.de.net.Checksum;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.ByteString;

public class ChecksumHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Holds the original request so the catch block can fall through and send it unchanged.
        Request request = chain.request();
        try {
            SecurityHeaderGenerator securityHeaderGenerator = new SecurityHeaderGenerator();
            appendHeaders(chain, securityHeaderGenerator);
            appendBody(chain, securityHeaderGenerator);

            String checksum = securityHeaderGenerator.generate(buildKey());

            Request.Builder newRequest = chain.request().newBuilder();
            newRequest.addHeader("X-Checksum", checksum);

            request = newRequest.build();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return chain.proceed(request);
    }

    private void appendHeaders(Chain chain, SecurityHeaderGenerator securityHeaderGenerator) {
        // Missing headers are skipped, not appended as empty values, so a request without
        // X-Device-Id feeds only three values.
        List<String> headersToAppend = Arrays.asList(
                "Authorization",
                "X-Appdomain",
                "X-Device-Version",
                "X-Device-Id"
        );

        for (String name : headersToAppend) {
            String value = chain.request().header(name);
            if (value != null) {
                securityHeaderGenerator.append(value);
            }
        }
    }

    private void appendBody(Chain chain, SecurityHeaderGenerator securityHeaderGenerator) throws IOException {
        // Requests without a body, such as a GET, add nothing here.
        RequestBody requestBody = chain.request().body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // The body is copied into a memory buffer so its bytes can be hashed; the rebuilt
            // request still carries the original body.
            requestBody.writeTo(buffer);
            securityHeaderGenerator.append(buffer.readByteArray());
        }
    }

    // XORs the obfuscated secret with the SHA-1 of a fixed string and hex-encodes the result
    private String buildKey() {
        byte[] keyBytes = ByteString.encodeUtf8("APIClientSession").sha1().toByteArray();

        Formatter keyBuilder = new Formatter();
        for (int i = 0; i < Checksum.INSTANCE.getObfuscatedSecretKey().length; i++) {
            // Each XOR result is written in hex with at least two digits, so 0x0a becomes 0a.
            keyBuilder.format("%02x", Checksum.INSTANCE.getObfuscatedSecretKey()[i] ^ keyBytes[i]);
        }
        return keyBuilder.toString();
    }
}
