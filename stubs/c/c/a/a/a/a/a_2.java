// Stand-in for the third ad SDK's banner view (shrunk name c.c.a.a.a.a.a_2): a plain orange placeholder.
package c.c.a.a.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class a_2 extends View {
    public a_2(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xFB, 0x8C, 0x00));
    }
}
