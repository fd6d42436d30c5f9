/*
 * Pager adapter that builds each page by inflating the data-binding layout named by a
 * SimpleLayoutModel, setting each of its SimpleViewModel entries on the variable it names, and
 * adding the root view to the pager. That root view is also returned as the page key, so
 * isViewFromObject is an identity check and destroyItem casts the key back to a View to remove it.
 * Titles come from an optional list indexed like the pages; without one, every title is empty.
 */
package net.cyritia.de.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleBindingViewPagerAdapter extends PagerAdapter {

    private final List<SimpleLayoutModel> itemList;
    private final List<String> titleList;
    private final LayoutInflater layoutInflater;

    public SimpleBindingViewPagerAdapter(Context context, SimpleLayoutModel... itemList) {
        this(context, new ArrayList<>(), itemList);
    }

    public SimpleBindingViewPagerAdapter(Context context, List<String> titleList, SimpleLayoutModel... itemList) {
        // Arrays.asList gives a fixed-size list over the varargs array, so the page count cannot
        // change through this list.
        this.itemList = Arrays.asList(itemList);
        this.titleList = titleList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public SimpleBindingViewPagerAdapter(Context context, List<SimpleLayoutModel> itemList) {
        this(context, new ArrayList<>(), itemList);
    }

    public SimpleBindingViewPagerAdapter(Context context, List<String> titleList, List<SimpleLayoutModel> itemList) {
        // Stores the caller's list itself, so later changes to it show up in getCount and in page
        // building.
        this.itemList = itemList;
        this.titleList = titleList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        SimpleLayoutModel simpleLayoutModel = itemList.get(position);
        // A null model slot returns null without inflating or adding any view.
        if (simpleLayoutModel == null) return null;
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, simpleLayoutModel.layoutId, collection, false);
        for (int i = 0; i < simpleLayoutModel.size(); i++) {
            SimpleViewModel simpleViewModel = simpleLayoutModel.get(i);
            viewDataBinding.setVariable(simpleViewModel.bindingId, simpleViewModel.bindingModel);
        }
        collection.addView(viewDataBinding.getRoot());
        // Evaluates the bindings immediately, so the page holds its bound values as soon as it is
        // attached.
        viewDataBinding.executePendingBindings();
        return viewDataBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives every page an empty title; a non-empty list is indexed
        // directly, so it needs an entry for each page.
        return titleList.size() > 0 ? titleList.get(position) : "";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
