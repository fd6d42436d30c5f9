// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.configurations;

import java.io.Serializable;

/** Settings handed from a builder to the support screen it starts. */
public interface Configuration extends Serializable {
}
