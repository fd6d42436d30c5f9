package net.cyritia.de.app.mvp.psytest.view;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse;

/**
 * The psy test screen as the presenter drives it.
 */
public interface PsyTestMvpView extends MvpView {

    void showProgress();

    void hideProgress();

    void showChapterIntro(PsyNextResponse psyChapter);

    void showServerError(String msg);

    /**
     * The test is finished; the app goes on to the matches.
     */
    void showNextPage();

    void showRetry();

    void setErrorMessageForField(String fieldId, String errorMessage);
}
