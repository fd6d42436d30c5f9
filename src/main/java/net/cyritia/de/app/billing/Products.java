package net.cyritia.de.app.billing;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's subscription offer for this app (EmsApi.getProducts). Absent in the answer: empty.
 */
public class Products {

    public List<Product> products = new ArrayList<>();
}
