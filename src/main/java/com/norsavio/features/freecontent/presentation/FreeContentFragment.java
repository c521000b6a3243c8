/*
 * Shows a page of free content: a title, an HTML body in a WebView and an optional header image.
 * onCreate copies the fragment arguments into fields. onViewCreated wires the views and observers
 * on the shared ContractViewModel and then picks one source: a contract argument wins over a
 * keyword, a keyword wins over inline HTML, and with none of these the empty state is shown.
 * showContent and renderContent turn the fields into views. The binding needs an existing view and
 * the view model needs injection to have run, so neither may be read earlier.
 */
package com.norsavio.features.freecontent.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;

import api.ApiService;
import app.data.legacy.AuthorizedDataSourceVariant;

import kotlin.Lazy;
import kotlin.Unit;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelix.data.model.MediaResponse;
import com.dratelix.data.model.StaticContentResponse;
import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.databinding.FragmentFreeContentBinding;

import app.content.ContractErrorCallback;
import app.content.ContractSuccessHandler;
import app.content.ContractViewModel;

import delegates.UriParser;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import freecontent.FreeContentFragmentInvoker;
import freecontent.FreeContentFragmentObserver;

import kotlin.jvm.functions.Function1;

import imaging.FloatPair;

import java.io.Serializable;

import javax.inject.Inject;

import kotlin.LazyKt;

import app.ui.FragmentBackClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.features.FragmentLiveDataObserver;
import observers.FragmentObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.purchase.model.GetContractParams;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.reflect.KProperty;


import kotlin.jvm.internal.Lambda;
import runtime.PropertyReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.evroren.RxSubscribers;
import util.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.transaction.ItemType;

import app.imageloading.ImageLoader;
import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;

import web.WebViewUtils;

public final class FreeContentFragment extends Hilt_FreeContentFragment {

  /**
   * Holds the property reference passed as the key to binding.getValue; the static block fills it
   * once, with the binding at index 0.
   */
  public static final KProperty<Object>[] delegates;
  public static final FreeContentFragment.Companion Companion;
  /**
   * Resolved through BindingFactory, which binds the fragment's root view via requireView, so it
   * can only be read while a view exists.
   */
  public final ViewBindingProperty binding = (ViewBindingProperty) UriParser.viewBinding(this, new BindingFactory());
  /**
   * Built on first use from the injected factory; reading it before onAttach has injected
   * viewModelFactory makes getViewModelFactory throw.
   */
  public final Lazy viewModel = LazyKt.lazy(() -> {
      FreeContentFragment freeContentFragment = FreeContentFragment.this;
      return (ContractViewModel)new ViewModelProvider(freeContentFragment, freeContentFragment.getViewModelFactory()).get(ContractViewModel.class);
   });
  @Inject
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * keyword and htmlContent are tested with length() in onViewCreated, so these string fields
   * start as empty strings and stay non-null; imageUrl and contract use null for "not supplied"
   * instead.
   */
  public String pageTitle = "";
  public String htmlContent = "";
  public String imageUrl;
  public String keyword = "";
  public GetContractParams contract;

  public final FragmentFreeContentBinding getBinding() {
    return (FragmentFreeContentBinding)this.binding.getValue(this, delegates[0]);
  }

  /**
   * Throws an uninitialized-property error instead of returning null when injection has not yet
   * set the factory.
   */
  public final ViewModelProvider.Factory getViewModelFactory() {
    ViewModelProvider.Factory factory = this.viewModelFactory;
    if (factory != null) {
      return factory;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      throw null;
    }
  }

