package net.cyritia.de.app.mvp.deeplink;

/**
 * Where the login screen goes after a successful login: the deep link it was opened with (path
 * and the member it names), or back to the screen below it when one is in the stack.
 */
public class Deeplink {

    private final boolean hasActivityInStack;
    private final String senderId;
    private final String path;

    public Deeplink(boolean hasActivityInStack, String senderId, String path) {
        this.hasActivityInStack = hasActivityInStack;
        this.senderId = senderId;
        this.path = path;
    }

    public boolean hasActivityInStack() {
        return hasActivityInStack;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getPath() {
        return path;
    }

    /**
     * True when the login was opened from a deep link that names a path.
     */
    public boolean hasPath() {
        return path != null && !path.trim().isEmpty();
    }
}
