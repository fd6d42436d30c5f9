package net.cyritia.de.server;

import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test side of the stand-in server: what other members do through their own apps, a store's
 * confirmation of a payment, and a paid membership as that would give it (only tests confirm
 * payments or make a member premium).
 */
public final class Members {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private Members() {
    }

    public static long id(StandInServer server, String email) {
        synchronized (server.backend()) {
            return server.backend().byEmail(email).id;
        }
    }

    /** A month of premium, paid; returns its end. */
    public static long makePremium(StandInServer server, String email) {
        synchronized (server.backend()) {
            Backend.Member m = server.backend().byEmail(email);
            m.membership = "PREMIUM";
            m.periodStart = System.currentTimeMillis();
            return m.periodEnd = m.periodStart + 30 * 86_400_000L;
        }
    }

    /** The store confirms to the server that the purchase with this token is paid. */
    public static void confirmPayment(StandInServer server, String purchaseToken) {
        synchronized (server.backend()) {
            server.backend().paidOrders.add(purchaseToken);
        }
    }

    /** The member signs in from their own app and writes to another member. */
    public static void sendMessage(StandInServer server, String email, String password, String toEmail, String text)
            throws IOException {
        call(new Request.Builder().url(server.apiUrl() + "secure/message/sendtext").header("Authorization", token(server, email, password))
                .post(new FormBody.Builder().add("r", String.valueOf(id(server, toEmail))).add("m", text).build()).build());
    }

    /** What the member's own app gets from an API path (the payload envelope as JSON text). */
    public static String get(StandInServer server, String email, String password, String path) throws IOException {
        return call(new Request.Builder().url(server.apiUrl() + path).header("Authorization", token(server, email, password)).build());
    }

    private static String token(StandInServer server, String email, String password) throws IOException {
        String login = "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"}";
        return "Bearer " + JsonParser.parseString(call(new Request.Builder().url(server.gatewayUrl() + "auth/login")
                .post(RequestBody.create(login, MediaType.get("application/json"))).build()))
                .getAsJsonObject().get("accessToken").getAsString();
    }

    private static String call(Request request) throws IOException {
        try (Response response = HTTP.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(request.url() + ": " + response.code());
            }
            return response.body().string();
        }
    }
}
