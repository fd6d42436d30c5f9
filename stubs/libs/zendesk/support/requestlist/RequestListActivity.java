// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;

/** The user's requests sent so far, and a button for a new one. */
public class RequestListActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView list = new TextView(this);
        Button newRequest = new Button(this);
        newRequest.setText("New request");
        Serializable configs = getIntent().getSerializableExtra(RequestActivity.EXTRA_CONFIGURATIONS);
        newRequest.setOnClickListener(v -> RequestActivity.start(this, RequestActivity.class,
                configs instanceof List ? (List<Configuration>) configs : new ArrayList<>()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        layout.addView(newRequest);
        setContentView(layout);
        if (Support.INSTANCE.provider() == null) {
            list.setText("Support is not set up");
            return;
        }
        Support.INSTANCE.provider().requestProvider().getAllRequests(new ZendeskCallback<List<Request>>() {
            @Override
            public void onSuccess(List<Request> requests) {
                StringBuilder text = new StringBuilder();
                for (Request request : requests) {
                    text.append(request.getSubject()).append('\n').append(request.getDescription()).append("\n\n");
                }
                list.setText(requests.isEmpty() ? "No requests yet" : text.toString().trim());
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                list.setText(errorResponse.getReason());
            }
        });
    }

    public static final class Builder {
        public void show(Context context, Configuration... configs) {
            RequestActivity.start(context, RequestListActivity.class, Arrays.asList(configs));
        }
    }
}
