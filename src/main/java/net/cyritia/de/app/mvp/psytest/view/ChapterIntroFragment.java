/*
 * Shows the intro screen for one psytest chapter. The factory resolves the chapter from its id and
 * keeps the continue-button listener. onCreateView fills in the translated button label, the
 * chapter image loaded through Picasso, a chapter progress bar and the translated title and text.
 * When there is no chapter, the content view is hidden and the hosting PsyTestActivity is asked to
 * show its retry button, so this fragment must be hosted by that activity.
 */
package net.cyritia.de.app.mvp.psytest.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.psytest.model.Chapter;
import net.cyritia.de.app.networking.gson.GsonFactory;

public class ChapterIntroFragment extends Fragment {

    /**
     * Translation key for the continue button label, looked up through Language.translateKey when
     * the view is built.
     */
    private static final String BTN_NEXT = "psytest.break.continue";

    private View.OnClickListener listener;
    private Chapter chapter;

    /**
     * Fragment factory method.
     *
     * @param psyTestStep the id of the current psytest chapter.
     * @param listener    the click listener to use for the {@link #BTN_NEXT "Continue" button}.
     * @return the newly created instance of {@link ChapterIntroFragment}.
     */
    public static Fragment newInstance(int psyTestStep, View.OnClickListener listener) {
        ChapterIntroFragment fragment = new ChapterIntroFragment();

        fragment.listener = listener;
        // If this chapter is null, onCreateView hides the content and switches the host to its
        // retry path instead of filling the views.
        fragment.chapter = Chapter.fromId(psyTestStep);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.psy_fragment_overview, container, false);
        AnalyticsFactory.leaveBreadCrumb("ChapterIntroFragment", "show chapter intro ", GsonFactory.getInstance().toJson(chapter));

        View view = root.findViewById(net.cyritia.de.app.R.id.root);

        if (chapter != null) {
            Button btnNext = root.findViewById(R.id.mBtnPsyNext);
            btnNext.setText(Language.translateKey(BTN_NEXT));
            btnNext.setOnClickListener(listener);

            ImageView imageview = root.findViewById(R.id.imageView);
            Picasso.get()
                    .load(chapter.getImageResource())
                    .into(imageview);

            ProgressBar pbPsyTestOverview = root.findViewById(R.id.pbPsyTestOverview);
            // Progress counts chapters: the maximum is the number of Chapter constants and the
            // value is this chapter's index. For example, index 2 out of 5 constants fills two
            // fifths of the bar.
            pbPsyTestOverview.setMax(Chapter.values().length);
            pbPsyTestOverview.setProgress(chapter.getIndex());

            ((TextView) root.findViewById(R.id.tvPsyTitle)).setText(Language.translateKey(chapter.getTitle()));
            ((TextView) root.findViewById(R.id.tvPsyText)).setText(Language.translateKey(chapter.getText()));
        } else {
            // INVISIBLE hides the content but keeps its space in the layout. The cast requires the
            // host activity to be PsyTestActivity.
            view.setVisibility(View.INVISIBLE);
            ((PsyTestActivity)getActivity()).showRetry();
        }

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
