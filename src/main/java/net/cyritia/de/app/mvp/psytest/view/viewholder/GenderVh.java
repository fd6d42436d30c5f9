/*
 * Binds a gender question as two icon buttons and reports the chosen one's answer key to the item.
 * A bind draws both buttons in their inactive style and tags each with its answer key. A click
 * redraws both buttons so only the clicked one shows the active background and a white icon, then
 * calls onValueChanged. The question must have at least two answers: index 0 belongs to the male
 * button and index 1 to the female button.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import de.fentemex.android.icondroid.FontDrawable;
import de.fentemex.android.icondroid.icon.FontEliteSingles;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.question.GenderVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class GenderVh extends EfficientViewHolder<GenderVo> {

    private static final int FONT_SIZE = 40;

    @BindView(R.id.register_btn_male)
    ImageButton registerMaleButton;

    @BindView(R.id.register_btn_female)
    ImageButton registerFemaleButton;

    @BindView(R.id.textView)
    TextView textView;

    private GenderVo data;

    public GenderVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, GenderVo data) {
        this.data = data;
        itemView.setContentDescription(data.question.key);
        itemView.setTag(data.question.key);

        TranslationAdapter.setTextUpdate(textView, data.question.key);

        // Every bind draws both buttons as unselected, so a recycled row shows no selection until
        // a button in it is clicked.
        Drawable maleDrawable = new FontDrawable(getContext(), FontEliteSingles.HE, FONT_SIZE, ContextCompat.getColor(getContext(), R.color.realSecondaryColor));
        Drawable femaleDrawable = new FontDrawable(getContext(), FontEliteSingles.SHE, FONT_SIZE, ContextCompat.getColor(getContext(), R.color.realSecondaryColor));

        registerFemaleButton.setBackgroundResource(R.drawable.background_button_gender);
        registerMaleButton.setBackgroundResource(R.drawable.background_button_gender);
        registerFemaleButton.setImageDrawable(femaleDrawable);
        registerMaleButton.setImageDrawable(maleDrawable);
        // Answers with fewer than two entries fail here with an IndexOutOfBoundsException.
        registerFemaleButton.setTag(data.question.answers.get(1).key);
        registerMaleButton.setTag(data.question.answers.get(0).key);
    }

    @OnClick({R.id.register_btn_male, R.id.register_btn_female})
    void onClickGenderButtons(View v) {

        // Only these two ids are bound to this handler, so exactly one of the two flags is true.
        boolean female = v.getId() == R.id.register_btn_female;
        boolean male = v.getId() == R.id.register_btn_male;

        Drawable maleDrawable = new FontDrawable(getContext(), FontEliteSingles.HE, FONT_SIZE, ContextCompat.getColor(getContext(), male ? R.color.white : R.color.realSecondaryColor));
        Drawable femaleDrawable = new FontDrawable(getContext(), FontEliteSingles.SHE, FONT_SIZE, ContextCompat.getColor(getContext(), female ? R.color.white : R.color.realSecondaryColor));

        registerFemaleButton.setImageDrawable(femaleDrawable);
        registerMaleButton.setImageDrawable(maleDrawable);

        // Each button gets the active background only when it is the one clicked; clicking female
        // leaves male false, so the female button becomes active and the male button is reset.
        registerFemaleButton.setBackgroundResource(male ? R.drawable.background_button_gender : R.drawable.background_button_gender_active);
        registerMaleButton.setBackgroundResource(female ? R.drawable.background_button_gender : R.drawable.background_button_gender_active);

        // Sends the key matching the clicked button, index 1 for female and index 0 for male, to
        // the item stored by the last bind.
        String value = female ? data.question.answers.get(1).key : data.question.answers.get(0).key;

        data.onValueChanged(value, data.position);
    }
}
