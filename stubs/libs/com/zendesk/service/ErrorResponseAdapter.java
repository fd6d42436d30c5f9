// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package com.zendesk.service;

/** An ErrorResponse made from a reason, an HTTP status and the body the service sent. */
public class ErrorResponseAdapter implements ErrorResponse {
    private final String reason;
    private final int status;
    private final String responseBody;

    public ErrorResponseAdapter(String reason) {
        this(reason, -1, "");
    }

    public ErrorResponseAdapter(String reason, int status, String responseBody) {
        this.reason = reason;
        this.status = status;
        this.responseBody = responseBody;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getResponseBody() {
        return responseBody;
    }
}
