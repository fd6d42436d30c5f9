// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.logger.Logger;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

import zendesk.core.Zendesk;

/**
 * The support service, which can't be had here: it keeps the requests sent to it in memory and
 * answers each through the callback, on the main thread after the call returns. A request needs a
 * description, as on the real service.
 */
public enum Support {
    INSTANCE;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Request> requests = new ArrayList<>();
    private ProviderStore providerStore;

    /** The providers exist only once the given Zendesk instance is initialised. */
    public void init(Zendesk zendesk) {
        if (zendesk.isInitialized()) {
            providerStore = () -> requestProvider;
        }
    }

    public boolean isInitialized() {
        return providerStore != null;
    }

    /** Null until init succeeded. */
    public ProviderStore provider() {
        return providerStore;
    }

    private final RequestProvider requestProvider = new RequestProvider() {
        @Override
        public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
            String description = createRequest.getDescription();
            if (description == null || description.trim().isEmpty()) {
                mainHandler.post(() -> callback.onError(new ErrorResponseAdapter("Unprocessable Entity", 422,
                        "{\"error\":\"RecordInvalid\",\"details\":{\"description\":[{\"description\":\"Description: cannot be blank\"}]}}")));
                return;
            }
            Request request;
            synchronized (requests) {
                request = new Request(String.valueOf(requests.size() + 1), createRequest);
                requests.add(request);
            }
            Logger.d("Support", "Request " + request.getId() + " created: " + request.getSubject());
            mainHandler.post(() -> callback.onSuccess(request));
        }

        @Override
        public void getAllRequests(ZendeskCallback<List<Request>> callback) {
            List<Request> copy;
            synchronized (requests) {
                copy = new ArrayList<>(requests);
            }
            mainHandler.post(() -> callback.onSuccess(copy));
        }
    };
}
