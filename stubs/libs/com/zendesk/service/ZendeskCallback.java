// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package com.zendesk.service;

/** Receives the answer to one request to the support service. */
public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
