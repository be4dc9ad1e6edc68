/* Stand-in for the Bigo Ads SDK's view, which no registry here serves: a plain view. */
package sg.bigo.ads.common.ui;

import android.content.Context;
import android.view.View;

public class LayoutView extends View {
    public LayoutView(Context context) {
        super(context);
    }
}
