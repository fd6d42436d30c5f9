// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.CreateRequest;
import zendesk.support.CustomField;
import zendesk.support.Request;
import zendesk.support.Support;

/** A form for one support request: the user writes the text, the configuration adds the rest. */
public class RequestActivity extends Activity {
    public static final String EXTRA_CONFIGURATIONS = "zendesk_configurations";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestConfig config = find(getIntent());
        EditText description = new EditText(this);
        description.setHint("How can we help?");
        description.setMinLines(4);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> send(config, description.getText().toString()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(description);
        layout.addView(send);
        setContentView(layout);
    }

    private void send(RequestConfig config, String text) {
        if (Support.INSTANCE.provider() == null) {
            Toast.makeText(this, "Support is not set up", Toast.LENGTH_SHORT).show();
            return;
        }
        CreateRequest request = new CreateRequest();
        request.setSubject(config.subject);
        request.setDescription(text);
        request.setTags(config.tags);
        request.setTicketFormId(config.ticketFormId);
        request.setCustomFields(config.customFields);
        Support.INSTANCE.provider().requestProvider().createRequest(request, new ZendeskCallback<Request>() {
            @Override
            public void onSuccess(Request result) {
                Toast.makeText(RequestActivity.this, "Request sent", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(RequestActivity.this, errorResponse.getReason(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The request configuration among those the intent carries, or an empty one. */
    static RequestConfig find(Intent intent) {
        Serializable configs = intent.getSerializableExtra(EXTRA_CONFIGURATIONS);
        if (configs instanceof List) {
            for (Object config : (List<?>) configs) {
                if (config instanceof RequestConfig) {
                    return (RequestConfig) config;
                }
            }
        }
        return new RequestConfig();
    }

    /** Starts the given support screen with the configurations; they travel on in its intent. */
    public static void start(Context context, Class<? extends Activity> screen, List<Configuration> configs) {
        Intent intent = new Intent(context, screen).putExtra(EXTRA_CONFIGURATIONS, new ArrayList<>(configs));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static final class RequestConfig implements Configuration {
        String subject;
        ArrayList<String> tags = new ArrayList<>();
        Long ticketFormId;
        ArrayList<CustomField> customFields = new ArrayList<>();
    }

    public static final class Builder {
        private final RequestConfig config = new RequestConfig();

        public Builder withTags(List<String> tags) {
            config.tags = new ArrayList<>(tags);
            return this;
        }

        public Builder withRequestSubject(String subject) {
            config.subject = subject;
            return this;
        }

        public Builder withTicketForm(long ticketFormId, List<CustomField> fields) {
            config.ticketFormId = ticketFormId;
            config.customFields = new ArrayList<>(fields);
            return this;
        }

        public Configuration config() {
            return config;
        }

        public void show(Context context, Configuration... configs) {
            List<Configuration> all = new ArrayList<>(Arrays.asList(configs));
            all.add(0, config);
            start(context, RequestActivity.class, all);
        }
    }
}
