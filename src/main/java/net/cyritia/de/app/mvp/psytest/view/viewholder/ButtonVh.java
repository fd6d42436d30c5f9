/*
 * Row view holder of the page-end button: updateView stores the row's ButtonVo and sets the
 * translated caption, and onFinish later reports the page as done through that stored object.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.view.View;

import com.gc.materialdesign.views.ButtonRectangle;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import butterknife.ButterKnife;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.psytest.model.question.ButtonVo;

/**
 * Last row of a chapter page: its button reports "DONE", which sends the page's answers.
 */
public class ButtonVh extends EfficientViewHolder<ButtonVo> {

    private static final String BTN_NEXT = "psytest.break.continue";

    ButtonRectangle buttonRectangle;

    private ButtonVo data;

    public ButtonVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, ButtonVo data) {
        this.data = data;
        buttonRectangle.setText(Language.translateKey(BTN_NEXT));
    }

    void onFinish() {
        if (data != null) {
            // Passes the row's position with the done signal; before the first updateView data is
            // null and nothing is reported.
            data.onValueChanged(ButtonVo.BUTTON_PAGE_DONE, data.position);
        }
    }
}
