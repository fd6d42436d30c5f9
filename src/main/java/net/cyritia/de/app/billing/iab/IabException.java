package net.cyritia.de.app.billing.iab;

import com.android.vending.billing.util.IabResult;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated IabResult (an error).
 * To get the IAB result that caused this exception to be thrown,
 * call {@link #getResult()}.
 */
public class IabException extends com.android.vending.billing.util.IabException {
    public String sku;
    public String itemType;

    /**
     * When no SKU or item type is given, the fields get placeholder text instead of null.
     */
    public IabException(IabResult r) {
        this(r, "empty sku");
    }

    public IabException(IabResult r, String sku) {
        this(r, sku, "empty item type ");
    }

    public IabException(IabResult r, String sku, String itemType) {
        super(r);
        this.sku = sku;
        this.itemType = itemType;
    }

    /**
     * These constructors leave itemType null, and all but the String-sku one leave sku null.
     */
    public IabException(int response, String message) {
        super(response, message);
    }

    public IabException(String sku, int response, String message) {
        super(response, message);
        this.sku = sku;
    }

    public IabException(IabResult r, Exception cause) {
        super(r, cause);
    }

    public IabException(int response, String message, Exception cause) {
        super(response, message, cause);
    }
}
