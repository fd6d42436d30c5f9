/*
 * Collects a star rating and a free-text description, then sends them as one support request
 * through the Support SDK's request provider. Each rating or text change re-checks both inputs and
 * swaps the send icon between enabled and disabled artwork. Tapping send hides that action and
 * shows a spinner in place of the form. On success, the activity closes 1.5 seconds later. On
 * error, the action and form come back cleared. The menu is captured in onCreateOptionsMenu, and
 * the icon updates do nothing until then.
 */
package net.cyritia.de.app.mvp.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.zendesk.logger.Logger
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.support.ZendeskManager
import net.cyritia.de.app.util.KeyboardUtil
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.util.translateKey

import timber.log.Timber

import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support

class SendFeedbackActivity : AppCompatActivity() {

    @Inject
    lateinit var zendeskManager: ZendeskManager

    private lateinit var counterTextView: TextView
    private lateinit var feedbackEditText: EditText
    private lateinit var ratingText: TextView
    private lateinit var ratingBar: RatingBar
    private lateinit var toolbar: Toolbar
    private lateinit var feedbackRequest: CreateRequest
    private lateinit var provider: RequestProvider

    /**
     * Null until onCreateOptionsMenu runs. Each use goes through a safe call, so icon updates and
     * the error path's re-show are silently skipped before the menu exists.
     */
    private var menu: Menu? = null

    companion object {
        private const val TICKET_FORM_ID = 62599L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        // Injection must come before initZendesk, because zendeskManager is lateinit and reading
        // it earlier throws UninitializedPropertyAccessException.
        BaseApplication.getInstance().applicationComponent.inject(this)

        Logger.setLoggable(true)

        zendeskManager.initZendesk()

        // setViews must run before the listeners and setSupportActionBar, since all of them read
        // the lateinit view fields it assigns.
        setViews()
        setRatingBarListener()

        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_feedback)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.title = translateKey("feedback.message.title")

        setFeedbackCharCounter()
    }

    private fun setViews() {
        feedbackEditText = findViewById(R.id.send_feedback_edit_text)
        counterTextView = findViewById(R.id.text_view_char_counter)
        ratingText = findViewById(R.id.rating_text_view)
        toolbar = findViewById(R.id.feedback_toolbar)
        ratingBar = findViewById(R.id.feedback_rating_bar)

        findViewById<TextView>(R.id.feedback_title).text = translateKey("feedback.message.rating.headline")
        feedbackEditText.hint = translateKey("feedback.description.placeholder")
        ratingText.text = translateKey("feedback.rate.unrated")
    }

    private fun setRatingBarListener() {
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            when (rating) {
                // Only an exact 0 counts as unrated and only an exact 5 gets the green label. A
                // rating of 4.5, for example, falls through to the else branch.
                0.0f -> {
                    ratingText.setTextColor(ContextCompat.getColor(this, R.color.gray_text_feedback))
                    ratingText.text = translateKey("feedback.rate.unrated")
                }
                5.0f -> {
                    ratingText.setTextColor(ContextCompat.getColor(this, R.color.eliteGreenColor))
                    ratingText.text = translateKey("feedback.rate.love.it")
                }
                else -> {
                    ratingText.setTextColor(ContextCompat.getColor(this, R.color.gray_text_feedback))
                    ratingText.text = translateKey("feedback.rate.rated")
                }
            }
            // Rating changes and text changes both route here, so the send icon always reflects
            // the latest pair of inputs.
            updateSendButtonState()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_feedback, menu)
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            when (item.itemId) {
                android.R.id.home -> {
                    finish()
                    true
                }
                R.id.action_send_feedback -> {
                    // The item is hidden at once so a second tap cannot send a duplicate request
                    // while the first is in flight. Only the error callback makes it visible
                    // again.
                    if (checkFeedback()) {
                        item.isVisible = false
                        createFeedbackRequest(setFeedbackRequestData())
                    } else {
                        SnackBarWrapper.show(this, translateKey("rate.text"), SnackBarWrapper.negativeColor)
                    }
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    /**
     * Rating 4 with text "Nice" yields "Application rating: 4.0" and "Description: Nice" on two
     * lines, because the float is appended in its default string form.
     */
    private fun setFeedbackRequestData(): String {
        return StringBuilder()
                .append("Application rating: ")
                .append(ratingBar.rating)
                .append('\n')
                .append("Description: ")
                .append(feedbackEditText.text.toString())
                .toString()
    }

    private fun updateSendButtonState() {
        // Assumes the send action is the first item of the inflated menu.
        val item = menu?.getItem(0)
        item?.icon = (ContextCompat.getDrawable(this,
                if (checkFeedback()) R.drawable.ic_send_feedback_enabled
                else R.drawable.ic_send_feedback
        ))
    }

    private fun checkFeedback(): Boolean {
        // Both conditions are required. Text made only of spaces still counts as non-empty.
        return ratingBar.rating != 0f && feedbackEditText.text.isNotEmpty()
    }

    private fun createFeedbackRequest(description: String?) {
        // The form is hidden before the request is built, so the user cannot edit it while
        // sending.
        showProgress()
        provider = Support.INSTANCE.provider()!!.requestProvider()
        feedbackRequest = CreateRequest()
        feedbackRequest.setTicketFormId(TICKET_FORM_ID)
        feedbackRequest.setSubject("Feedback")

        // A null description leaves the request without one. The only caller here always passes a
        // non-null string.
        description?.let {
            feedbackRequest.setDescription(it)
        }

        feedbackRequest.setTags(listOf("feedback"))
        KeyboardUtil.hideKeyboard(this)
        provider.createRequest(feedbackRequest, object : ZendeskCallback<Request>() {
            override fun onSuccess(createRequest: Request) {
                Timber.d(createRequest.description)
                SnackBarWrapper.show(this@SendFeedbackActivity, translateKey("feedback.send.success"), SnackBarWrapper.positiveColor)
                // The delayed finish runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed during the 1500 ms wait.
                lifecycleScope.launch {
                    delay(1500)
                    finish()
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                Timber.e(errorResponse.reason)
                // This restores the send item hidden in onOptionsItemSelected. resetFeedback then
                // clears the rating and text, so the user has to enter both again before retrying.
                menu?.findItem(R.id.action_send_feedback)?.isVisible = true
                SnackBarWrapper.show(this@SendFeedbackActivity, translateKey("feedback.send.error"), SnackBarWrapper.negativeColor)
                hideProgress()
                resetFeedback()
            }
        })
    }

    private fun setFeedbackCharCounter() {
        feedbackEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSendButtonState()
            }

            override fun beforeTextChanged(charSeq: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current character count. afterTextChanged then refreshes
                // the send icon.
                s?.let { counterTextView.text = it.length.toString() }
            }
        })
    }

    internal fun resetFeedback() {
        val item = menu?.getItem(0)
        item?.icon = (ContextCompat.getDrawable(this, R.drawable.ic_send_feedback))
        // setText("") below fires the text watcher, which sets the counter back to 0.
        ratingBar.rating = 0.0f
        ratingText.setTextColor(ContextCompat.getColor(this, R.color.gray_text_feedback))
        ratingText.text = translateKey("feedback.rate.unrated")
        feedbackEditText.setText("")
    }

    /**
     * The loading bar and the form container are looked up on every call and are always toggled
     * together, so exactly one of them is visible.
     */
    fun showProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.loading)
        progressBar.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.feedbackContainer).visibility = View.GONE
    }

    fun hideProgress() {
        findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.feedbackContainer).visibility = View.VISIBLE
    }
}
