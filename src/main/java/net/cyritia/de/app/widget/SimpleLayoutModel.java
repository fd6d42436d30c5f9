/*
 * Pairs a layout resource id with the SimpleViewModel variable assignments that
 * SimpleBindingViewPagerAdapter binds into that layout to build a page. The single-model
 * constructor also stores that model in bindingModel, while the varargs constructor leaves it
 * null.
 */
package net.cyritia.de.app.widget;

import java.util.ArrayList;
import java.util.Arrays;

public class SimpleLayoutModel extends ArrayList<SimpleViewModel> {

    public int layoutId;
    public Object bindingModel;

    public SimpleLayoutModel() {
    }

    public SimpleLayoutModel(int layoutId, SimpleViewModel... bindingModels) {
        this.layoutId = layoutId;
        addAll(Arrays.asList(bindingModels));
    }

    public SimpleLayoutModel(int layoutId, SimpleViewModel bindingModel) {
        this.layoutId = layoutId;
        this.bindingModel = bindingModel;
        add(bindingModel);
    }
}
