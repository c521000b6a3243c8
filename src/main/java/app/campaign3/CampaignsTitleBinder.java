/*
 * Sets a TextView's text to the localized campaigns title. The shared INSTANCE holds no state, so
 * the same object can be reused for every title view it is given.
 */
package app.campaign3;

import android.widget.TextView;

import app.imageloading.StringResources;

import com.norsavio.R;

public final class CampaignsTitleBinder
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final CampaignsTitleBinder INSTANCE = new CampaignsTitleBinder();
  
  public CampaignsTitleBinder()
  {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    TextView localTextView = (TextView)paramObject;
    localTextView.setText(StringResources.getString(R.string.label_briteTia_campaigns_title));
    return kotlin.Unit.INSTANCE;
  }
}
