// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.request.RequestActivity;

/** The help center. Its articles live on the service, which can't be had, so only "contact us" remains. */
public class HelpCenterActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView articles = new TextView(this);
        articles.setText("No articles");
        Button contact = new Button(this);
        contact.setText("Contact us");
        Serializable configs = getIntent().getSerializableExtra(RequestActivity.EXTRA_CONFIGURATIONS);
        contact.setOnClickListener(v -> RequestActivity.start(this, RequestActivity.class,
                configs instanceof List ? (List<Configuration>) configs : new ArrayList<>()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(articles);
        layout.addView(contact);
        setContentView(layout);
    }

    public static final class Builder {
        public void show(Context context, Configuration... configs) {
            RequestActivity.start(context, HelpCenterActivity.class, Arrays.asList(configs));
        }
    }
}
