// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

/** A request as the support service keeps it. */
public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final List<String> tags;

    Request(String id, CreateRequest request) {
        this.id = id;
        this.subject = request.getSubject();
        this.description = request.getDescription();
        this.tags = request.getTags() == null ? new ArrayList<>() : new ArrayList<>(request.getTags());
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }
}
