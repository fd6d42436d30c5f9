/*
 * Hides the divider that the base divider decoration would draw for any row whose view holder is a
 * GalleryViewHolder, while every other row keeps its divider.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.mvp.profile.view.viewholder.GalleryViewHolder;
import net.cyritia.de.app.view.recyclerview.decoration.SimpleDividerItemDecoration;

public class ProfileItemDecoration extends SimpleDividerItemDecoration {

    @Override
    protected boolean shouldDrawDividerForView(View view, RecyclerView parent) {
        if (parent.getChildViewHolder(view) instanceof GalleryViewHolder)
            return false;
        else
            return true;
    }

}
