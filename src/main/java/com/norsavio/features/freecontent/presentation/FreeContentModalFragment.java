/*
 * Shows free content in a bottom sheet: an optional title with separator, an optional HTML body in
 * a WebView and an optional plain text. Its arguments are built by Companion.newInstance$default
 * and copied into fields by onCreate. onViewCreated either loads static content by keyword behind
 * a progress bar or renders the arguments at once, then observes the ContractViewModel's static
 * content state. PageLoadClient hides the progress bar when the WebView finishes a page. Here a
 * null field means "not supplied", and each part of the layout is shown or skipped on its own.
 */
package com.norsavio.features.freecontent.presentation;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.Unit;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.dratelix.data.model.StaticContentResponse;
import com.norsavio.R;
import com.norsavio.databinding.FragmentFreeContentModalBinding;

import app.content.ContractViewModel;

import delegates.UriParser;

import freecontent.FreeContentModalObserver;

import kotlin.jvm.functions.Function1;

import javax.inject.Inject;

import kotlin.LazyKt;

import livedata.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import runtime.PropertyReference;

import app.imageloading.ViewUtils;

import web.WebViewUtils;

public final class FreeContentModalFragment extends Hilt_FreeContentModalFragment {

  public static final KProperty<Object>[] delegates;
  public static final FreeContentModalFragment.Companion Companion;
  public final ViewBindingProperty binding = (ViewBindingProperty) UriParser.viewBinding(this, new BindingFactory());
  /**
   * Built on first use from the injected factory; getViewModelFactory throws if injection has not
   * yet run.
   */
  public final Lazy viewModel = LazyKt.lazy(() -> {
    FreeContentModalFragment freeContentFragment = FreeContentModalFragment.this;
    return (ContractViewModel)new ViewModelProvider(freeContentFragment, freeContentFragment.getViewModelFactory()).get(ContractViewModel.class);
   });
  @Inject
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * All four stay null unless the matching argument was supplied, and renderContent and
   * onViewCreated treat null as absent.
   */
  public String pageTitle;
  public String htmlContent;
  public String stringContent;
  public String keyword;

