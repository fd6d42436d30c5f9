/*
 * The psy test presenter's contract toward its view: it attaches to a PsyTestMvpView, requests the
 * current chapter, collects answers as RequestData, posts them to request the next page, and gives
 * the view that chapter's question groups and page title.
 */
package net.cyritia.de.app.mvp.psytest.presenter;

import java.util.ArrayList;

import net.cyritia.de.app.mvp.psytest.model.Group;
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse;
import net.cyritia.de.app.mvp.psytest.model.RequestData;
import net.cyritia.de.app.mvp.psytest.view.PsyTestMvpView;

public interface PsyTestMvpPresenter {

    void attachView(PsyTestMvpView mvpView);

    void detachView();

    void requestCurrentPsyTestChapter();

    void saveAnswer(RequestData answers);

    void postAnswersAndRequestNextPage();

    ArrayList<Group> getChapterQuestionGroups();

    String getPageTitle();

    void onChapterReceived(PsyNextResponse chapter);

    boolean isValidChapter(PsyNextResponse chapter);
}
