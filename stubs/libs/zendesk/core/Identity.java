// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.core;

/** Who the support requests are filed for. */
public interface Identity {
}
