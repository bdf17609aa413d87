// Stand-in for the third ad SDK's event reporter (shrunk name c.c.a.a.b.g): an event is written to the log.
package c.c.a.a.b;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class g {
    public g(Context context) {
    }

    public void b(String event, Bundle params) {
        Log.i("Ads", "event " + event);
    }
}