  public FreeContentFragment() {
    super(new c_2());
  }

  
  /**
   * A null response shows the empty state. Otherwise the title and HTML keep their previous values
   * when the response leaves them null, but imageUrl is always replaced. For example, a response
   * with title null and media null keeps the argument title but clears an argument image, so the
   * header is hidden.
   */
  public final void showContent(StaticContentResponse response) {
    FragmentFreeContentBinding binding = this.getBinding();
    Object object = null;
    if (response != null) {
      binding.noResultView.hide();
      String str = response.getTitle();
      this.pageTitle = (String)(str == null ? this.pageTitle : str);
      str = response.getHtmlContent();
      this.htmlContent = (String)(str == null ? this.htmlContent : str);
      MediaResponse mediaResponse = response.getMedia();
      String string = mediaResponse != null ? mediaResponse.getUrl() : null;
      this.imageUrl = string;
      // object only marks that the non-null branch ran, so the check below picks the empty state
      // just for a null response.
      object = Unit.INSTANCE;
      this.renderContent();
    }
    
    if (object == null) {
      this.showEmptyState();
    }
  }

  
  /**
   * Reads pageTitle, htmlContent and imageUrl as they stand, so callers set those fields first; it
   * ends by hiding the HUD whichever path led here.
   */
  public final void renderContent() {
    final FragmentFreeContentBinding binding = this.getBinding();
    binding.pageTitle.setText((CharSequence)TextUtilsKt.toTitleCase(this.pageTitle));
    WebView wvFreecontent = binding.wvFreecontent;
    Intrinsics.checkNotNullExpressionValue(wvFreecontent, "wvFreecontent");
    WebViewUtils.loadHtml(wvFreecontent, htmlContent);

    // Shows the header image when an image url is known, otherwise hides the header
    binding.headerImage.applyOnImage((Object target) -> {
      LottieAnimationView imageView = (LottieAnimationView) target;
      Intrinsics.checkNotNullParameter(imageView, "$this$applyOnImage");
      // A null url and an empty url both end with the header hidden: an empty url hides it inside
      // the branch, and a null url leaves result null and is hidden below.
      String url = FreeContentFragment.this.imageUrl;
      Unit result;
      if (url != null) {
        if (url.length() > 0) {
          Context context = FreeContentFragment.this.getBinding().getRoot().getContext();
          Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
          ImageLoader.loadImage(imageView, context, url, new FloatPair(0.0F, 0.0F));
        } else {
          // 8 is View.GONE, so the hidden header takes no layout space.
          binding.headerImage.setVisibility(8);
        }

        result = Unit.INSTANCE;
      } else {
        result = null;
      }

      if (result == null) {
        binding.headerImage.setVisibility(8);
      }

      return Unit.INSTANCE;
    });
    this.hideHud$app_storeRelease();
  }

  
  /**
   * Hides the HUD just as renderContent does, then fills the no-result view with fixed title,
   * message and icon and makes it visible (0 is View.VISIBLE).
   */
  public final void showEmptyState() {
    FragmentFreeContentBinding binding = this.getBinding();
    this.hideHud$app_storeRelease();
    NoResultView noResultView = binding.noResultView;
    noResultView.setTitle(StringResources.getString(R.string.label_emptyview_info_title));
    noResultView.setMessage(StringResources.getString(R.string.label_emptyview_freecontent_text));
    noResultView.setIcon(R.drawable.illis_no_result_info);
    noResultView.setVisibility(0);
  }

