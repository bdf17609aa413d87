// Stand-in for AndroidX AppCompat's activity (shrunk name b.b.k.l); hands on to the framework.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;

public class l extends Activity {

    public a_2 l() {
        return new a_2(getActionBar());
    }

    public static class a_2 {
        private final ActionBar bar;

        a_2(ActionBar bar) {
            this.bar = bar;
        }

        public void d() {
            if (bar != null) {
                bar.hide();
            }
        }
    }
}
