/*
 * Loads a test chapter from the server, collects the answers the view reports, and posts them as a
 * form-encoded body to get the next chapter. A view must be attached before either request is
 * made. Callbacks touch the view only after checking that it is still attached. Answers build up
 * in userAnswers, keyed by position, until a successful post clears them. The chapter from the
 * latest response backs the group and title getters. Server rejections are split into per-field
 * errors with translated messages, and one special status code routes to the end-of-test path
 * instead of an error.
 */
package net.cyritia.de.app.mvp.psytest.presenter;

import android.util.Log;
import android.util.SparseArray;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.psytest.model.Chapter;
import net.cyritia.de.app.mvp.psytest.model.Group;
import net.cyritia.de.app.mvp.psytest.model.Page;
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse;
import net.cyritia.de.app.mvp.psytest.model.RequestData;
import net.cyritia.de.app.mvp.psytest.view.PsyTestMvpView;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.converter.PsyTestBody;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.elteria.component.android.analytics.BrandConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class PsyTestPresenter implements PsyTestMvpPresenter
{
    private static final String TAG = "PsyTestPresenter";
    private static final String EMPTY_STRING = "";
    /**
     * Prefix for per-field error translation keys; the part of a field id before its first dot is
     * appended to it.
     */
    public static final String PSYTEST_FIELD_ERROR = "psytest.field.error.";
    public static final String PSYTEST_FIELD_ERROR_DEFAULT = "psytest.field.error.default";

    /**
     * Answers keyed by question position; a later answer for the same position replaces the
     * earlier one. SparseArray keeps keys sorted, so the body lists answers in position order.
     */
    public SparseArray<RequestData> userAnswers = new SparseArray<>();

    private final EmsApi psyTestService;
    private final SharedPreferencesUtil sharedPreferences;
    private final UserModelHelper userModelHelper;

    /**
     * Chapter from the last response, stored even when invalid; getChapterQuestionGroups and
     * getPageTitle need a response to have arrived first.
     */
    private PsyNextResponse chapter;
    private PsyTestMvpView psyTestMvpView;

    @Inject
    PsyTestPresenter(EmsApi psyTestService, SharedPreferencesUtil sharedPreferences, UserModelHelper userModelHelper)
    {
        this.psyTestService = psyTestService;
        this.sharedPreferences = sharedPreferences;
        this.userModelHelper = userModelHelper;
    }

    @Override
    public void attachView(PsyTestMvpView mvpView)
    {
        this.psyTestMvpView = mvpView;
    }

    @Override
    public void detachView()
    {
        psyTestMvpView = null;
    }

    @Override
    public void requestCurrentPsyTestChapter()
    {
        // Dereferences the view directly, so attachView must have been called; onChapterReceived
        // hides the progress again.
        psyTestMvpView.showProgress();
        final String gaId = BaseApplication.getInstance().getAdvertisingIdFormatted();
        psyTestService.next(gaId).enqueue(new BaseCallback<PsyNextResponse>()
        {
            @Override
            public void onSuccess(Response<PsyNextResponse> response)
            {
                if (!isViewDetached())
                {
                    onChapterReceived(response.body());
                }
            }

            @Override
            public void onError(ResponseErrorModel errorModel)
            {
                // The error model's own handling runs first, then processServerError chooses
                // between the 562 path and showing an error message.
                if (!isViewDetached())
                {
                    errorModel.handleErrors(psyTestMvpView.getContext());
                    processServerError(errorModel);
                }
            }
        });
    }

    @Override
    public void saveAnswer(RequestData answers)
    {
        // Gender questions also rewrite the stored user model.
        userAnswers.put(answers.position, answers);
        updateUserModelGenders(answers);
    }


    @Override
    public void postAnswersAndRequestNextPage()
    {
        final String gaId = BaseApplication.getInstance().getAdvertisingIdFormatted();
        // Sends every stored answer, not only those of the current page, because userAnswers keeps
        // earlier answers until a post succeeds.
        psyTestService.sendData(getQuestionnaire(), gaId).enqueue(new BaseCallback<PsyNextResponse>()
        {
            @Override
            public void onSuccess(Response<PsyNextResponse> response)
            {
                if (response.body().success)
                {
                    onChapterReceived(response.body());
                    // Clearing happens only on success, so a rejected post keeps the answers for
                    // the next attempt.
                    userAnswers.clear();
                }
                else
                {
                    // The errors value is read again as a JSON object whose keys are field ids.
                    // Each key triggers its own general error plus a field marker.
                    String error = response.body().errors.toString();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObj = (JsonObject) parser.parse(error);
                    for (Map.Entry<String, JsonElement> entry : rootObj.entrySet())
                    {
                        Log.e(TAG, entry.getKey());
                        Log.e(TAG, entry.getValue().getAsString());
                        onAnswersContainErrorResponse(entry.getKey(), getErrorMessageForAnswer(entry.getKey()));
                    }
                }
            }

            @Override
            public void onError(ResponseErrorModel errorModel)
            {
                if (!isViewDetached())
                {
                    errorModel.handleErrors(psyTestMvpView.getContext());
                    processServerError(errorModel);
                }
            }
        });
    }


    @Override
    public ArrayList<Group> getChapterQuestionGroups()
    {
        ArrayList<Group> groups = new ArrayList<>();
        // Flattens the groups of every page into one list, in page order.
        for (Page page : chapter.pages)
        {
            groups.addAll(page.groups);
        }
        return groups;
    }

    @Override
    public String getPageTitle()
    {
        // With an id of 3 and eight Chapter constants this gives "3/7".
        return chapter.id + "/" + (Chapter.values().length - 1);
    }


    private void updateUserModelGenders(RequestData answer)
    {
        // Only these two question keys touch the user model. An answer equal to the first option
        // id becomes "m", and any other value, including null, becomes "f".
        if ("Q1001_USERGENDER".equals(answer.question.key) || "Q1304_SEARCHED_GENDER".equals(answer.question.key))
        {
            UserModel userData = userModelHelper.get();
            if ("Q1001_USERGENDER".equals(answer.question.key))
            {
                userData.gender = "Q1001A1".equals(answer.answerValues) ? "m" : "f";
            }
            else if ("Q1304_SEARCHED_GENDER".equals(answer.question.key))
            {
                userData.searchGender = "Q1304A1".equals(answer.answerValues) ? "m" : "f";
            }
            // Translations are invalidated after saving, and they receive the helper that now
            // holds the new genders.
            userModelHelper.save(userData);
            TranslationAdapter.invalidateTranslations(userModelHelper);
        }
    }

    @Override
    public void onChapterReceived(PsyNextResponse chapter)
    {
        // Dropped entirely when the view is gone, so the chapter field keeps its previous value.
        if (isViewDetached())
        {
            return;
        }
        this.chapter = chapter;
        psyTestMvpView.hideProgress();
        // A null response, or an id that Chapter.fromId does not recognise, shows the retry option
        // instead of the intro.
        if (isValidChapter(this.chapter))
        {
            psyTestMvpView.showChapterIntro(this.chapter);
        }
        else
        {
            psyTestMvpView.showRetry();
        }
    }

    @Override
    public boolean isValidChapter(PsyNextResponse chapter)
    {
        return chapter != null && Chapter.fromId(chapter.id) != null;
    }

    private String getErrorMessageForAnswer(String fieldId)
    {
        // For a field id "Q12.A3" the lookup key is "psytest.field.error.Q12"; an empty
        // translation falls back to the default key.
        String answerId = fieldId.split("\\.")[0];
        String errorMsg = Language.translateKey(PSYTEST_FIELD_ERROR + answerId);
        if (errorMsg.equals(EMPTY_STRING))
        {
            errorMsg = Language.translateKey(PSYTEST_FIELD_ERROR_DEFAULT);
        }
        return errorMsg;
    }

    private void processServerError(BaseCallback.ResponseErrorModel errorModel)
    {
        // Errors without a response stop here; the caller has already run handleErrors.
        if (errorModel == null || errorModel.response == null)
        {
            return;
        }
        // Status 562 tracks the lead event and logs a LEAD event labelled END_ plus a timestamp.
        // It stores that same timestamp under testFinishDate and advances the view instead of
        // showing an error.
        if (errorModel.statusCode == 562)
        {
            Adjust.trackEvent(new AdjustEvent(BrandConfig.INSTANCE.getADJUST_TOKEN_LEAD()));
            long timestamp = new Date().getTime();
            BaseApplication.getInstance().firebaseEvent(psyTestMvpView.getContext(), "LEAD", "content_type", "END_" + timestamp);
            storePsyTestFinishTime(timestamp);
            psyTestMvpView.showNextPage();
        }
        else
        {
            psyTestMvpView.showServerError(errorModel.toString());
        }
    }

    private void storePsyTestFinishTime(long timestamp)
    {
        if (!isViewDetached())
        {
            sharedPreferences.putLong("testFinishDate", timestamp);
        }
    }

    void onAnswersContainErrorResponse(String errorOnAnswer, String message)
    {
        // Each rejected field shows a general error and also marks that field with the same
        // message.
        if (!isViewDetached())
        {
            psyTestMvpView.showServerError("Error: " + message);
            psyTestMvpView.setErrorMessageForField(errorOnAnswer, message);
        }
    }

    private boolean isViewDetached()
    {
        // A view whose context is already null also counts as detached.
        return psyTestMvpView == null || psyTestMvpView.getContext() == null;
    }

    private RequestBody getQuestionnaire()
    {
        PsyTestBody body = new PsyTestBody(false);
        for (int i = 0; i < userAnswers.size(); i++)
        {
            RequestData index = userAnswers.valueAt(i);
            String question;
            // Parameter type "f" keys the value by question and its first answer key, e.g.
            // f[Q12.A3], so the question needs at least one answer; any other type uses a[Q12].
            if (index.parameterType.equals("f"))
            {
                question = "f[" + index.question.key + "." + index.question.answers.get(0).key + "]";
            }
            else
            {
                question = "a[" + index.question.key + "]";
            }
            // null characters are stripped from every answer value before it is sent
            if ((index.answerValues instanceof List) && ((List) index.answerValues).size() > 1)
            {
                List<String> array = new ArrayList<>();
                // Elements must be Strings, or reading them in the loop throws a
                // ClassCastException.
                array.addAll((List<String>) index.answerValues);
                for (int y = 0; y < array.size(); y++)
                {
                    body.put(question, array.get(y).replace("\0", ""));
                }
            }
            else if (index.answerValues instanceof AbstractList && ((List) index.answerValues).size() > 0)
            {
                body.put(question, ((AbstractList) index.answerValues).get(0).toString().replace("\0", ""));
            }
            else
            {
                body.put(question, index.answerValues.toString().replace("\0", ""));
            }
        }
        // The body's string form is sent with the form-urlencoded media type.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), body.toString());
    }
}
