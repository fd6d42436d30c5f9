/*
 * Plain data holder for a relation's id and name, three key strings, a balance and a costs value
 * that starts at 2. getUrl derives a profile image URL from the relation id.
 */
package net.cyritia.de.app.mvp.message;

import net.cyritia.de.app.BaseApplication;

public class CoinsModel {

    public Integer costs = 2;
    public long relationId;
    public String username;
    public String keyTitle;
    public String keyText;
    public String keyButton;
    public Integer balance;

    public CoinsModel(long relationId, String username, String keyTitle, String keyText, String keyButton, Integer balance) {
        this.relationId = relationId;
        this.username = username;
        this.keyTitle = keyTitle;
        this.keyText = keyText;
        this.keyButton = keyButton;
        this.balance = balance;
    }

    /**
     * The arguments 3 and false are passed to getProfileImageUrl unchanged for every instance, so
     * only relationId varies the result.
     */
    public String getUrl() {
        return BaseApplication.getInstance().getProfileImageUrl(relationId, 3, false);
    }
}
