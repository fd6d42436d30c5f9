/*
 * Builds a scrolling questionnaire for one chapter from the question groups in its arguments. Each
 * question becomes a view object chosen by its group's template, and a final button item is
 * appended. Items are revealed one at a time: only the first goes into the adapter at start, and
 * each answer to the last shown item appends the next one, which triggers a delayed scroll to the
 * bottom through the data observer. Answers leave through AnswerListener, which the host must set
 * before any answer arrives. Server errors for a field are mapped back to the matching item by
 * walking the groups in the same order.
 */
package net.cyritia.de.app.mvp.psytest.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.Group;
import net.cyritia.de.app.mvp.psytest.model.Question;
import net.cyritia.de.app.mvp.psytest.model.RequestData;
import net.cyritia.de.app.mvp.psytest.model.ServerErrorHandler;
import net.cyritia.de.app.mvp.psytest.model.question.BaseVo;
import net.cyritia.de.app.mvp.psytest.model.question.BirthdayVo;
import net.cyritia.de.app.mvp.psytest.model.question.ButtonVo;
import net.cyritia.de.app.mvp.psytest.model.question.CheckboxVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownCountryVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownSingleValueVo;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextOccupationVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextUnameVo;
import net.cyritia.de.app.mvp.psytest.model.question.FreetextVo;
import net.cyritia.de.app.mvp.psytest.model.question.GenderVo;
import net.cyritia.de.app.mvp.psytest.model.question.HeightDropdownVo;
import net.cyritia.de.app.mvp.psytest.model.question.RadioBesideVo;
import net.cyritia.de.app.mvp.psytest.model.question.SliderVo;
import net.cyritia.de.app.util.HeightFormatter;
import net.cyritia.de.app.util.KeyboardUtil;
import net.cyritia.de.app.view.recyclerview.decoration.SimpleDividerItemDecoration;

public class ChapterQuestionsListFragment extends Fragment implements BaseVo.ValueChangeListener, BottomScrollListener {

    /**
     * Delay in milliseconds between an insertion into the adapter and the scroll to the bottom.
     */
    private static final int BOTTOM_SCROLL_DELAY_MS = 250;
    private static final String ARGUMENT_GROUPS = "groups";
    private static final String ARGUMENT_TITLE = "title";
    /**
     * Number of off-screen item views the RecyclerView keeps instead of rebinding them.
     */
    private static final int ITEM_CACHE_SIZE = 50;

    private RecyclerView recyclerView;
    private PsyTestAdapter adapter;
    /**
     * Every view object for the chapter in question order, plus the trailing button. The adapter
     * holds only the prefix revealed so far.
     */
    private ArrayList<Object> objects;

    private ProgressBar progressBar;
    /**
     * Highest answered position plus one, so re-answering an earlier question never moves the
     * progress bar back.
     */
    private int totalQuestionsAnswered = 0;
    private static final int NUM_OF_INITIAL_QUESTION_TO_SHOW = 1;

    /**
     * Receives the bottom-scroll requests posted by the insertion observer. It is set to this
     * fragment in onCreateView.
     */
    private BottomScrollListener listener;

    /**
     * Package-visible so the host activity can assign it. onValueChanged calls it without a null
     * check.
     */
    AnswerListener answerListener;

    /**
     * Fragment factory method.
     *
     * @param groups List of question groups received from the server.
     * @param title  the title for the questions list.
     * @return the newly created instance of {@link ChapterQuestionsListFragment}.
     */
    public static ChapterQuestionsListFragment newInstance(ArrayList<Group> groups, String title) {
        Bundle args = new Bundle();
        // The groups are stored serialized and read back through getGroups each time they are
        // needed.
        args.putSerializable(ARGUMENT_GROUPS, groups);
        args.putString(ARGUMENT_TITLE, title);

        ChapterQuestionsListFragment fragment = new ChapterQuestionsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.psy_fragment_item_list, container, false);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        // Must be set before any item is inserted, because the observer calls it without a check.
        setBottomScrollListener(this);

