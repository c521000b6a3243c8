package extensions;

import android.widget.TextView;

import app.imageloading.StringResources;
import orderstatus.OrderStatus;

/** Shows values of the drive-thru orders on their views. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** The order status's label; a status the app does not know is shown as the server names it. */
    public static void setOrderStatus(TextView textView, String status) {
        OrderStatus known = OrderStatus.of(status);
        textView.setText(known != null ? StringResources.getString(known.labelRes) : status);
    }
}
