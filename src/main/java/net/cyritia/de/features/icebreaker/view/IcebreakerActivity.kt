/*
 * Shows a list of conversation-opening questions for one recipient and sends the one the user
 * picks. The intent from getIntent carries the origin, recipient id, name and city. The origin and
 * id go to the injected view model, and the name and city fill the adapter's placeholders. Row
 * clicks set the view model's selected question and question loads feed the adapter. A send result
 * either closes the screen, setting SHOW_SNACKBAR when it was opened from a profile, or shows an
 * error toast.
 */
package net.cyritia.de.features.icebreaker.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import net.cyritia.de.app.R
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.IcebreakersModule
import net.cyritia.de.app.databinding.ActivityIcebreakerBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.view.activity.InjectorActivity
import net.cyritia.de.app.vo.Status

class IcebreakerActivity : InjectorActivity() {

    /**
     * Expected to be FROM_PROFILE or FROM_INBOX. It decides the result code here and which send
     * branch the view model takes.
     */
    private lateinit var from: String
    private var recipientId: Long = 0
    lateinit var binding: ActivityIcebreakerBinding

    @Inject
    lateinit var viewModel: IcebreakerViewModel

    companion object {
        private const val FROM = "FROM"
        private const val RECIPIENT_ID = "RECIPIENT_ID"
        private const val RECIPIENT_NAME = "NAME"
        private const val RECIPIENT_CITY = "CITY"
        const val FROM_PROFILE = "profile"
        const val FROM_INBOX = "new-message"

        fun getIntent(
            context: Context?,
            from: String,
            recipientId: Long,
            name: String,
            city: String,
        ): Intent {
            val resultIntent = Intent(context, IcebreakerActivity::class.java)
            resultIntent.putExtra(FROM, from)
            resultIntent.putExtra(RECIPIENT_ID, recipientId)
            resultIntent.putExtra(RECIPIENT_NAME, name)
            resultIntent.putExtra(RECIPIENT_CITY, city)
            return resultIntent
        }

        /**
         * Result code, set only when a send succeeds and the screen was opened from a profile.
         */
        const val SHOW_SNACKBAR = 1
    }

    /**
     * Missing extras fall back to an empty origin and id 0. Then neither FROM_* value matches, so
     * no result code is set and the view model takes its non-inbox branch.
     */
    override fun injectDependencies(component: ApplicationComponent?) {
        from = intent.getStringExtra(FROM) ?: ""
        recipientId = intent.getLongExtra(RECIPIENT_ID, 0)
        component?.plus(IcebreakersModule(from, recipientId))?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_icebreaker
        )
        // With a lifecycle owner, layout expressions bound to the view model's LiveData refresh
        // while the activity is active.
        binding.vm = viewModel
        binding.lifecycleOwner = this
        title = Language.translateKey("message.dialog.title")
        // The adapter has to exist before observing, because the question observer casts
        // recyclerView.adapter to IcebreakerAdapter.
        initAdapter(
            intent.getStringExtra(RECIPIENT_NAME) ?: "",
            intent.getStringExtra(RECIPIENT_CITY) ?: ""
        )
        observeIcebreakerObservables()
    }

    private fun observeIcebreakerObservables() {
        // switchMap subscribes to its source only once it has an active observer, so observing
        // comes before the fetch is triggered. Each emission replaces the whole list.
        viewModel.getIcebreakerQuestions()
            .observe(this, { (binding.recyclerView.adapter as IcebreakerAdapter).addItems(it) })
        viewModel.fetchIcebreakerQuestions()
        // SUCCESS closes the screen. ERROR keeps it open and shows a translated toast. Any other
        // status does nothing.
        viewModel.questionSentState.observe(this, {
            when (it) {
                Status.SUCCESS -> {
                    if (from == FROM_PROFILE) setResult(SHOW_SNACKBAR)
                    finish()
                }
                Status.ERROR -> Toast.makeText(
                    this, Language.translateKey("common.ajax.error.500.title"), Toast.LENGTH_SHORT
                ).show()
                else -> {}
            }
        })
        viewModel.exceptionState.observe(this, {
            it.handleErrors(this)
        })
    }

    private fun initAdapter(recipient: String, city: String) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@IcebreakerActivity)
            addItemDecoration(IBItemDecoration(context))
            adapter = IcebreakerAdapter().apply {
                name = recipient
                this.city = city
                // "unSelected" marks that the user deselected the current question
                onItemClickedObservable.observe(this@IcebreakerActivity, {
                    // Any other value is a key from the adapter map. isItemSelected is set to
                    // match, so a deselect clears both the question and the flag.
                    viewModel.selectedQuestion = if (it == "unSelected") null else it
                    viewModel.isItemSelected().value = it != "unSelected"
                })
            }
        }
    }
}
