/*
 * Holds the translation keys for an announcement's title, text and button label, plus the drawable
 * resource shown with it, all fixed by the constructor.
 */
package net.cyritia.de.app.mvp.inbox.model;

import android.support.annotation.DrawableRes;

public class AnnounceCoinsModel {
    public String keyTitle;
    public String keyText;
    public String keyButton;
    @DrawableRes
    public int drawableRes;

    public AnnounceCoinsModel(final String keyTitle, final String keyText, final String keyButton, @DrawableRes final int drawableRes) {
        this.keyTitle = keyTitle;
        this.keyText = keyText;
        this.keyButton = keyButton;
        this.drawableRes = drawableRes;
    }
}
