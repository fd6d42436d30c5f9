// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.zendesk.logger.Logger;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;

/**
 * The support service, which can't be had here: it keeps the requests sent to it in memory, per
 * requester (the identity set on Zendesk), and answers each through the callback, on the main thread
 * after the call returns. A request needs a description, as on the real service.
 */
public enum Support {
    INSTANCE;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Request>> requests = new HashMap<>();
    private ProviderStore providerStore;
    private Zendesk zendesk;
    private int created;

    /** The providers exist only once the given Zendesk instance is initialised. */
    public void init(Zendesk zendesk) {
        if (zendesk.isInitialized()) {
            this.zendesk = zendesk;
            providerStore = () -> requestProvider;
        }
    }

    /**
     * The requester of the identity set now: for a JWT identity (Base64 JSON of appdomain and the
     * app's access token) the member its token names in that app domain, else the device's anonymous
     * user.
     */
    private List<Request> requestsOfRequester() {
        String requester = "anonymous";
        if (zendesk.getIdentity() instanceof JwtIdentity) {
            requester = ((JwtIdentity) zendesk.getIdentity()).getJwtUserIdentifier();
            try {
                JSONObject identity = new JSONObject(decode(requester, Base64.DEFAULT));
                JSONObject token = new JSONObject(decode(identity.getString("jwt").split("\\.")[1], Base64.URL_SAFE));
                requester = identity.optString("appdomain") + "/" + token.getString("sub");
            } catch (JSONException | RuntimeException e) {
                // not a token the app issues: the identifier itself names the requester
            }
        }
        return requests.computeIfAbsent(requester, r -> new ArrayList<>());
    }

    private static String decode(String base64, int flags) {
        return new String(Base64.decode(base64, flags), StandardCharsets.UTF_8);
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
                List<Request> mine = requestsOfRequester();
                request = new Request(String.valueOf(++created), createRequest);
                mine.add(request);
            }
            Logger.d("Support", "Request " + request.getId() + " created: " + request.getSubject());
            mainHandler.post(() -> callback.onSuccess(request));
        }

        @Override
        public void getAllRequests(ZendeskCallback<List<Request>> callback) {
            List<Request> copy;
            synchronized (requests) {
                copy = new ArrayList<>(requestsOfRequester());
            }
            mainHandler.post(() -> callback.onSuccess(copy));
        }
    };
}
