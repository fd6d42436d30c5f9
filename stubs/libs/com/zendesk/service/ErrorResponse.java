// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();

    int getStatus();

    String getResponseBody();
}
