package net.cyritia.de.app.billing;

/**
 * A subscription the server offers: its store SKU and how the paywall presents it.
 */
public class Product {

    public String sku;

    public AdditionalParameters additionalParameters = new AdditionalParameters();

    public static class AdditionalParameters {
        /**
         * Saving against the monthly plan, in percent.
         */
        public int offerSaving;
        /**
         * The plan the paywall highlights.
         */
        public boolean preselected;
    }
}
