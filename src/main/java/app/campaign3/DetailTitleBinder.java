/*
 * Writes the localized campaign detail title into any TextView passed in. The INSTANCE singleton
 * keeps no state, and the same string resource is also sent as the screen title in IVR requests.
 */
package app.campaign3;

import android.widget.TextView;

import app.imageloading.StringResources;

import com.norsavio.R;

public final class DetailTitleBinder
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final DetailTitleBinder INSTANCE = new DetailTitleBinder();
  
  public DetailTitleBinder()
  {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    TextView localTextView = (TextView)paramObject;
    localTextView.setText(StringResources.getString(R.string.label_briteTia_campaignDetail_text));
    return kotlin.Unit.INSTANCE;
  }
}
