// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which no registry here serves.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** What the dispatcher knows about one scheduled job. */
public interface JobParameters {
    String getTag();

    Bundle getExtras();
}
