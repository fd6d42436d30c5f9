/*
 * Hosts the psytest flow and serves as the view for the injected PsyTestPresenter. On first
 * creation it asks the presenter for the current chapter, and the presenter then drives the screen
 * through the view methods. The chapter intro's continue button swaps in a questions list built
 * from the presenter's groups and title. Answers from the list go back to the presenter to be
 * saved, and the final DONE asks it to post the answers and fetch the next page. A retry button
 * and a progress dialog cover failed and pending requests, and logout from the menu leaves the
 * flow.
 */
package net.cyritia.de.app.mvp.psytest.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.spark.common.BaseActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse;
import net.cyritia.de.app.mvp.psytest.model.RequestData;
import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter;
import net.cyritia.de.app.util.KeyboardUtil;

public class PsyTestActivity extends BaseActivity implements PsyTestMvpView {

    @Inject
    PsyTestPresenter psyTestMvpPresenter;

    private ProgressDialog progressDialog;
    private ChapterQuestionsListFragment questionsListFragment;
    private UiNavigator uiNavigator;
    private Button retryButton;

    /**
     * Routes list events to the presenter. It is reattached in onRestoreInstanceState because the
     * fragment's field is not kept in its arguments.
     */
    private final ChapterQuestionsListFragment.AnswerListener answerListener = new ChapterQuestionsListFragment.AnswerListener() {
        @Override
        public void onAnswerProvided(RequestData answer) {
            PsyTestActivity.this.psyTestMvpPresenter.saveAnswer(answer);
        }

        @Override
        public void onAnswersDone() {
            psyTestMvpPresenter.postAnswersAndRequestNextPage();
        }
    };

    /**
     * Pressing continue on the chapter intro replaces it with the questions list.
     */
    private final View.OnClickListener introContinueListener = v -> showQuestions();

    public static Intent getStartIntent(Context from) {
        return new Intent(from, PsyTestActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, which uses the injected presenter.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
        setContentView(R.layout.activity_psy_test_mvp);

        psyTestMvpPresenter.attachView(this);

        retryButton = findViewById(R.id.btn_retry);
        retryButton.setText(Language.translateKey("signup.payment.try.again"));
        // The button hides itself and repeats the chapter request.
        retryButton.setOnClickListener(view -> {
            retryButton.setVisibility(View.GONE);
            psyTestMvpPresenter.requestCurrentPsyTestChapter();
        });

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("");
        progressDialog.setTitle("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);

        uiNavigator = new UiNavigator(this);

        // Skipped on recreation, when the fragment manager restores the fragments that were shown.
        if (savedInstanceState == null) {
            psyTestMvpPresenter.requestCurrentPsyTestChapter();
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem itemPressed) {
        if (itemPressed.getItemId() == R.id.action_logout) {
            BaseApplication.getInstance().logout();
            uiNavigator.startLoginActivityAfterLogout();
            PsyTestActivity.this.finish();
        }

        return super.onOptionsItemSelected(itemPressed);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The tag matches the one used in showQuestions.
        questionsListFragment = (ChapterQuestionsListFragment) getSupportFragmentManager().findFragmentByTag("ChapterQuestionsListFragment");
        if (questionsListFragment != null) {
            questionsListFragment.answerListener = answerListener;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_logout, menu);
        menu.findItem(R.id.action_logout).setTitle(Language.translateKey("menu.logout"));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity is torn down; the presenter is detached last.
        progressDialog.dismiss();
        super.onDestroy();
        psyTestMvpPresenter.detachView();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showChapterIntro(PsyNextResponse psyChapter) {
        KeyboardUtil.hideKeyboard(this);
        Fragment psyTestListFragment = ChapterIntroFragment.newInstance(psyChapter.id, introContinueListener);

        // commitAllowingStateLoss lets this run after state has been saved, but the change is lost
        // if the activity is then recreated.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, psyTestListFragment, "ChapterIntroFragment")
                .commitAllowingStateLoss();

        // Logs a register_step event carrying the chapter id, for example STEP_3.
        BaseApplication.getInstance().firebaseEvent(getContext(), "register_step", "content_type", "STEP_" + psyChapter.id);
    }

    @Override
    public void showServerError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNextPage() {
        // Leaves the flow for the matches screen and closes this activity.
        uiNavigator.showMatches(null, true);
        finish();
    }

    @Override
    public void showRetry() {
        // Hides the list if one is shown, so only the retry button remains.
        if (questionsListFragment != null && questionsListFragment.getView() != null) {
            questionsListFragment.getView().setVisibility(View.GONE);
        }
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setErrorMessageForField(String fieldId, String errorMessage) {
        // Requires showQuestions to have run first; before that the field is null.
        questionsListFragment.setErrorMessageAndScrollToField(fieldId, errorMessage);
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void showQuestions() {
        // Each call builds a new list fragment from the presenter's current groups and title.
        questionsListFragment = ChapterQuestionsListFragment.newInstance(psyTestMvpPresenter.getChapterQuestionGroups(),
                psyTestMvpPresenter.getPageTitle());
        questionsListFragment.answerListener = answerListener;

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

        trans.setCustomAnimations(
                R.anim.psytest_slide_in_bottom,  // enter
                R.anim.psytest_slide_out_bottom  // exit
        );

        // The list goes on the back stack, so Back returns to the chapter intro.
        trans.replace(R.id.container, questionsListFragment, "ChapterQuestionsListFragment")
                .addToBackStack("ChapterQuestionsListFragment")
                .commit();
    }
}
