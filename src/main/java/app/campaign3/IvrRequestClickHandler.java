/*
 * Handles a click that asks for IVR support from the campaign detail screen. For a MEMBER, an
 * IvrRequest is built from the fragment's error map and sent through the view model's user
 * session. The io scheduler is passed with it, and the view model's IvrSuccessHandler and
 * IvrFailureHandler receive the outcome on the main thread. Any other role goes straight to
 * calling the call center.
 */
package app.campaign3;

import auth.AuthManager;
import app.imageloading.StringResources;

import britetia.BriteTiaCampaignViewModel;
import britetia.IvrFailureHandler;
import britetia.IvrSuccessHandler;

import com.dratelix.data.model.IvrRequest;
import com.norsavio.R;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class IvrRequestClickHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public IvrRequestClickHandler(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    AuthManager.AuthStateHolder localAuthStateHolder = AuthManager.stateHolder;
    if (AuthManager.currentRole == AuthManager.UserRole.MEMBER)
    {
      // When the error map is empty, setErrorContent("") runs first, so the keys below are read
      // only after that call.
      if (fragment.errorMap.isEmpty()) {
        fragment.setErrorContent("");
      }
      BriteTiaCampaignViewModel localViewModel = fragment.getViewModel();
      tw.h_2[] localPairs = new tw.h_2[3];
      // String.valueOf turns a missing key into the text "null" instead of throwing, so the detail
      // string is always built.
      String localTitle = String.valueOf((Object)fragment.errorMap.get("ErrorTitle"));
      localPairs[0] = new tw.h_2<>("campaignTitle", localTitle);
      String localTime = String.valueOf((Object)fragment.errorMap.get("ErrorTime"));
      localPairs[1] = new tw.h_2<>("date", localTime);
      String localContent = String.valueOf((Object)fragment.errorMap.get("ErrorContent"));
      localPairs[2] = new tw.h_2<>("error", localContent);
      // The three values fill the campaignTitle, date and error placeholders of the IVR detail
      // string. The detail screen title is sent with it as the request's second argument.
      String localDetail = StringResources.getString(R.string.ivr_detail_campaignDetail, localPairs);
      String localScreenTitle = StringResources.getString(R.string.label_briteTia_campaignDetail_text);
      vv.i_2 localRequest = localViewModel.userSession.requestIvr(new IvrRequest(localDetail, localScreenTitle));
      io.reactivex.rxjava3.core.Scheduler localScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
      androidx.navigation.c_2.q(kw.a_2.b(localViewModel.bindLifecycle(localRequest, localScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new IvrSuccessHandler(localViewModel), new IvrFailureHandler(localViewModel)), localViewModel.disposables);
    }
    else
    {
      fragment.callCallCenter();
    }
    return kotlin.Unit.INSTANCE;
  }
}
