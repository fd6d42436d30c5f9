/*
 * Maps each question item in the list to a row type, then maps that row type to a view holder
 * class and a layout. The RecyclerView base adapter calls getItemViewType for an item, then passes
 * the returned int to getViewHolderClass and getLayoutResId. The three methods must use the same
 * set of ints: a new question type needs a matching branch in each of them, or binding fails with
 * an IllegalStateException. Item ids come from each item's own position field rather than from its
 * index in the adapter.
 */
package net.cyritia.de.app.mvp.psytest.view;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.question.BaseVo;
import net.cyritia.de.app.mvp.psytest.model.question.BirthdayVo;
import net.cyritia.de.app.mvp.psytest.model.question.ButtonVo;
import net.cyritia.de.app.mvp.psytest.model.question.CheckboxVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownCountryVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownSingleValueVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextOccupationVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextUnameVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextVo;
import net.cyritia.de.app.mvp.psytest.model.question.GenderVo;
import net.cyritia.de.app.mvp.psytest.model.question.HeightDropdownVo;
import net.cyritia.de.app.mvp.psytest.model.question.RadioBesideVo;
import net.cyritia.de.app.mvp.psytest.model.question.SliderVo;
import net.cyritia.de.app.mvp.psytest.view.viewholder.BirthdayVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.ButtonVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.CheckboxVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.DropdownCountryVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.DropdownSingleValueVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.DropdownVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.FreetextOccupationVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.FreetextUnameVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.FreetextVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.GenderVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.HeightDropDownVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.RadioBesideVh;
import net.cyritia.de.app.mvp.psytest.view.viewholder.SliderVh;

public class PsyTestAdapter extends EfficientRecyclerAdapter {

    /**
     * Returns a fixed int for the item's question class; the ints are only compared with each
     * other, in this method and in the two lookups below.
     */
    @Override
    public int getItemViewType(int position) {
        // Checks run top to bottom and the first match wins, so if one of these classes extended
        // another listed here, it would get the type of whichever check comes first.
        if (get(position) instanceof GenderVo) {
            return 2098783937;
        } else if (get(position) instanceof RadioBesideVo) {
            return -1803687682;
        } else if (get(position) instanceof BirthdayVo) {
            return 1852002941;
        } else if (get(position) instanceof SliderVo) {
            return -489962407;
        } else if (get(position) instanceof DropdownVo) {
            return 1707588662;
        } else if (get(position) instanceof DropdownSingleValueVo) {
            return -1752025080;
        } else if (get(position) instanceof FreetextVo) {
            return -754764391;
        } else if (get(position) instanceof FreetextOccupationVo) {
            return 1536568241;
        } else if (get(position) instanceof FreetextUnameVo) {
            return 865043002;
        } else if (get(position) instanceof CheckboxVo) {
            return 1449911001;
        } else if (get(position) instanceof ButtonVo) {
            return 1970608946;
        } else if (get(position) instanceof DropdownCountryVo) {
            return 329933227;
        } else if (get(position) instanceof HeightDropdownVo) {
            return -1991845198;
        } else {
            // Any other item class fails here. A null item matches none of the checks, and the
            // getClass call in the message then throws a NullPointerException instead.
            throw new IllegalStateException("ViewType error: " + get(position).getClass().getName());
        }
    }

    /**
     * Every item must be a BaseVo, or the cast throws a ClassCastException; the id is the item's
     * position field, not the adapter index.
     */
    @Override
    public long getItemId(int position) {
        return ((BaseVo) get(position)).position;
    }

    /**
     * Turns a type from getItemViewType back into the holder class that will be created for the
     * row; an unknown type throws.
     */
    @Override
    public Class<? extends EfficientViewHolder> getViewHolderClass(int viewType) {
        if (viewType == 2098783937) {
            return GenderVh.class;
        } else if (viewType == -1803687682) {
            return RadioBesideVh.class;
        } else if (viewType == 1852002941) {
            return BirthdayVh.class;
        } else if (viewType == -489962407) {
            return SliderVh.class;
        } else if (viewType == 1707588662) {
            return DropdownVh.class;
        } else if (viewType == -1752025080) {
            return DropdownSingleValueVh.class;
        } else if (viewType == -754764391) {
            return FreetextVh.class;
        } else if (viewType == 1536568241) {
            return FreetextOccupationVh.class;
        } else if (viewType == 865043002) {
            return FreetextUnameVh.class;
        } else if (viewType == 1449911001) {
            return CheckboxVh.class;
        } else if (viewType == 1970608946) {
            return ButtonVh.class;
        } else if (viewType == 329933227) {
            return DropdownCountryVh.class;
        } else if (viewType == -1991845198) {
            return HeightDropDownVh.class;
        }
        throw new IllegalStateException("ViewHolderClass error: " + viewType);
    }

    /**
     * Several types share a layout, so the holder class, not the layout, tells rows apart.
     */
    @Override
    public int getLayoutResId(int viewType) {
        if (viewType == 2098783937) {
            return R.layout.psy_gender;
        } else if (viewType == -1803687682) {
            return R.layout.psy_radio_beside;
        } else if (viewType == 1852002941) {
            return R.layout.psy_birthday;
        } else if (viewType == -489962407) {
            return R.layout.psy_slider;
        } else if (viewType == 1707588662) {
            // DropdownVo, DropdownSingleValueVo and HeightDropdownVo rows all inflate the same
            // layout as RadioBesideVo rows; each holder binds the views it needs by id.
            return R.layout.psy_radio_beside;
        } else if (viewType == -1752025080 || viewType == -1991845198) {
            return R.layout.psy_radio_beside;
        } else if (viewType == -754764391) {
            return R.layout.psy_freetext;
        } else if (viewType == 1536568241) {
            return R.layout.psy_freetext_occupation;
        } else if (viewType == 865043002) {
            return R.layout.psy_freetext_uname;
        } else if (viewType == 1449911001) {
            return R.layout.psy_checkbox;
        } else if (viewType == 1970608946) {
            return R.layout.psy_button;
        } else if (viewType == 329933227) {
            return R.layout.psy_country;
        }
        throw new IllegalStateException("LayoutRes error: " + viewType);
    }
}
