// Stand-in for AndroidX AppCompat's AlertController: only the dialog's values (shrunk name b_2).
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public CharSequence f; // title
        public CharSequence h; // message
        public CharSequence i, l, o; // positive, negative and neutral button texts
        public DialogInterface.OnClickListener k, n, q; // and their listeners
    }
}