        progressBar = root.findViewById(R.id.progressDeterminate);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.getLayoutManager().setAutoMeasureEnabled(true);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration());
        recyclerView.setItemViewCacheSize(ITEM_CACHE_SIZE);

        adapter = new PsyTestAdapter();
        adapter.setHasStableIds(true);

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Fires when updateData adds the first item and each time onValueChanged appends one.
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // scroll to the bottom after a short delay once new items were inserted.
                new Handler().postDelayed(() -> listener.onBottomScroll(), BOTTOM_SCROLL_DELAY_MS);
            }
        });

        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        // The title comes from the arguments, so it is still there when the fragment is recreated,
        // together with the groups.
        toolbar.setTitle(getArguments().getString(ARGUMENT_TITLE));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // Runs only after recyclerView and progressBar are assigned, because updateData uses both.
        updateData();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the views and adapter makes the null checks in onValueChanged and
        // onBottomScroll skip their work once the view is gone. This includes a scroll still
        // pending from the observer.
        recyclerView = null;
        progressBar = null;

        adapter = null;
        objects = null;
    }

    public void setBottomScrollListener(BottomScrollListener listener) {
        this.listener = listener;
    }

    public void updateData() {
        ArrayList<Group> groups = new ArrayList<>();
        groups.addAll(getGroups());
        objects = new ArrayList<>();

        // index is the question's position across all groups. For example, two groups of 3 and 2
        // questions give positions 0 to 4, and the button item gets 5.
        int index = 0;
        for (Group group : groups) {
            for (Question question : group.questions) {
                // A template not listed here adds no item, but index still advances.
                switch (group.template) {
                    case "BIRTHDAY":
                        objects.add(new BirthdayVo(question, index, this));
                        break;
                    case "DROPDOWN_SINGLE":
                        objects.add(new DropdownVo(question, index, this));
                        break;
                    case "RADIO_BESIDE":
                    case "RADIO_BESIDE_2_COLUMN":
                        // Radio groups whose first answer has type GENDER get the gender view.
                        // Reading answers.get(0) requires every question in these groups to have
                        // at least one answer.
                        if (question.answers.get(0).type != null && question.answers.get(0).type.equals("GENDER")) {
                            objects.add(new GenderVo(question, index, this));
                        } else {
                            objects.add(new RadioBesideVo(question, index, this));
                        }
                        break;
                    case "RADIO_PUSHED_IN_7":
                    case "SLIDER_7":
                        objects.add(new SliderVo(question, index, this));
                        break;
                    case "FREETEXT_UNAME":
                        objects.add(new FreetextUnameVo(question, index, this));
                        break;
                    case "FREETEXT_OCCUPATION":
                        objects.add(new FreetextOccupationVo(question, index, this));
                        break;
                    case "VALIDATE_ADDRESS":
                        objects.add(new DropdownCountryVo(question, index, this));
                        break;
                    case "DROPDOWN_SINGLE_VALUE":
                        // The height question gets its own dropdown. Its answer is converted to
                        // centimetres in onValueChanged.
                        if (question.key.equals("Q1010_USER_HEIGHT")) {
                            objects.add(new HeightDropdownVo(question, index, this));
                        } else {
                            objects.add(new DropdownSingleValueVo(question, index, this));
                        }
                        break;
                    case "CHECKBOX_2_COLUMN_NO_PREFERENCE":
                        objects.add(new CheckboxVo(question, index, this));
                        break;
                    case "FREETEXT_WHOLE_PAGE":
                    case "FREETEXT":
                        objects.add(new FreetextVo(question, index, this));
                        break;
                }
                index++;
            }
        }
        // The last item carries the button, and its value DONE ends the chapter.
        objects.add(new ButtonVo(index, this));
        recyclerView.setAdapter(adapter);

        // Only the first item is shown at start; the rest arrive one per answer. The button item
        // guarantees that objects holds at least this one element.
        int size = NUM_OF_INITIAL_QUESTION_TO_SHOW;
        for (int i = 0; i < size; i++) {
            adapter.add(objects.get(i));
        }
        // The maximum counts the button item too. For example, 5 questions give a maximum of 6,
        // and answering all of them fills 5 of 6.
        progressBar.setMax(objects.size());
        progressBar.setProgress(0);
    }

    @Override
    public void onValueChanged(RequestData value) {
        // Hides the keyboard on every value change, including DONE.
        KeyboardUtil.hideKeyboard(getActivity());

        // DONE from the button item hands control to the host and skips the progress update and
        // the reveal step.
        if (value.answerValues.equals("DONE")) {
            answerListener.onAnswersDone();
            return;
        }
        if (value.question.key.equals("Q1010_USER_HEIGHT")) {
            // Height answers arrive as a formatted string and are replaced by HeightFormatter's
            // centimetre form before being passed on.
            value.answerValues = new HeightFormatter(Locale.getDefault()).formatToCm((String) value.answerValues);
            answerListener.onAnswerProvided(value);
        } else {
            answerListener.onAnswerProvided(value);
        }

        totalQuestionsAnswered = Math.max(value.position + 1, totalQuestionsAnswered);

        if(progressBar != null) {
            progressBar.setProgress(totalQuestionsAnswered);
        }

        // Reveals the next item only when the answered item is the last one shown. For example,
        // with 3 items shown, answering position 2 adds objects[3], while re-answering position 0
        // adds nothing.
        if (recyclerView != null && adapter != null && value.position >= adapter.getItemCount() - 1) {
            adapter.add(objects.get(adapter.getItemCount()));
        }
    }

    /**
     * Finds the first question whose key is a prefix of fieldKey, counting positions across groups
     * the same way as updateData. It then sets the error on that item and scrolls to it.
     */
    public void setErrorMessageAndScrollToField(String fieldKey, String errorMsg) {
        int position = -1;

        int index = 0;
        // The outer condition stops the search once a match is found; the inner break only leaves
        // the current group.
        for (int i = 0; i < getGroups().size() && position == -1; i++) {
            for (Question question : getGroups().get(i).questions) {
                if (fieldKey.startsWith(question.key)) {
                    position = index;
                    break;
                }
                index++;
            }
        }

        // Items not yet revealed are skipped. For example, a match at position 4 while 3 items are
        // shown does nothing.
        if (position < 0 || adapter.getItemCount() - 1 < position) {
            return;
        }

        Object item = adapter.get(position);

        if (item instanceof ServerErrorHandler) {
            ((ServerErrorHandler) item).setServerError(errorMsg);
        }

        // Rebinds the item so the error just set becomes visible.
        adapter.notifyItemChanged(position);
        recyclerView.smoothScrollToPosition(position);
    }

    private ArrayList<Group> getGroups() {
        return (ArrayList<Group>) getArguments().getSerializable(ARGUMENT_GROUPS);
    }

    @Override
    public void onBottomScroll() {
        // Guards the delayed call posted by the observer, which can run after onDestroyView has
        // cleared these fields.
        if (recyclerView == null || adapter == null) {
            return;
        }
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Implemented by the host: onAnswerProvided receives each answer other than DONE, and
     * onAnswersDone receives the button press.
     */
    public interface AnswerListener {
        void onAnswerProvided(RequestData answer);

        void onAnswersDone();
    }
}