  /**
   * Sets a field only when its key is present, so a missing key keeps the default: empty strings
   * for title, keyword and HTML, null for contract and image url. The contract is read as a
   * Serializable and cast, so any other type stored under that key throws ClassCastException.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      String argTitle = arguments.getString("ARG_PAGE_TITLE");
      if (argTitle != null) {
        this.pageTitle = argTitle;
      }

      argTitle = arguments.getString("ARG_FREE_CONTENT_KEYWORD");
      if (argTitle != null) {
        this.keyword = argTitle;
      }

      argTitle = arguments.getString("ARG_FREE_CONTENT_HTML_CONTENT");
      if (argTitle != null) {
        this.htmlContent = argTitle;
      }

      Serializable contractArgument = arguments.getSerializable("ARG_FREE_CONTENT_GET_CONTRACT");
      if (contractArgument != null) {
        this.contract = (GetContractParams)contractArgument;
      }

      argTitle = arguments.getString("ARG_FREE_CONTENT_IMAGE_URL");
      if (argTitle != null) {
        this.imageUrl = argTitle;
      }
    }

  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentFreeContentBinding binding = this.getBinding();
    binding.backText.setOnClickListener(new FragmentBackClickListener(this, 12));
    WebSettings settings = binding.wvFreecontent.getSettings();
    // JavaScript is enabled for the HTML body, and colour 0 is fully transparent, so the page
    // shows the fragment's own background.
    settings.setJavaScriptEnabled(true);
    binding.wvFreecontent.setBackgroundColor(0);
    // The argument title is shown at once, before any load finishes; renderContent sets it again
    // from the final pageTitle.
    binding.pageTitle.setText((CharSequence)TextUtilsKt.toTitleCase(this.pageTitle));
    ContractViewModel viewModel = (ContractViewModel)this.viewModel.getValue();
    // Observers are attached before any request starts, and to the view lifecycle owner, so they
    // stop when the view is destroyed even if the fragment lives on.
    this.observeProgressState$app_storeRelease(viewModel.getProgressState());
    LiveData staticContentState = viewModel.getStaticContentState();
    LifecycleOwner owner = this.getViewLifecycleOwner();
    FreeContentFragmentObserver contentObserver = new FreeContentFragmentObserver(this);
    staticContentState.observe(owner, new FragmentObserver(contentObserver, 8));
    LiveData contractState = viewModel.getContractState();
    LifecycleOwner contractOwner = this.getViewLifecycleOwner();
    FreeContentFragmentInvoker contractInvoker = new FreeContentFragmentInvoker(this);
    contractState.observe(contractOwner, new FragmentLiveDataObserver(contractInvoker, 9));
    GetContractParams contract = this.contract;
    Unit result;
    // Contract path: shows the HUD and requests the contract, leaving keyword and inline HTML
    // unused.
    if (contract != null) {
      this.showHud$app_storeRelease();
      
      String trx = contract.trx;
      ItemType type = contract.type;
      String contractType = contract.contractType;
      // A contract with a null trx throws here, before any request is built.
      Intrinsics.checkNotNullParameter(trx, "trx");
      GetContractParams params = new GetContractParams(trx, type, contractType);
      int typeIndex;
      // A null type maps to -1, which matches none of the indexes tested below.
      if (type == null) {
        typeIndex = -1;
      } else {
        typeIndex = ContractViewModel.WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
      }
      // The contract source depends on the item type
      vv.i_2 request;
      // Index 1 uses contractTransformer, indexes 2 and 3 call the API directly, and every other
      // index, including -1, uses contentTransformer.
      if (typeIndex != 1) {
        if (typeIndex != 2 && typeIndex != 3) {
          request = viewModel.contentTransformer.requestCallInfo(params);
        } else {
          AuthorizedDataSourceVariant repository = viewModel.contractUseCase;
          ApiService apiService = repository.opetService;
          String requestTrx = params.trx;
          String requestContractType = params.contractType;
          // A null contractType is sent as an empty string; the call is subscribed on the IO
          // scheduler and wrapped with the repository's error handler.
          request = RxUtils.handleErrors(apiService.getSolraTiaProductContract(requestTrx, requestContractType == null ? "" : requestContractType).subscribeOn(Schedulers.io()), repository.errorHandler);
        }
      } else {
        request = viewModel.contractTransformer.requestCallInfo(params);
      }
      Scheduler io = Schedulers.io();
      // Runs the request on the IO scheduler and delivers on the main thread, handing failure to
      // ContractErrorCallback and success to ContractSuccessHandler, both built around the view
      // model.
      Disposable disposable = RxSubscribers.subscribe(viewModel.withScheduler(request, io).observeOn(AndroidSchedulers.mainThread()), new ContractErrorCallback(viewModel), new ContractSuccessHandler(viewModel));
      CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
      // The subscription is added to the view model's CompositeDisposable rather than held by the
      // fragment.
      compositeDisposable.add(disposable);
      result = Unit.INSTANCE;
    } else {
      result = null;
    }

    // Without a contract, a non-empty keyword loads static content, otherwise non-empty inline
    // HTML renders directly, otherwise the empty state shows. For example, keyword "" with HTML
    // "<p>x</p>" renders without any request.
    if (result == null) {
      if (this.keyword.length() > 0) {
        viewModel.loadStaticContent(this.keyword);
      } else {
        if (this.htmlContent.length() > 0) {
          this.renderContent();
        } else {
          this.showEmptyState();
        }
      }
    }
  }

  static {
    // delegates[0] is the reference that getBinding passes to binding.getValue.
    KProperty[] properties = new KProperty[1];
    PropertyReference reference = new PropertyReference(FreeContentFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentFreeContentBinding;");
    properties[0] = reference;
    delegates = properties;
    Companion = new FreeContentFragment.Companion();
  }

  /**
   * Creates the view binding from requireView, which throws if the fragment has no view yet.
   */
  public static final class BindingFactory extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object o) {
      Fragment fragment = (Fragment) o;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      return FragmentFreeContentBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
      super(1);
    }
  }

  public static final class Companion {
  }
}