  @NotNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_free_content_modal, container, false);
  }

  public final FragmentFreeContentModalBinding getBinding() {
    return (FragmentFreeContentModalBinding)this.binding.getValue(this, delegates[0]);
  }

  public final ViewModelProvider.Factory getViewModelFactory() {
    ViewModelProvider.Factory factory = this.viewModelFactory;
    if (factory != null) {
      return factory;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      throw null;
    }
  }

  /**
   * A null response is ignored: no empty state and no change on screen. Title and HTML fall back
   * to their previous values when the response leaves them null, and stringContent is never
   * changed here.
   */
  public final void showContent(StaticContentResponse response) {
    this.getBinding();
    if (response != null) {
      String str = response.getTitle();
      this.pageTitle = (String)(str == null ? this.pageTitle : str);
      str = response.getHtmlContent();
      this.htmlContent = (String)(str == null ? this.htmlContent : str);
      this.renderContent();
    }

  }

  /**
   * Applies each part only when its field is non-null: HTML goes into the WebView and string
   * content into contentText. A title shows both title and separator, while a null title hides
   * both. An empty but non-null string still counts as present.
   */
  @SuppressLint({"SetJavaScriptEnabled"})
  public final void renderContent() {
    FragmentFreeContentModalBinding binding = this.getBinding();
    String htmlContent = this.htmlContent;
    if (htmlContent != null) {
      binding.wvFreecontent.getSettings().setJavaScriptEnabled(true);
      binding.wvFreecontent.setBackgroundColor(0);
      WebView wvFreecontent = binding.wvFreecontent;
      Intrinsics.checkNotNullExpressionValue(wvFreecontent, "wvFreecontent");
      WebViewUtils.loadHtml(wvFreecontent, htmlContent);
      // The installed PageLoadClient hides the progress bar once a page finishes loading.
      binding.wvFreecontent.setWebViewClient((WebViewClient)(new PageLoadClient(binding)));
    }

    String stringContent = this.stringContent;
    if (stringContent != null) {
      binding.contentText.setText((CharSequence)stringContent);
    }

    String pageTitle = this.pageTitle;
    Unit result;
    if (pageTitle != null) {
      TextView tvTitle = binding.tvTitle;
      Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
      ViewUtils.show(tvTitle);
      View vTopSeparator = binding.vTopSeparator;
      Intrinsics.checkNotNullExpressionValue(vTopSeparator, "vTopSeparator");
      ViewUtils.show(vTopSeparator);
      binding.tvTitle.setText((CharSequence)pageTitle);
      result = Unit.INSTANCE;
    } else {
      result = null;
    }

    if (result == null) {
      TextView tvTitle = binding.tvTitle;
      Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
      ViewUtils.hide(tvTitle);
      View vTopSeparator = binding.vTopSeparator;
      Intrinsics.checkNotNullExpressionValue(vTopSeparator, "vTopSeparator");
      ViewUtils.hide(vTopSeparator);
    }
  }

  /**
   * Only keys present in the arguments set fields, so the fields for missing keys stay null; the
   * keys are the ones newInstance$default writes.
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

      argTitle = arguments.getString("ARG_HTML_CONTENT");
      if (argTitle != null) {
        this.htmlContent = argTitle;
      }

      argTitle = arguments.getString("ARG_STRING_CONTENT");
      if (argTitle != null) {
        this.stringContent = argTitle;
      }

      argTitle = arguments.getString("ARG_KEYWORD");
      if (argTitle != null) {
        this.keyword = argTitle;
      }

    }

  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // A keyword means content must be fetched, so the progress bar is shown, the load starts and
    // the arguments are not rendered now. Without a keyword the argument content is rendered at
    // once.
    String keyword = this.keyword;
    Unit result;
    if (keyword != null) {
      ProgressBar progressBar = this.getBinding().progressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
      ViewUtils.show(progressBar);
      ((ContractViewModel)this.viewModel.getValue()).loadStaticContent(keyword);
      result = Unit.INSTANCE;
    } else {
      result = null;
    }

    if (result == null) {
      this.renderContent();
    }

    // Observed on the view lifecycle owner, so updates stop with the view; LiveData also hands its
    // current value to a newly attached observer.
    LiveData staticContentState = ((ContractViewModel)this.viewModel.getValue()).getStaticContentState();
    LifecycleOwner owner = this.getViewLifecycleOwner();
    FreeContentModalObserver contentObserver = new FreeContentModalObserver(this);
    staticContentState.observe(owner, new FunctionObserver(contentObserver, 9));
  }

  static {
    // delegates[0] is the reference getBinding passes to binding.getValue.
    KProperty[] properties = new KProperty[1];
    PropertyReference reference = new PropertyReference(FreeContentModalFragment.class,
            "getBinding()Lcom/norsavio/databinding/FragmentFreeContentModalBinding;");
    properties[0] = reference;
    delegates = properties;
    Companion = new FreeContentModalFragment.Companion();
  }

  /**
   * Creates the view binding from requireView, which throws if the fragment has no view yet.
   */
  public static final class BindingFactory extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object o) {
      Fragment fragment = (Fragment) o;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      return FragmentFreeContentModalBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
      super(1);
    }
  }

  public static final class Companion {
    /**
     * Forwards every value, including the defaults mask, unchanged to newInstance$default.
     */
    public static FreeContentModalFragment newInstance(FreeContentModalFragment.Companion companion, String pageTitle, String htmlContent, String stringContent, String keyword, int defaults) {
      return newInstance$default(companion, pageTitle, htmlContent, stringContent, keyword, defaults);
    }

    // Builds the fragment; each set bit in defaults drops the matching argument
    public static FreeContentModalFragment newInstance$default(FreeContentModalFragment.Companion companion, String pageTitle, String htmlContent, String stringContent, String keyword, int defaults) {
      // For example, defaults 9 (1 + 8) drops pageTitle and keyword whatever was passed, leaving
      // htmlContent and stringContent as given.
      if ((defaults & 1) != 0) {
        pageTitle = null;
      }

      if ((defaults & 2) != 0) {
        htmlContent = null;
      }

      if ((defaults & 4) != 0) {
        stringContent = null;
      }

      if ((defaults & 8) != 0) {
        keyword = null;
      }

      FreeContentModalFragment fragment = new FreeContentModalFragment();
      Bundle bundle = new Bundle();
      // Null values are left out of the bundle, so the matching field of the new fragment stays
      // null after onCreate.
      if (pageTitle != null) {
        bundle.putString("ARG_PAGE_TITLE", pageTitle);
      }

      if (htmlContent != null) {
        bundle.putString("ARG_HTML_CONTENT", htmlContent);
      }

      if (stringContent != null) {
        bundle.putString("ARG_STRING_CONTENT", stringContent);
      }

      if (keyword != null) {
        bundle.putString("ARG_KEYWORD", keyword);
      }

      fragment.setArguments(bundle);
      return fragment;
    }
  }

  /**
   * Keeps the binding so the WebView callbacks can reach the progress bar.
   */
  public static final class PageLoadClient extends WebViewClient {
    @NotNull
    public final FragmentFreeContentModalBinding binding;

    @Override
    public final void onPageStarted(@NotNull WebView view, @Nullable String url, @Nullable Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(@NotNull WebView view, @Nullable String url) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(url, "url");
      view.loadUrl(url);
      return true;
    }

    @Override
    public final void onPageFinished(@Nullable WebView view, @Nullable String url) {
      ProgressBar progressBar = this.binding.progressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
      ViewUtils.hide(progressBar);
      super.onPageFinished(view, url);
    }

    public PageLoadClient(@NotNull FragmentFreeContentModalBinding binding) {
      super();
      this.binding = binding;
    }
  }
}
