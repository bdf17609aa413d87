// Stand-in for AndroidX AppCompat's alert dialog (shrunk name b.b.k.k); hands on to android.app.AlertDialog.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class k {
    private final AlertDialog dialog;

    k(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /**
         * Unlike AppCompat, whose builder makes its own AlertDialog, this stub creates a framework
         * android.app.AlertDialog.
         */
        public k a() {
            return new k(new AlertDialog.Builder(context)
                    .setTitle(a.f)
                    .setMessage(a.h)
                    .setPositiveButton(a.i, a.k)
                    .setNegativeButton(a.l, a.n)
                    .setNeutralButton(a.o, a.q)
                    .create());
        }
    }
}
