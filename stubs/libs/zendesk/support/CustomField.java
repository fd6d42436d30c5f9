// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.support;

import java.io.Serializable;

/** The value of one ticket field of a ticket form. */
public class CustomField implements Serializable {
    private final Long id;
    private final Object value;

    public CustomField(Long id, Object value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }
}
