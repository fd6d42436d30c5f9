/*
 * Downloads the translations for one locale, rejects an empty result, stores it through
 * LanguageStorage and then swaps it into the shared Language dictionary. The optional listener is
 * told when the attempt ends, whether it succeeded or failed.
 */
package net.cyritia.de.app.language;

import java.util.HashMap;

import net.cyritia.de.app.networking.factory.EmsApi;

import retrofit2.Response;

public class LanguageUpdater {

    private final EmsApi languageService;
    private final LanguageStorage languageStorage = new LanguageStorage();
    private final String locale;
    /**
     * Optional; while it is null, a finished update notifies no one.
     */
    private OnUpdateListener updateListener;

    public LanguageUpdater(String locale, EmsApi emsApi) {
        this.locale = locale;
        languageService = emsApi;
    }

    public LanguageUpdater setUpdateListener(OnUpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public void downloadUpdates() {
        // The two success steps run in order, so an empty body is rejected before saveTranslations
        // can overwrite the cached file. The AssertionError then ends the chain in the error
        // handler, which only notifies the listener.
        languageService
                .translations(locale)
                .doOnSuccess(this::assertHasContent)
                .doOnSuccess(response -> languageStorage.saveTranslations(response, locale))
                .map(Response::body)
                .subscribe(this::replaceInMemoryTranslations, e -> {
                    if (updateListener != null) {
                        updateListener.updateFinished();
                    }
                });
    }

    private void assertHasContent(Response<HashMap<String, String>> response) {
        if (response.body().size() == 0) {
            throw new AssertionError("No content");
        }
    }

    private void replaceInMemoryTranslations(HashMap<String, String> newTranslations) {
        Language.getInstance().dictionary = newTranslations;
        if (updateListener != null) {
            updateListener.updateFinished();
        }
    }

    public interface OnUpdateListener {

        void updateFinished();
    }
}
